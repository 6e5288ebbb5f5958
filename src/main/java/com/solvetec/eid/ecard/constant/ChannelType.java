package com.solvetec.eid.ecard.constant;

/**
 * 卡通道类型：UICC（运营商逻辑通道）或 OMA（Open Mobile API）。
 */
public enum ChannelType {
    CHANNEL_UICC,
    CHANNEL_OMA
}
