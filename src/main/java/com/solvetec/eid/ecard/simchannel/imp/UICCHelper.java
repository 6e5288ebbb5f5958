/*
 * Checks whether this device can reach the SIM's eID applet through the system telephony service,
 * then opens a logical channel to it and exchanges hex APDUs. isSupport() must run first: it is
 * the only place telephonyManager is set, so open() returns false until isSupport() has run on API
 * 22 or later. open() selects the inherited AID and keeps the channel id and the select response.
 * transmitData() splits each hex command into header fields and data and sends it on that channel.
 * The reply goes into receiveList, which receiveData() then drains. close() releases the channel
 * and resets the open state.
 */
package com.solvetec.eid.ecard.simchannel.imp;

import android.content.Context;
import android.os.Build;
import android.telephony.IccOpenLogicalChannelResponse;
import android.telephony.TelephonyManager;

import com.solvetec.eid.ecard.constant.UICCSupportState;
import com.solvetec.eid.ecard.interf.OmaOpenStateCallBack;
import com.solvetec.eid.ecard.simchannel.SimChannel;
import com.solvetec.eid.ecard.utils.FCharUtils;
import com.solvetec.eid.ecard.utils.TMKeyLog;

import java.util.ArrayList;
import java.util.List;

/**
 * UICC通道：通过系统电话服务的逻辑通道（需要运营商权限）与SIM卡中的eID应用交互。
 * 打开是同步的：isSupport() 检测，open() 选择AID打开逻辑通道。
 */
public class UICCHelper extends SimChannel {

    private static final String TAG = "SolvetecEID_UICCHelper";

    /**
     * Static, so it is shared by every instance. Each isSupport() call overwrites it, and it stays
     * UNCHECKED until the first call.
     */
    public static UICCSupportState uicc_support_state = UICCSupportState.UNCHECKED;

    private final Context mContext;
    private final OmaOpenStateCallBack mCallBack;
    /**
     * Stays null when the API level is below 22, so open() then fails and close() skips the system
     * call.
     */
    private TelephonyManager telephonyManager;
    /**
     * INVALID_CHANNEL means no channel is held; close() only asks the system to close a real id.
     */
    private int channelId = IccOpenLogicalChannelResponse.INVALID_CHANNEL;
    private byte[] selectResponse;
    /**
     * Holds at most one reply: transmitData clears it before each send and adds one reply only on
     * success.
     */
    private final List<String> receiveList = new ArrayList<>();

    public UICCHelper(Context context, OmaOpenStateCallBack callBack) {
        this.mContext = context;
        this.mCallBack = callBack;
    }

    @Override
    public boolean isSupport() {
        try {
            if (Build.VERSION.SDK_INT < 22) {
                uicc_support_state = UICCSupportState.UNSUPPORTED;
            } else {
                telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
                // A SIM that is absent or not yet READY is reported the same as having no
                // telephony service.
                if (telephonyManager == null || telephonyManager.getSimState() != TelephonyManager.SIM_STATE_READY) {
                    uicc_support_state = UICCSupportState.UNSUPPORTED;
                } else if (!telephonyManager.hasCarrierPrivileges()) {
                    uicc_support_state = UICCSupportState.NO_CARRIER_PRIVILEGE;
                } else {
                    uicc_support_state = UICCSupportState.SUPPORTED;
                }
            }
        } catch (Exception e) {
            // Any exception from the service lookup or the checks leaves the state UNSUPPORTED
            // instead of propagating.
            TMKeyLog.e(TAG, "isSupport>>>Exception:" + e.getMessage());
            uicc_support_state = UICCSupportState.UNSUPPORTED;
        }
        TMKeyLog.d(TAG, "isSupport>>>uicc_support_state:" + uicc_support_state);
        return uicc_support_state == UICCSupportState.SUPPORTED;
    }

    @Override
    public SimChannel initSimHelper() {
        return this;
    }

