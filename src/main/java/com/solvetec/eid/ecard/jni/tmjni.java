package com.solvetec.eid.ecard.jni;

import com.solvetec.eid.ecard.utils.TMKeyLog;

public class tmjni {
    private static final String TAG = "tmjni";

    /**
     * 设置AID
     * @param aid
     */
    public static native void setSolvetecAid(String aid);
    /**
     * 参数有3个
     * 参数1：算法密钥 KEY
     * 参数2：初始向量
     * 参数3：待解密的字符串
     * @return 解密后的数据
     */
    public static native byte[] decData(String desKey,String initialVector,String desString);
    /**
     * 参数有3个
     * 参数1：算法密钥 KEY
     * 参数2：初始向量
     * 参数3：待加密的字符串
     * @return 加密后的数据
     */
    public static native byte[] encData(String desKey,String initialVector,String desString);

    /**
     * 参数有1个
     * 参数：paramStr 需要进行MAC校验的16进制字符串。
     * 返回值 : 校验后的字节数组
     * @param paramStr
     * @return
     */
    public static native byte[] insideMac(String paramStr);
    /**
     * 参数有3个
     * 参数1：算法密钥 KEY
     * 参数2：初始向量
     * 参数3：需要进行MAC校验的16进制字符串。
     * 返回值：  校验后的字节数组
     */
    public static native byte[] mac(String desKey,String initialVector,String desString);
    // 参数1: 待加密的数据。
    // 返回值：加密后的byte 数组。
    public static native byte []  deseseEncCbc(byte[] paramStr);

    static {
        try {
            System.loadLibrary("solvetecElecCard");
            TMKeyLog.i(TAG, "loadLibrary solvetecElecCard");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }

}
