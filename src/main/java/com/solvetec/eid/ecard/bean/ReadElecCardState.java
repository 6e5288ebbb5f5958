package com.solvetec.eid.ecard.bean;

/**
 * 电子卡数据（HCE）读取状态。
 */
public enum ReadElecCardState {
    READ_ELEC_CARD_START,
    READ_ELEC_CARD_SUCCESS,
    READ_ELEC_CARD_FAILED
}
