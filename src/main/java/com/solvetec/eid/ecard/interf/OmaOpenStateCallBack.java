package com.solvetec.eid.ecard.interf;

/**
 * OMA状态
 */
public interface OmaOpenStateCallBack {
    /**
     * 是否是默认存储卡
     * @param isDefault 是否是默认存储卡
     * @param isOpen 是否打开
     * @param desc 结果描述
     */
    void OmaDefaultOpenState(boolean isDefault, boolean isOpen, String desc);

}
