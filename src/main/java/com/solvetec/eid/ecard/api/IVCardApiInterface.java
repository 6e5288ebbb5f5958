package com.solvetec.eid.ecard.api;

import com.solvetec.eid.ecard.bean.ApduResult;
import com.solvetec.eid.ecard.constant.ChannelType;
import com.solvetec.eid.ecard.constant.UICCSupportState;

import java.util.ArrayList;

/**
 * 虚拟卡操作接口：打开/关闭卡通道、透传APDU以及eID卡片管理指令。
 */
public interface IVCardApiInterface {

    ApduResult changePin(ChannelType channelType);

    ApduResult checkEidCardInfo(ChannelType channelType);

    UICCSupportState checkUICCState();

    void closeChannel();

    /**
     * @return 已打开的通道类型（ChannelType）列表
     */
    ArrayList getChannelType();

    ApduResult getEidCarrier(ChannelType channelType);

    String getErrorInfo();

    byte[] getOpenChannelResponse(ChannelType channelType);

    String getSDKVersion();

    /**
     * @return 可用的通道类型（ChannelType）列表, 打开失败时返回null
     */
    ArrayList openChannel(String aId);

    ApduResult readEidCardPwdInfo(ChannelType channelType);

    void releaseChannel();

    ApduResult sendApdu(ChannelType channelType, byte[] apduBytes);

    ApduResult startInitEidCard(ChannelType channelType);

    ApduResult verifyPin(ChannelType channelType);

    ApduResult writeCardInfo(ChannelType channelType, byte[] data);
}
