/*
 * Opens the eID applet on a SIM through the platform Open Mobile API and carries APDUs over it.
 * initSimHelper() binds an SEService whose listener runs on a shared single-thread executor, calls
 * open() and reports success or the openError text to the callback. open() walks the readers and,
 * on the first SIM reader with a card present, keeps the session, the logical channel selecting
 * AID and the select response. transmitData() then sends commands on that channel and leaves the
 * hex response in receiveList for receiveData() to take, and close() releases the channel, session
 * and service.
 */
package com.solvetec.eid.ecard.simchannel.imp;

import android.content.Context;
import android.se.omapi.Channel;
import android.se.omapi.Reader;
import android.se.omapi.SEService;
import android.se.omapi.Session;

import com.solvetec.eid.ecard.interf.OmaOpenStateCallBack;
import com.solvetec.eid.ecard.simchannel.SimChannel;
import com.solvetec.eid.ecard.utils.FCharUtils;
import com.solvetec.eid.ecard.utils.TMKeyLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * OMA通道（Android 9 及以上的系统 Open Mobile API，android.se.omapi）。
 * initSimHelper() 异步连接SE服务，连接后在SIM读卡器上打开eID应用的逻辑通道，
 * 结果通过 OmaDefaultOpenState(是否成功, false, 描述) 回调。
 */
public class SESSystemHelper extends SimChannel {

    private static final String TAG = "SolvetecEID_SESSystemHelper";
    /**
     * Static, so the connection callback of every instance runs in turn on one background thread,
     * not on the caller's.
     */
    private static final Executor CALLBACK_EXECUTOR = Executors.newSingleThreadExecutor();

    private final Context mContext;
    private final OmaOpenStateCallBack mCallBack;
    private SEService seService;
    private Session session;
    private Channel channel;
    private byte[] selectResponse;
    /**
     * Last failure reason; open() overwrites it for each reader that fails, so the callback
     * reports the most recent one.
     */
    private String openError = "";
    /**
     * Holds at most one response, since transmitData() clears it before adding.
     */
    private final List<String> receiveList = new ArrayList<>();

    public SESSystemHelper(Context context, OmaOpenStateCallBack callBack) {
        this.mContext = context;
        this.mCallBack = callBack;
    }

    @Override
    public boolean isSupport() {
        return seService != null && seService.isConnected();
    }

    @Override
    public SimChannel initSimHelper() {
        TMKeyLog.d(TAG, "initSimHelper");
        try {
            // The constructor returns before the service is bound, so open() can only succeed once
            // onConnected has fired.
            seService = new SEService(mContext, CALLBACK_EXECUTOR, new SEService.OnConnectedListener() {
                @Override
                public void onConnected() {
                    boolean opened = open();
                    TMKeyLog.d(TAG, "onConnected>>>opened:" + opened);
                    mCallBack.OmaDefaultOpenState(opened, false, opened ? "SESSystemHelper" : openError);
                }
            });
            omaServie = seService;
        } catch (Exception e) {
            TMKeyLog.e(TAG, "initSimHelper>>>Exception:" + e.getMessage());
            // A failure to construct the service is reported at once, on the calling thread.
            mCallBack.OmaDefaultOpenState(false, false, "SEService连接失败:" + e.getMessage());
        }
        return this;
    }

    /**
     * 在SIM读卡器上选择AID打开逻辑通道
     */
    @Override
    public boolean open() {
        // Reset first so that any failed attempt leaves isOpen false.
        isOpen = false;
        if (seService == null || !seService.isConnected()) {
            openError = "SEService未连接";
            return false;
        }
        // Default reason, kept when no SIM reader yields a channel and none throws.
        openError = "未找到含eID应用的SIM卡";
        byte[] aid = FCharUtils.hexString2ByteArray(AID);
        for (Reader reader : seService.getReaders()) {
            TMKeyLog.d(TAG, "open>>>reader:" + reader.getName());
            if (!reader.getName().startsWith("SIM")) {
                continue;
            }
            Session s = null;
            try {
                if (!reader.isSecureElementPresent()) {
                    continue;
                }
                s = reader.openSession();
                Channel c = s.openLogicalChannel(aid);
                // With no channel to give, this reader's session is closed and the next reader is
                // tried.
                if (c == null) {
                    s.close();
                    continue;
                }
                session = s;
                channel = c;
                selectResponse = c.getSelectResponse();
                isOpen = true;
                TMKeyLog.d(TAG, "open>>>selectResponse:" + FCharUtils.showResult16Str(selectResponse));
                return true;
            } catch (Exception e) {
                openError = reader.getName() + ":" + e.getMessage();
                TMKeyLog.e(TAG, "open>>>Exception:" + openError);
                // Closes the failing reader's session; one already stored in the session field is
                // left for close().
                if (s != null && s != session) {
                    s.close();
                }
            }
        }
        return false;
    }

    @Override
    public boolean close() {
        // Released in the order channel, session, service; each field is nulled, so a second
        // close() does nothing.
        if (channel != null) {
            channel.close();
            channel = null;
        }
        if (session != null) {
            session.close();
            session = null;
        }
        if (seService != null) {
            seService.shutdown();
            seService = null;
        }
        isOpen = false;
        return true;
    }

    /**
     * 取出上一条指令的响应（十六进制，含状态字）
     */
    @Override
    public List<String> receiveData() {
        // Copied and then cleared, so each response is handed out once and a repeat call returns
        // an empty list.
        List<String> list = new ArrayList<>(receiveList);
        receiveList.clear();
        return list;
    }

    @Override
    public boolean transmitData(byte[] cmd) throws IOException {
        receiveList.clear();
        if (channel == null || cmd == null) {
            return false;
        }
        // An IOException from the channel goes to the caller with receiveList already empty.
        byte[] response = channel.transmit(cmd);
        TMKeyLog.d(TAG, "transmitData>>>" + FCharUtils.showResult16Str(cmd) + ">>>response:" + FCharUtils.showResult16Str(response));
        if (response == null) {
            return false;
        }
        receiveList.add(FCharUtils.showResult16Str(response));
        return true;
    }

    @Override
    public boolean transmitData(String cmd) throws IOException {
        return transmitData(FCharUtils.hexString2ByteArray(cmd));
    }

    @Override
    public byte[] getSelectResponse() {
        // Null until open() succeeds.
        return selectResponse;
    }
}
