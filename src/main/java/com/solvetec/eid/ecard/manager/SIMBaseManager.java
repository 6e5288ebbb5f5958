/*
 * Base class for sending APDU commands to a SIM card and collecting its replies over a SimChannel
 * chosen per ChannelType. transApdu picks the channel from channelMap, runs each command through
 * transApduPart on a background executor with a five-minute wait, and follows 61XX status words
 * with GET RESPONSE commands, joining the data in revSb. sendDataApdu either transmits the hex
 * command directly (isEIDTransModel true) or, when false, goes through sendInsideDataApdu. That
 * path splits the command into write packets tagged with TAR_EID and position flags, then issues
 * read commands whose replies are parsed around the TAR_EID_CARD marker into revData. revData,
 * resCode, SSC_Card, the cardResult field and the static SSC are shared between these steps, and
 * transApduPart serialises its own sends with the isTransmitting flag.
 */
package com.solvetec.eid.ecard.manager;

import android.os.ConditionVariable;
import android.os.SystemClock;
import android.text.TextUtils;

import com.solvetec.eid.ecard.bean.ApduResult;
import com.solvetec.eid.ecard.bean.CardResult;
import com.solvetec.eid.ecard.constant.ChannelType;
import com.solvetec.eid.ecard.constant.ErrorCodeMessage;
import com.solvetec.eid.ecard.constant.ResultMessage;
import com.solvetec.eid.ecard.simchannel.SimChannel;
import com.solvetec.eid.ecard.simchannel.imp.UICCHelper;
import com.solvetec.eid.ecard.utils.AppExecutors;
import com.solvetec.eid.ecard.utils.FCharUtils;
import com.solvetec.eid.ecard.utils.TMKeyLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public abstract class SIMBaseManager {

    private static final String TAG = "SolvetecEID_SIMBaseManager";
    /**
     * Response data of the last successful eID SELECT in checkChannel_OMA_UICC; static, so shared
     * by every instance.
     */
    public static String initCardInfoStr = "";
    /**
     * Marker that parseReceiveData_New searches for in each read reply; the SSC byte, the length
     * byte and the data follow it.
     */
    public static String TAR_EID_CARD = "4952";
    /**
     * Set by checkChannel_OMA_UICC to the SELECT response when that response is longer than four
     * hex characters and contains 6F.
     */
    public static String fci = "";
    /**
     * True makes sendDataApdu transmit commands directly and parse the reply; false routes them
     * through the packetised sendInsideDataApdu path and enables the 00CF rewrite in
     * transApduPart.
     */
    public static boolean isEIDTransModel = true;
    public static boolean isCanOpenOMA = true;
    public static boolean isCanOpenUICC = true;
    /**
     * Last error text per channel, filled by saveUICCErrorInfo and saveOMAErrorInfo with the class
     * and method name taken from the supplied stack trace.
     */
    protected static String UICCErrorInfo = "";
    protected static String omaErrorInfo = "";
    /**
     * Sequence and flag byte for outgoing write packets; static, so all instances share one value.
     * dealSSC_New keeps only its low three bits, and getSendDataList_New ORs in the 0x10, 0x20 or
     * 0x30 packet-position flags.
     */
    protected static int SSC = 0;
    private String[] INSs = {"A4", "B0", "F0", "CF", "01", "40", "84", "82", "20", "88", "C0"};
    protected UICCHelper uiccHelper;
    protected SimChannel simHelper;
    /**
     * Maps a ChannelType to the SimChannel that transApdu switches simHelper to.
     */
    protected HashMap channelMap;
    protected ArrayList channelList;
    /**
     * Accumulates response data across 61XX continuations; getResponseData and transApdu only
     * append, so initRevSb must reset it before each new command.
     */
    protected StringBuilder revSb;
    protected boolean sesDefaultHelperConState = false;
    protected boolean hasCard = false;
    /**
     * Returned by getChannelType: 0 makes the send methods refuse with code 0001 or 30, while 1
     * and 2 are the states in which read commands are built and direct transmission is allowed.
     */
    protected int cardConnState = 0;

    private String stateCode = "0000";

    /**
     * SSC byte taken from the latest card reply; bit 0x10 means more reply packets follow and
     * triggers another read.
     */
    protected int SSC_Card = 0;
    /**
     * Set by the read parse to -1 on error, 0 on data or 9 when the card answered 9300 and must be
     * polled again, and by sendInsideDataApdu_New to its result code.
     */
    protected int resCode = 0;
    protected int resPackCount = 1;
    protected int resPackCurrent = 1;

    /**
     * Reply data joined from all read packets of the current exchange; parseReceiveData instead
     * overwrites it with the raw first element of a direct reply.
     */
    protected String revData = "";
    protected CardResult cardResult;
    protected ApduResult sendDataResult = null;
    protected ApduResult returnResult = null;
    protected StringBuffer returnSbf = new StringBuffer();
    /**
     * Closed before each background send in transApduPart and opened by the worker in its finally
     * block, so the caller wakes on success, failure or exception.
     */
    ConditionVariable conditionVariable = new ConditionVariable();
    protected SimChannel sesHelper;
    protected SimChannel sesSystemHelper;
    protected CardResult tmCardResult;
    protected Exception exception;
    protected SimChannel sesDefaultHelper;
    protected String AID = "";
    /**
     * Last command passed to sendDataApdu or sendInsideDataApdu_New; parseReceiveData resends it
     * when the card returns 9503.
     */
    private String sendDataStr = "";
    private ArrayList sendDataList = new ArrayList();
    private ChannelType curChannel;
    protected final char CLA_B2 = 0xB2;
    protected final char CLA = 0x00;
    private final char INS_W = 0xDC;
    private final char INS_R = 0xB2;
    private final char P1 = 0x01;
    private final char P2 = 0x04;

    /**
     * Length byte of the last built command: the data length plus 5 for the write packet header,
     * or 0xFF for the read command.
     */
    protected int LC = 0;
    protected int LE = 0;
    /**
     * Three-byte target written right after LC in every write packet built by getSendDataList_New.
     */
    public final String TAR_EID = "454944";

    protected int packageLen = 0;
    protected int packCount = 1;

    protected String revOnePackData = "";
    /**
     * Data bytes per write packet; 242 by default, but sendInsideDataApdu sets it to 249 and it
     * stays so for later calls.
     */
    protected int OMAPackageLen = 242;

    /**
     * Set while a transApduPart send is in flight; other callers poll every 200 ms until it
     * clears.
     */
    private boolean isTransmitting = false;

    /**
     * Sends one command on the executor thread via sendDataApdu and waits up to 300000 ms (five
     * minutes) for it. Exceptions from the worker are recorded via saveTransErrorInfo and turned
     * into a failed result with code 0004; on a timeout the sendDataResult field is returned as it
     * stands.
     */
    private ApduResult transApduPart(final byte[] apdu) {
        TMKeyLog.d(TAG, "transApduPart>>>apdu:" + FCharUtils.showResult16Str(apdu));

        // Example of the rewrite below in packetised mode: 00CF000010 becomes 00C0000010, since
        // the text after the first eight characters (10) parses as 16 and is written back in hex;
        // each rewrite counts in rt.
        transApduCFLen = FCharUtils.showResult16Str(apdu).toUpperCase();
        if (!isEIDTransModel) {
            if (transApduCFLen.contains("00CF0000")) {
                try {
                    int len = Integer.parseInt(transApduCFLen.substring(8), 16);
                    if (len > 0) {
                        transApduCFLen = "00C00000" + FCharUtils.int2HexStr(len);
                        rt++;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

        // Polls rather than locks; the flag is cleared on both the normal and the exception path
        // below, so later callers do not wait forever.
        while (isTransmitting) {
            SystemClock.sleep(200);
        }
        isTransmitting = true;

        try {
            sendDataResult = new ApduResult();
            exception = null;
            // Closing first makes the block below wait for this send and not for a signal left
            // over from an earlier one.
            conditionVariable.close();
            AppExecutors.getAppExecutors().postScheduledExecutorThread(new Runnable() {

                @Override
                public void run() {
                    try {
                        sendDataResult = sendDataApdu(transApduCFLen);
                    } catch (Exception e) {
                        exception = e;
                        e.printStackTrace();
                    } finally {
                        TMKeyLog.e(TAG, "==startTmie--->endTime==" + new Date().getTime());
                        conditionVariable.open();
                    }
                }
            });
            TMKeyLog.e(TAG, "==startTmie==" + new Date().getTime());

            // Returns false only when the wait elapses without the worker opening the variable.
            boolean notTimeOut = conditionVariable.block(300000L);
            TMKeyLog.d(TAG, "transApduPart>>>notTimeOut:" + notTimeOut);

            isTransmitting = false;

            if (exception != null) {
                throw new Exception(exception);
            } else {
                if (notTimeOut) {
                    if (!isEIDTransModel) {
                        // After two rewritten 00CF commands the reply is replaced with a
                        // successful 9502 and the counter restarts at 0.
                        if (rt == 2) {
                            TMKeyLog.d(TAG, "transApduPart>>>sendDataResult:" + sendDataResult.getSummary());
                            sendDataResult.setSuccess(true);
                            sendDataResult.setData("9502");
                            rt = 0;
                        }
                    }
                }
            }
            return sendDataResult;

        } catch (final Exception e) {
            e.printStackTrace();

            saveTransErrorInfo(Thread.currentThread().getStackTrace(), "指令交互异常-->" + e.toString());
            isTransmitting = false;
            return new ApduResult(false, "0004", ErrorCodeMessage.getMessage("0004"));
        }

    }

    /**
     * 接收完整的数据APDU
     */
    protected String getResponseData(String length) throws IOException {
        // Sends B1C00000 followed by the given length on a new thread through sendInsideDataApdu
        // and waits up to five minutes. A reply ending 61XX has its data before the status word
        // appended to revSb, and the method calls itself again with XX; a reply ending 9000 is
        // appended whole and all of revSb is returned; anything else resets revSb and returns
        // empty. An exception, or no result within the wait, raises IOException. The caller must
        // reset revSb first.
        tmCardResult = null;
        exception = null;
        final ConditionVariable responseCondition = new ConditionVariable();
        new Thread(new Runnable() {

            @Override
            public void run() {
                String apdu = "";
                try {
                    StringBuilder sb = new StringBuilder();
                    sb.append("B1");
                    sb.append("C0");
                    sb.append("00");
                    sb.append("00");
                    sb.append(length);
                    apdu = sb.toString();
                    tmCardResult = sendInsideDataApdu(apdu, true);
                } catch (final Exception e) {
                    exception = e;
                    e.printStackTrace();

                } finally {
                    TMKeyLog.e(TAG, "==startTmie--->endTime==" + new Date().getTime());
                    responseCondition.open();
                }
            }
        }).start();
        TMKeyLog.e(TAG, "==startTmie==" + new Date().getTime());

        boolean notTimeOut = responseCondition.block(300000L);
        TMKeyLog.d(TAG, "getResponseData>>>notTimeOut:" + notTimeOut);

        if (exception == null && tmCardResult != null) {
            // A result carrying status 0x5A is handled like a failed one.
            if (tmCardResult.getResultCode() == 0 && tmCardResult.getStatus() != 0x5A) {
                String recData = tmCardResult.getData();
                TMKeyLog.d(TAG, "getResponseData>>>recData:" + recData);
                if (recData != null && recData.length() >= 4) {
                    int len = recData.length();
                    if (len < 4) {
                        return "";
                    }
                    int i = len - 4;
                    String endStr = recData.substring(i);
                    // Example: for ABCD6110 the data ABCD is kept and 10 becomes the length of the
                    // next request.
                    if (endStr.startsWith("61")) {
                        String tmRecData = recData.substring(0, i);
                        TMKeyLog.d(TAG, "getResponseData>>>tmRecData:" + tmRecData);
                        revSb.append(tmRecData);
                        String recLen = endStr.substring(2, 4);
                        return getResponseData(recLen);
                    } else if (recData.endsWith("9000")) {
                        // The 9000 status word stays at the end of the returned data.
                        revSb.append(recData);
                        return revSb.toString();
                    }
                    initRevSb();
                    return "";
                }
                initRevSb();
                return "";
            } else {
                initRevSb();
                return "";
            }
        }
        throw new IOException(exception);
    }

    public void initRevSb() {
        this.revSb = new StringBuilder();
    }

    private boolean verifyApdu(String dataStr) {
        return true;
    }

    /**
     * 返回结果的处理
     */
    public ApduResult parseReceiveData(List d) {
        // Takes the first element of a channel reply as the hex response, status word included. A
        // null, empty or shorter-than-four-character reply gives failure 0004. A reply ending 9503
        // makes the method resend sendDataStr through sendDataApdu and return that outcome, which
        // may repeat if the card answers 9503 again.
        TMKeyLog.d(TAG, "parseReceiveData");
        ApduResult sendDataResult = new ApduResult();
        if (d == null || d.size() == 0) {
            revData = "";
            sendDataResult.setSuccess(false);
            sendDataResult.setCode("0004");
            sendDataResult.setData(ErrorCodeMessage.getMessage("0004"));
            return sendDataResult;
        }

        // Only the first element is used; any later ones are ignored.
        revData = (String) d.get(0);
        TMKeyLog.d(TAG, "parseReceiveData>>>revData:" + revData);

        if (revData.length() < 4) {
            sendDataResult.setSuccess(false);
            sendDataResult.setCode("0004");
            sendDataResult.setData(ErrorCodeMessage.getMessage("0004"));
            return sendDataResult;
        }

        if (revData.substring(revData.length() - 4).equals("9503")) {
            try {
                return sendDataApdu(sendDataStr);
            } catch (IOException e) {
                e.printStackTrace();
                sendDataResult.setSuccess(false);
                sendDataResult.setCode("0004");
                sendDataResult.setData(ErrorCodeMessage.getMessage("0004"));
                return sendDataResult;
            }
        }

        sendDataResult.setSuccess(true);
        sendDataResult.setCode("0000");
        sendDataResult.setData(revData);

        return sendDataResult;
    }

    protected int checkChannel_OMA_UICC() {

        // Probes the open channel by selecting the eID applet by AID: 0 when the SELECT succeeds,
        // 1 on a failed, null or throwing send.
        try {
            ApduResult sendRes = sendDataApdu("00A40400" + FCharUtils.hexStr2LV(SimChannel.AID_EID));
            TMKeyLog.d(TAG, "checkChannel_OMA_UICC>>>sendRes:" + sendRes);
            if (sendRes != null) {
                TMKeyLog.d(TAG, "checkChannel_OMA_UICC>>>sendRes is not null>>>isFlag:" + sendRes.isSuccess());
            }

            if (sendRes == null || !sendRes.isSuccess()) {
                return 1;
            }

            initCardInfoStr = sendRes.getData();
            if (!TextUtils.isEmpty(initCardInfoStr)) {
                if (initCardInfoStr.length() > 4) {
                    if (initCardInfoStr.contains("6F")) {
                        fci = initCardInfoStr;
                    }
                }
            }
            TMKeyLog.d(TAG, "checkChannel_OMA_UICC>>>fci:" + fci + "initCardInfoStr:" + initCardInfoStr);

            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    public boolean verifyDataMac(String resData) {
        TMKeyLog.d(TAG, "verifyDataMac>>>resData:" + resData);

        return true;
    }

    public int getChannelType() {
        return cardConnState;
    }

    public void setErrorStateCode(String result) {
        this.stateCode = result;
    }

    public String getErrorStateCode() {
        return stateCode;
    }

    /**
     * 生成4位随机数
     *
     * @return
     */
    protected String getRandom() {
        // Four independent decimal digits, so leading zeros are kept, e.g. 0381.
        StringBuffer sb = new StringBuffer();
        Random ran = new Random();
        for (int i = 0; i < 4; i++) {
            sb.append(ran.nextInt(10));
        }
        TMKeyLog.i(TAG, "random = " + sb.toString());
        return sb.toString();
    }

    /**
     * Counts 00CF commands rewritten by transApduPart in packetised mode; reset after it reaches
     * 2.
     */
    private int rt = 0;

    /**
     * Hex form of the command transApduPart is sending, possibly rewritten; kept in a field so the
     * worker Runnable can read it.
     */
    String transApduCFLen = "";

    public static void saveTransErrorInfo(StackTraceElement[] stackTrace, String omaErrorInfo) {
        // Routes the message by TmKeyManager's channel type: 1 to the UICC slot, 2 to the OMA
        // slot; other types record nothing.
        if (TmKeyManager.getInstance().getChannelType() == 1) {
            saveUICCErrorInfo(stackTrace, omaErrorInfo);
        } else if (TmKeyManager.getInstance().getChannelType() == 2) {
            saveOMAErrorInfo(stackTrace, omaErrorInfo);
        }
    }

    public static void saveUICCErrorInfo(StackTraceElement[] stackTrace, String uiccErrorInfo) {
        if (stackTrace == null) {
            SIMBaseManager.UICCErrorInfo = uiccErrorInfo;
        } else {
            // Element 2 of the supplied trace names the method the error is attributed to, so a
            // non-null array needs at least three entries.
            SIMBaseManager.UICCErrorInfo = stackTrace[2].getClassName() + ":" + stackTrace[2].getMethodName() + ":" + uiccErrorInfo;
        }
    }

    public static void saveOMAErrorInfo(StackTraceElement[] stackTrace, String omaErrorInfo) {
        if (stackTrace == null) {
            SIMBaseManager.omaErrorInfo = omaErrorInfo;
        } else {
            SIMBaseManager.omaErrorInfo = stackTrace[2].getClassName() + ":" + stackTrace[2].getMethodName() + ":" + omaErrorInfo;
        }
    }

    /**
     * Sends a command on the channel registered for channelType and follows 61XX replies with GET
     * RESPONSE (00C00000 plus XX), joining the data parts in revSb. The result starts as failure
     * 0001, which is also returned when channelList or channelMap is null; an unregistered
     * channelType gives 0005. A failed send ends the loop and that failed result is returned.
     */
    public ApduResult transApdu(ChannelType channelType, byte[] apdu) {
        sendDataResult = new ApduResult();
        sendDataResult.setSuccess(false);
        sendDataResult.setCode("0001");
        sendDataResult.setData(ErrorCodeMessage.getMessage("0001"));
        if (channelList == null) {
            TMKeyLog.d(TAG, "transApdu>>>channelList is null");

            return sendDataResult;
        }

        if (channelMap != null) {
            if (this.channelMap.containsKey(channelType)) {
                // simHelper is the channel all later send methods use, so switching it here
                // redirects the whole exchange.
                simHelper = (SimChannel) this.channelMap.get(channelType);
                TMKeyLog.d(TAG, "transApdu>>>simHelper:" + simHelper.getClass().getSimpleName());

                sendDataResult = transApduPart(apdu);
                // Reset after the first send because transApduPart does not touch revSb, while the
                // loop below only appends.
                initRevSb();
                while (sendDataResult.isSuccess()) {
                    String revData = sendDataResult.getData();
                    TMKeyLog.d(TAG, "transApdu>>>revData:" + revData);
                    if (TextUtils.isEmpty(revData) || revData.length() < 4) {
                        return sendDataResult;
                    }

                    // Example: reply AABB6108 stores AABB and sends 00C0000008; a following reply
                    // CCDD9000 is appended whole, giving AABBCCDD9000.
                    if (revData.substring(revData.length() - 4).startsWith("61")) {
                        if (revData.length() > 4) {
                            revSb.append(revData.substring(0, revData.length() - 4));
                        }

                        // Le is the last byte of the 61XX status word
                        String le = revData.substring(revData.length() - 2);
                        sendDataResult = transApduPart(FCharUtils.hexString2ByteArray("00C00000" + le));
                    } else {
                        revSb.append(revData);
                        TMKeyLog.d(TAG, "transApdu>>>revSb:" + revSb.toString());
                        sendDataResult.setData(revSb.toString());
                        return sendDataResult;
                    }
                }

                return sendDataResult;
            } else {
                TMKeyLog.d(TAG, "transApdu>>>channelMap not containsKey(channelType)");
                sendDataResult.setCode("0005");
                sendDataResult.setData(ErrorCodeMessage.getMessage("0005"));
                return sendDataResult;
            }
        } else {
            TMKeyLog.d(TAG, "transApdu>>>channelMap is null");
        }

        return sendDataResult;
    }


    /**
     * Splits a hex command into write packets of packageLen bytes. Each packet is 00 DC 01 04, LC,
     * TAR_EID, SSC, data length and data, where LC is the data length plus 5 (three TAR bytes, SSC
     * and length). SSC gets 0x00 for a lone packet, 0x10 for the first of several, 0x30 for middle
     * ones and 0x20 for the last. A null or empty string gives an empty list.
     */
    private ArrayList getSendDataList_New(String apduStr) {
        TMKeyLog.d(TAG, "getSendDataList_New>>>");
        ArrayList groupList = new ArrayList();
        packageLen = OMAPackageLen;
        if (apduStr != null) {
            int onePackageLen = packageLen * 2;

            int sl = apduStr.length();
            TMKeyLog.i(TAG, "sl:" + sl + ">>>onePackageLen:" + onePackageLen);
            // Example with 249-byte packets: a 600-character command gives 600/498 = 1 remainder
            // 102, so two packets, 498 characters (249 bytes, SSC 0x10, LC 0xFE) and 102
            // characters (51 bytes, SSC 0x20, LC 0x38).
            packCount = sl / onePackageLen;

            if (sl % onePackageLen != 0) {
                packCount++;
            }
            TMKeyLog.i(TAG, "packCount:" + packCount);
            for (int i = 0; i < packCount; i++) {
                // Clears the position flags of the previous packet before new ones are ORed in.
                dealSSC_New();
                String tData = "";

                int tdl = 0;
                if (i == packCount - 1) {
                    tData = apduStr.substring(i * onePackageLen);
                    tdl = tData.length() / 2;
                    if (i == 0) {
                        SSC |= 0x00;
                    } else {
                        SSC |= 0x20;
                    }
                } else {
                    tData = apduStr.substring(i * onePackageLen, (i + 1) * onePackageLen);
                    tdl = packageLen;
                    if (i == 0) {
                        SSC |= 0x10;
                    } else {
                        SSC |= 0x30;
                    }
                }
                LC = tdl + 5;
                StringBuilder sb = new StringBuilder();
                sb.append(FCharUtils.int2HexStr(CLA));
                sb.append(FCharUtils.int2HexStr(INS_W));
                sb.append(FCharUtils.int2HexStr(P1));
                sb.append(FCharUtils.int2HexStr(P2));
                sb.append(FCharUtils.int2HexStr(LC));
                sb.append(TAR_EID);
                sb.append(FCharUtils.int2HexStr(SSC));
                sb.append(FCharUtils.int2HexStr(tdl));
                sb.append(tData);

                groupList.add(sb.toString());
            }

        }
        return groupList;
    }

    /**
     * Keeps the low three bits of the shared SSC and maps 7 to 0, e.g. 0x32 becomes 2 and 0x37
     * becomes 0.
     */
    public void dealSSC_New() {
        SSC &= 7;
        if (SSC == 7) {
            SSC = 0;
        }
        TMKeyLog.i(TAG, "dealSSC>>>SSC:" + SSC);
    }

    /**
     * Transmits the prepared packets in order on simHelper, then reads the reply through
     * sendReadApdu. No channel gives result 30 and an empty list gives 32. A failed transmit gives
     * 28 at the first failing packet, and the rest are not sent.
     */
    protected CardResult sendWriteApdu(ArrayList list, boolean isNeedSend) throws IOException {
        TMKeyLog.i(TAG, "sendWriteApdu");
        CardResult cardResult = new CardResult();
        int result = 0;
        if (simHelper == null) {
            result = 30;
            cardResult.setResultCode(result);
            cardResult.setResultMsg(ResultMessage.getMessage(result));
            return cardResult;
        } else if (list == null || list.isEmpty()) {
            result = 32;
            cardResult.setResultCode(result);
            cardResult.setResultMsg(ResultMessage.getMessage(result));
            return cardResult;
        }
        sendDataList = list;
        int size = list.size();
        TMKeyLog.i(TAG, "list size:" + size);
        TMKeyLog.i(TAG, "isNeedSend:" + isNeedSend);
        String sendApdu;

        for (int i = 0; i < size; ++i) {
            sendApdu = (String) list.get(i);
            TMKeyLog.i(TAG, "index:" + i + ">>>sendApdu:" + sendApdu);

            boolean sendBool = simHelper.transmitData(sendApdu);
            TMKeyLog.i(TAG, "sendBool:" + sendBool);
            if (!sendBool) {
                result = 28;
                cardResult.setResultCode(result);
                cardResult.setResultMsg(ResultMessage.getMessage(result));
                return cardResult;
            }
        }

        // Resets the read state so sendReadApdu starts collecting reply data from empty.
        resPackCount = 1;
        resPackCurrent = 1;
        revData = "";
        return sendReadApdu();
    }

    public CardResult sendInsideDataApdu(String sendDataStr, boolean isNeedSend) throws IOException {
        TMKeyLog.e(TAG, "sendInsideDataApdu>>>cardConnState:" + cardConnState);

        // The 249-byte packet size persists in OMAPackageLen for later packet building.
        OMAPackageLen = 249;
        return sendInsideDataApdu_New(sendDataStr, isNeedSend);
    }

    /**
     * Sends a command through the packet path and reads the reply into the result data. Result 30
     * means no channel, 32 means null input or a null write result, and 29 means a successful
     * reply shorter than four characters. The last four characters become stateCode; 9301 resends
     * the same command, with no limit on repeats.
     */
    public CardResult sendInsideDataApdu_New(String sendDataStr, boolean isNeedSend) throws IOException {
        TMKeyLog.e(TAG, "sendInsideDataApdu_New");
        int result = 0;
        // Marks an exchange in progress; replaced by the reply status word on success.
        this.stateCode = "1000";
        CardResult cardResult = new CardResult();
        if (getChannelType() == 0) {
            result = 30;
            cardResult.setResultCode(result);
            cardResult.setResultMsg(ResultMessage.getMessage(result));
            return cardResult;
        }
        if (sendDataStr == null) {
            result = 32;
            cardResult.setResultCode(result);
            cardResult.setResultMsg(ResultMessage.getMessage(result));
            return cardResult;
        }
        TMKeyLog.e(TAG, "==dataStr==" + sendDataStr);
        this.sendDataStr = sendDataStr;
        cardResult = sendWriteApdu(getSendDataList_New(sendDataStr), isNeedSend);
        if (cardResult == null) {
            cardResult = new CardResult();
            result = 32;
            cardResult.setResultCode(result);
            cardResult.setResultMsg(ResultMessage.getMessage(result));
            return cardResult;
        }
        resCode = cardResult.getResultCode();
        TMKeyLog.i(TAG, "sendInsideDataApdu_New>>>resCode" + resCode + ">>>resMsg:" + ResultMessage.getMessage(resCode));
        if (resCode == 0) {
            String tData = cardResult.getReceiveData();
            if (tData == null || tData.length() < 4) {
                cardResult.setResultCode(29);
                cardResult.setResultMsg(ResultMessage.getMessage(29));
                return cardResult;
            }
            stateCode = tData.substring(tData.length() - 4);
            TMKeyLog.d(TAG, "tData:" + tData + ">>>stateCode:" + stateCode);
            if ("9301".equals(stateCode)) {
                TMKeyLog.d(TAG, "sendInsideDataApdu_New>>>RES_SUCCESS_STK_NORESPONCE");

                return sendInsideDataApdu_New(sendDataStr, isNeedSend);
            } else {
                cardResult.setData(tData);
            }
        }
        TMKeyLog.e(TAG, "sendDataApdu end");
        return cardResult;
    }

    /**
     * Transmits the command unless it is null or empty, then returns whatever the channel
     * receives, so an empty command only reads. A failed transmit sets stateCode 0002 and returns
     * null, which sendReadApduTemp maps to result 28.
     */
    public List sendApduOne(String sendApdu) throws IOException {
        TMKeyLog.i(TAG, "sendApduOne:" + sendApdu);

        if (!(sendApdu == null || "".equals(sendApdu))) {
            boolean sendBool = simHelper.transmitData(sendApdu);
            TMKeyLog.i(TAG, "sendBool:" + sendBool);
            if (!sendBool) {
                this.stateCode = "0002";
                return null;
            }
        }
        List recList = simHelper.receiveData();
        return recList;
    }

    /**
     * Main send entry, used by transApduPart and checkChannel_OMA_UICC. Rejects a closed channel
     * (0001) or a null command (0002). It then either transmits directly and parses with
     * parseReceiveData, or sends through sendInsideDataApdu and completes a 61XX reply with
     * getResponseData, putting the data received before the status word in front of the collected
     * rest.
     */
    public ApduResult sendDataApdu(String dataStr) throws IOException {
        TMKeyLog.e(TAG, "sendDataApdu>>>dataStr:" + dataStr);
        stateCode = "0000";
        revData = "";
        ApduResult sendDataResult = new ApduResult();

        if (getChannelType() == 0) {
            TMKeyLog.d(TAG, "sendDataApdu>>>getChannelType() == CardConnState.CARDCONN_FAIL");
            TmKeyManager.saveTransErrorInfo(Thread.currentThread().getStackTrace(), "通道未成功打开");
            sendDataResult.setSuccess(false);
            sendDataResult.setCode("0001");
            sendDataResult.setData(ErrorCodeMessage.getMessage("0001"));
            return sendDataResult;
        } else if (dataStr == null) {
            TMKeyLog.d(TAG, "sendDataApdu>>>dataStr == null");
            TmKeyManager.saveTransErrorInfo(Thread.currentThread().getStackTrace(), "指令格式错误-->" + dataStr);

            sendDataResult.setSuccess(false);
            sendDataResult.setCode("0002");
            sendDataResult.setData(ErrorCodeMessage.getMessage("0002"));
            return sendDataResult;
        } else {
            boolean isCorrect = this.verifyApdu(dataStr);
            if (!isCorrect) {
                TMKeyLog.d(TAG, "sendDataApdu>>>verifyApdu is false");
                TmKeyManager.saveTransErrorInfo(Thread.currentThread().getStackTrace(), "指令格式错误-->" + dataStr);
                sendDataResult.setSuccess(false);
                sendDataResult.setCode("0002");
                sendDataResult.setData(ErrorCodeMessage.getMessage("0002"));
                return sendDataResult;
            }
        }

        TMKeyLog.e(TAG, "==dataStr==" + dataStr);

        TMKeyLog.d(TAG, "sendDataApdu>>>isEIDTransModel:" + isEIDTransModel + ">>>getChannelType:" + getChannelType());

        if (isEIDTransModel) {
            if (!(getChannelType() == 1 || getChannelType() == 2)) {
                sendDataResult.setSuccess(false);
                sendDataResult.setCode("0001");
                sendDataResult.setData(ErrorCodeMessage.getMessage("0001"));
                return sendDataResult;
            }

            // Stored so parseReceiveData can resend it on a 9503 reply.
            this.sendDataStr = dataStr;
            boolean sendResult = simHelper.transmitData(dataStr);
            TMKeyLog.d(TAG, "sendDataApdu>>>sendResult:" + sendResult);

            if (sendResult) {
                List recData = simHelper.receiveData();
                return parseReceiveData(recData);
            } else {
                sendDataResult.setSuccess(false);
                sendDataResult.setCode("0002");
                sendDataResult.setData(ErrorCodeMessage.getMessage("0002"));
                return sendDataResult;
            }
        } else {
            String continueData = "";
            CardResult cardResult = this.sendInsideDataApdu(dataStr, true);
            if (cardResult != null && cardResult.getResultCode() == 0) {//返回结果正确
                TMKeyLog.d(TAG, "sendDataApdu>>>sendRes is OK--->" + cardResult.getDebugInfo());
                String resData = cardResult.getData();
                if (!TextUtils.isEmpty(resData) && resData.length() >= 4) {
                    int len = resData.length();
                    TMKeyLog.d(TAG, "sendDataApdu>>>resLen:" + len);
                    int i = len - 4;
                    String endStr = resData.substring(i);
                    // Example: data 11226104 keeps 1122, asks for 04 more bytes via
                    // getResponseData, and returns 1122 followed by everything collected, ending
                    // in 9000.
                    if (endStr.startsWith("61")) {
                        if (len > 4) {
                            continueData = resData.substring(0, i);
                        }

                        String le = endStr.substring(2);
                        // getResponseData appends to revSb and recurses, so it must start empty.
                        initRevSb();
                        String responseData = getResponseData(le);
                        if (TextUtils.isEmpty(responseData)) {
                            sendDataResult.setSuccess(false);
                            sendDataResult.setCode("0004");
                            sendDataResult.setData(ErrorCodeMessage.getMessage("0004"));
                            return sendDataResult;
                        }
                        if (!TextUtils.isEmpty(continueData)) {
                            responseData = continueData + responseData;
                        }
                        continueData = responseData;
                        TMKeyLog.d(TAG, "sendDataApdu>>>continueData:" + continueData);
                    } else {
                        continueData = cardResult.getData();
                    }
                    sendDataResult.setData(continueData);
                    sendDataResult.setSuccess(true);
                    sendDataResult.setCode("0000");
                    return sendDataResult;
                } else {
                    sendDataResult.setSuccess(false);
                    sendDataResult.setCode("0004");
                    sendDataResult.setData(ErrorCodeMessage.getMessage("0004"));
                    return sendDataResult;
                }
            } else {
                sendDataResult.setSuccess(false);
                sendDataResult.setCode("0002");
                sendDataResult.setData(ErrorCodeMessage.getMessage("0002"));
                return sendDataResult;
            }
        }


    }


    /**
     * Reads and parses the card reply via sendReadApduTemp, which writes into the cardResult
     * field, so that field must be non-null before this runs. A read error is returned as is and
     * empty data gives 29. Otherwise, a resCode of 0 stores revData as the received data, and any
     * other resCode copies its last four characters into stateCode.
     */
    protected CardResult sendReadApdu() throws IOException {
        TMKeyLog.i(TAG, "sendReadApdu");
        sendReadApduTemp();
        if (cardResult.getResultCode() != 0) {
            return cardResult;
        }
        TMKeyLog.i(TAG, "接收到的数据信息>>>revData:" + revData);
        if (revData == null || revData.length() == 0) {
            TMKeyLog.i(TAG, "sendReadApdu指令处理失败");
            cardResult.setResultCode(29);
            cardResult.setResultMsg(ResultMessage.getMessage(29));
        } else {
            if (revData != null && revData.length() >= 4) {
                if (resCode == 0) {
                    cardResult.setReceiveData(revData);
                } else {
                    stateCode = revData.substring(revData.length() - 4);
                }
                cardResult.setResultCode(resCode);
                cardResult.setResultMsg(ResultMessage.getMessage(resCode));
            } else {
                // One to three characters cannot hold a status word, so a fresh result with code
                // 29 replaces the field.
                cardResult = new CardResult();
                cardResult.setResultCode(29);
                cardResult.setResultMsg(ResultMessage.getMessage(29));
            }

        }

        return cardResult;
    }

    protected void sendReadApduTemp() throws IOException {
        TMKeyLog.i(TAG, "sendReadApduTemp");

        // Stays empty when the connection state is neither 1 nor 2, so sendApduOne only receives
        // without sending.
        String sendApdu = "";

        if (cardConnState == 2 || cardConnState == 1) {
            // Builds the read command 00 B2 01 04 FF, asking for up to 255 bytes.
            LC = 0xFF;
            StringBuilder sb = new StringBuilder();
            sb.append(FCharUtils.int2HexStr(CLA));
            sb.append(FCharUtils.int2HexStr(INS_R));
            sb.append(FCharUtils.int2HexStr(P1));
            sb.append(FCharUtils.int2HexStr(P2));
            sb.append(FCharUtils.int2HexStr(LC));

            sendApdu = sb.toString();
        }

        List recList = sendApduOne(sendApdu);
        if (recList == null) {
            cardResult.setResultCode(28);
            cardResult.setResultMsg(ResultMessage.getMessage(28));
            return;
        }
        parseReceiveData_New(recList);
    }

    /**
     * Parses each reply string in order, stopping at the first that fails. Afterwards, bit 0x10 in
     * the card's SSC means more packets follow and another read is issued. A resCode of 9 (the
     * card replied 9300) waits 200 ms and reads again. Both checks can fire in one call, and each
     * read adds to revData.
     */
    public void parseReceiveData_New(List recList) throws IOException {
        TMKeyLog.d(TAG, "parseReceiveData_New");

        if (recList == null || recList.size() == 0) {
            resCode = -1;
            revData = "";
            SSC_Card = 0;
            cardResult.setResultCode(29);
            cardResult.setResultMsg(ResultMessage.getMessage(29));
            return;
        }
        Iterator it = recList.iterator();
        String receData;
        while (it.hasNext()) {
            receData = (String) it.next();
            if (!parseReceiveData_New(receData)) {
                break;
            }
        }

        if ((SSC_Card & 0x10) != 0) {
            sendReadApduTemp();
        }

        if (resCode == 9) {//STK执行中
            TMKeyLog.d(TAG, "resCode is 9, STK Running");
            SystemClock.sleep(200);
            sendReadApduTemp();
        }
    }

    /**
     * Parses one reply laid out as any prefix, then TAR_EID_CARD, one SSC byte, one length byte
     * and that many data bytes. It returns false, with revData cleared and SSC_Card reset, when
     * the marker is missing or the reply is too short (29), when fewer data characters follow than
     * the length claims (33), or when the data check fails (27).
     */
    private boolean parseReceiveData_New(String receData) {
        TMKeyLog.i(TAG, "parseReceiveData_New d= " + receData);

        boolean result = true;
        resCode = -1;

        int tarLen = TAR_EID_CARD.length();
        if (receData == null || receData.length() < tarLen + 4 || !receData.contains(TAR_EID_CARD)) {
            if (receData != null && receData.length() >= tarLen + 4) {
                TMKeyLog.i(TAG, "d not contains(TAR_CARD)>>>, TAR_EID_CARD is " + TAR_EID_CARD);
            }
            resCode = -1;
            revData = "";
            SSC_Card = 0;
            cardResult.setResultCode(29);
            cardResult.setResultMsg(ResultMessage.getMessage(29));

            result = false;
            return result;
        }

        // Only the first occurrence of the marker is used; anything before it is ignored.
        int tarIndex = receData.indexOf(TAR_EID_CARD);
        int sessionIndex = tarIndex + tarLen;
        String sessionId = receData.substring(sessionIndex, sessionIndex + 2);
        TMKeyLog.i(TAG, "session id= " + sessionId);

        SSC_Card = Integer.parseInt(sessionId, 16);
        TMKeyLog.i(TAG, "SSC_Card:" + SSC_Card);

        int tdIndex = sessionIndex + 2;
        String tLe = receData.substring(tdIndex, tdIndex + 2);
        int tLeInt = FCharUtils.hexStr2Len(tLe);
        LE = tLeInt;
        TMKeyLog.i(TAG, "tLeInt:" + tLeInt);

        // Counts the characters after the marker minus the four of the SSC and length bytes.
        // Example: 4952 00 04 AABB9000 gives tLen 16 - 4 - 4 = 8, which covers a length of 4 times
        // 2.
        int tLen = receData.length() - tarIndex - tarLen - 4; //STS+包头数据长度
        if (tLeInt * 2 > tLen) {//长度错误(答回的数据长度不够)
            TMKeyLog.i(TAG, "LE error...");
            resCode = -1;
            revData = "";
            SSC_Card = 0;
            cardResult.setResultCode(33);
            cardResult.setResultMsg(ResultMessage.getMessage(33));

            result = false;
            return result;
        }

        int dataIndex = tdIndex + 2;
        String tData = receData.substring(dataIndex, dataIndex + tLeInt * 2);
        resCode = 0;
        cardResult.setResultCode(resCode);
        // When this is the final packet and its data ends in 9300, the card is still working:
        // resCode 9 makes the caller poll again, and this data is not kept.
        if (tLeInt >= 2) {
            if ((SSC_Card & 0x10) == 0) {
                String stsStr = tData.substring(tLeInt * 2 - 4);
                if ("9300".equalsIgnoreCase(stsStr)) {
                    resCode = 9;
                    cardResult.setResultCode(resCode);
                    return result;
                }
            }
        }

        TMKeyLog.d(TAG, "revData:" + revData + ">>>tData:" + tData);

        if (verifyDataMac(tData)) {
            // Packets append in arrival order, so revData holds the joined data of all packets
            // read so far.
            revData = revData + tData;
        } else {
            resCode = -1;
            revData = "";
            SSC_Card = 0;
            cardResult.setResultCode(27);
            cardResult.setResultMsg(ResultMessage.getMessage(27));

            result = false;
        }

        return result;
    }

}
