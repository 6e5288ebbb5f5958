package com.solvetec.eid.ecard.interf;

/**
 * 通道打开结果回调
 */
public interface ChannelResultCallBack {

    /**
     * 通道打开结果回调
     * @param isOpen 是否打开
     * @param channelType 通道类型
     * @param desc 描述
     */
    void openChannelResult(boolean isOpen, int channelType, String desc);
}
