/*
 * Variant of SESDefaultHelper that reports itself as the SES helper and accepts every reader whose
 * name starts with "SIM", whatever its index.
 */
package com.solvetec.eid.ecard.simchannel.imp;

import android.content.Context;

import com.solvetec.eid.ecard.interf.OmaOpenStateCallBack;

/**
 * OMA通道（Android 9 以下）的第二种打开方式：不限默认SIM读卡器，依次尝试每个SIM读卡器，
 * 直到eID应用的逻辑通道打开。回调中 useSesHelper 为 true。
 */
public class SESHelper extends SESDefaultHelper {

    public SESHelper(Context context, OmaOpenStateCallBack callBack) {
        super(context, callBack);
    }

    @Override
    protected boolean isSesHelper() {
        return true;
    }

    @Override
    protected boolean acceptReader(String readerName, int index) {
        // A null name is rejected and the index is ignored, so readers named SIM1 and SIM2 both
        // qualify.
        return readerName != null && readerName.startsWith("SIM");
    }
}