    @Override
    public boolean open() {
        if (telephonyManager == null) {
            return false;
        }
        try {
            // The system selects the applet by the inherited AID and returns the channel number
            // together with the select reply.
            IccOpenLogicalChannelResponse response = telephonyManager.iccOpenLogicalChannel(AID);
            if (response == null || response.getStatus() != IccOpenLogicalChannelResponse.STATUS_NO_ERROR
                    || response.getChannel() == IccOpenLogicalChannelResponse.INVALID_CHANNEL) {
                TMKeyLog.d(TAG, "open>>>failed, status:" + (response == null ? "null" : response.getStatus()));
                // Cleared on every failure path so that transmitData refuses to send on a stale
                // channel.
                isOpen = false;
                return false;
            }
            channelId = response.getChannel();
            selectResponse = response.getSelectResponse();
            isOpen = true;
            TMKeyLog.d(TAG, "open>>>channel:" + channelId + ">>>selectResponse:" + FCharUtils.showResult16Str(selectResponse));
            return true;
        } catch (Exception e) {
            TMKeyLog.e(TAG, "open>>>Exception:" + e.getMessage());
            isOpen = false;
            return false;
        }
    }

    @Override
    public boolean close() {
        boolean closed = true;
        // With no channel held there is nothing to close, and the result stays true.
        if (telephonyManager != null && channelId != IccOpenLogicalChannelResponse.INVALID_CHANNEL) {
            closed = telephonyManager.iccCloseLogicalChannel(channelId);
        }
        // Reset even when the system close fails, so a later close() does not retry the same id.
        channelId = IccOpenLogicalChannelResponse.INVALID_CHANNEL;
        isOpen = false;
        return closed;
    }

    /**
     * 取出上一条指令的响应（十六进制，含状态字）
     */
    @Override
    public List<String> receiveData() {
        // Copy, then clear, so each reply is handed out once; a second call returns an empty list.
        List<String> list = new ArrayList<>(receiveList);
        receiveList.clear();
        return list;
    }

    @Override
    public boolean transmitData(byte[] cmd) {
        // Bytes become uppercase hex and are parsed back into fields by the String overload.
        return transmitData(FCharUtils.showResult16Str(cmd));
    }

    /**
     * 拆分APDU头（CLA INS P1 P2 P3）与数据后经逻辑通道发送
     */
    @Override
    public boolean transmitData(String cmd) {
        // Cleared first so that a refused or failed send leaves receiveData() empty rather than
        // returning an older reply.
        receiveList.clear();
        // At least 8 hex characters are needed for the CLA, INS, P1 and P2 bytes; non-hex text
        // makes parseInt throw.
        if (!isOpen || cmd == null || cmd.length() < 8) {
            return false;
        }
        String apdu = cmd.toUpperCase();
        int cla = Integer.parseInt(apdu.substring(0, 2), 16);
        int ins = Integer.parseInt(apdu.substring(2, 4), 16);
        int p1 = Integer.parseInt(apdu.substring(4, 6), 16);
        int p2 = Integer.parseInt(apdu.substring(6, 8), 16);
        // -1 is passed when the command has only the four header bytes. For example, "00A40400"
        // gives cla 0, ins 0xA4, p1 4, p2 0, p3 -1 and empty data. "00A4040002" followed by "3F00"
        // gives p3 2 and data "3F00".
        int p3 = -1;
        String data = "";
        if (apdu.length() >= 10) {
            p3 = Integer.parseInt(apdu.substring(8, 10), 16);
            if (apdu.length() > 10) {
                data = apdu.substring(10);
            }
        }
        String response = telephonyManager.iccTransmitApduLogicalChannel(channelId, cla, ins, p1, p2, p3, data);
        TMKeyLog.d(TAG, "transmitData>>>" + apdu + ">>>response:" + response);
        // A null reply from the system counts as a failed send.
        if (response == null) {
            return false;
        }
        // Uppercased so callers can compare status words without regard to case.
        receiveList.add(response.toUpperCase());
        return true;
    }

    @Override
    public byte[] getSelectResponse() {
        return selectResponse;
    }
}
