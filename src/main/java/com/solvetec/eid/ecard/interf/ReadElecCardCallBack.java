package com.solvetec.eid.ecard.interf;

import com.solvetec.eid.ecard.bean.ReadElecCardState;

/**
 * 电子卡数据读取状态回调
 */
public interface ReadElecCardCallBack {

    /**
     * 电子卡数据读取的状态回调
     * @param state 数据读取状态
     */
    public void onResult(ReadElecCardState state);
}
