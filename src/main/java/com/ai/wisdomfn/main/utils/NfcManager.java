/*
 * Answers two NFC questions for the app through one shared instance: whether host card emulation
 * can run at all, and whether this app's CardService is the default payment emulation service.
 */
package com.ai.wisdomfn.main.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;

import com.solvetec.eid.ecard.service.CardService;

/**
 * NFC卡模拟（HCE）状态：设备是否支持HCE，以及本应用的 CardService 是否为默认的支付类卡模拟服务。
 */
public class NfcManager {

    /**
     * Created on first use, under the class lock of getInstance.
     */
    private static NfcManager instance;

    private final Context context;

    private NfcManager(Context context) {
        this.context = context;
    }

    /**
     * 基于当前进程的 Application 创建
     */
    public static synchronized NfcManager getInstance() {
        if (instance == null) {
            // If the reflective lookup fails, the null context stays for the life of the instance,
            // and both checks then answer false.
            instance = new NfcManager(currentApplication());
        }
        return instance;
    }

    private static Context currentApplication() {
        try {
            // Gets the process Application without a Context argument by calling
            // ActivityThread.currentApplication through reflection; any failure yields null.
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private NfcAdapter getAdapter() {
        return context == null ? null : NfcAdapter.getDefaultAdapter(context);
    }

    /**
     * 有NFC且支持主机卡模拟（HCE）
     */
    public boolean isSupportNfc() {
        // Both an NFC adapter and the host card emulation feature are required.
        return getAdapter() != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
    }

    /**
     * CardService 是否为支付类别的默认卡模拟服务
     */
    public boolean isDefaultServiceForCategory() {
        NfcAdapter adapter = getAdapter();
        if (adapter == null) {
            return false;
        }
        CardEmulation cardEmulation = CardEmulation.getInstance(adapter);
        // The component is CardService in this app's package, checked in the payment category
        // only.
        return cardEmulation.isDefaultServiceForCategory(
                new ComponentName(context, CardService.class), CardEmulation.CATEGORY_PAYMENT);
    }
}
