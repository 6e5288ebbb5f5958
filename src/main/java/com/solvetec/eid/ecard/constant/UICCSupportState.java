package com.solvetec.eid.ecard.constant;

/**
 * UICC逻辑通道的支持状态，由UICCHelper.isSupport()检测后记录。
 */
public enum UICCSupportState {
    /** 尚未检测 */
    UNCHECKED,
    /** 系统或SIM卡不支持UICC逻辑通道 */
    UNSUPPORTED,
    /** 支持，但应用没有运营商权限 */
    NO_CARRIER_PRIVILEGE,
    /** 支持 */
    SUPPORTED
}
