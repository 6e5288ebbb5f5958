/*
 * Talks to an applet on the SIM over one of two transport kinds, UICC or OMA, and keeps the usable
 * transports in channelMap (keyed by ChannelType) and channelList. init stores the context,
 * callback and channel list, then initSimHelper tries UICC first and starts the OMA helpers only
 * if that fails and OMA support is detected; the OMA outcome arrives later in mCardConCallBack,
 * and both paths report to openHandle. Every card operation first calls getChannel to load the
 * helper for the requested type into simHelper. It then exchanges hex APDUs through transApdu and
 * judges each reply by its last four hex characters. Results travel through the shared
 * sendDataResult field, and startInitEidCard must build returnResult before getCarrierPubKey runs,
 * because that step reads returnResult's cert type. closeChannel closes every helper and drops the
 * singleton.
 */
package com.solvetec.eid.ecard.manager;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.ConditionVariable;
import android.os.SystemClock;
import android.text.TextUtils;

import com.solvetec.eid.ecard.bean.ApduResult;
import com.solvetec.eid.ecard.bean.CardResult;
import com.solvetec.eid.ecard.constant.ChannelType;
import com.solvetec.eid.ecard.constant.ErrorCodeMessage;
import com.solvetec.eid.ecard.constant.StatusWordMessage;
import com.solvetec.eid.ecard.interf.ChannelResultCallBack;
import com.solvetec.eid.ecard.interf.OmaOpenStateCallBack;
import com.solvetec.eid.ecard.simchannel.SimChannel;
import com.solvetec.eid.ecard.simchannel.imp.SESDefaultHelper;
import com.solvetec.eid.ecard.simchannel.imp.SESHelper;
import com.solvetec.eid.ecard.simchannel.imp.SESSystemHelper;
import com.solvetec.eid.ecard.simchannel.imp.UICCHelper;
import com.solvetec.eid.ecard.utils.DeviceUtils;
import com.solvetec.eid.ecard.utils.FCharUtils;
import com.solvetec.eid.ecard.utils.TMKeyLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Singleton manager reached only through getInstance. It inherits the shared channel state
 * (simHelper, channelMap, channelList, cardConnState, hasCard, fci and the result fields) from
 * SIMBaseManager.
 */
public class TmKeyManager extends SIMBaseManager {

    private static final String TAG = "SolvetecEID_TmKeyManager";
    /**
     * Shared instance. closeChannel sets it back to null, so the next getInstance builds a fresh
     * manager whose isInitSimHelper is false.
     */
    private static TmKeyManager tmKeyManager;
    private Context mContext;
    /**
     * Stops init from starting the helpers twice. initSimHelper sets it, and it is cleared when an
     * OMA open finally fails and in closeChannel, which lets a later init try again.
     */
    boolean isInitSimHelper = false;
    private ConditionVariable conditionVariable = new ConditionVariable();
    /**
     * Millisecond timestamps used only for timing logs. logEndTime resets both to 0, so a second
     * logEndTime without a new logStartTime reports a total equal to the raw end timestamp.
     */
    private long startTime = 0;
    private long endTime = 0;
    /**
     * Result of the most recent checkOMASupport probe.
     */
    private boolean hasOMAPackage = false;
    /**
     * Build.VERSION.SDK_INT, filled in by initSimHelper. It stays 0 until then, so checkOMASupport
     * and the callback take their below-28 paths if called earlier. At 28 and above the platform
     * OMA helper is used; below 28 the two simalliance-based helpers are used.
     */
    int sysVersion =0;
    /**
     * Caller's callback. In this class it is called with kind 1 and "UICC" when UICC connects,
     * with kind 2 and "OMA" when OMA connects, and with false and kind 0 when OMA opening fails
     * with no transport connected.
     */
    ChannelResultCallBack openHandle = null;
    /**
     * One listener handed to every helper, UICCHelper included, so each OMA open attempt reports
     * here. This may happen on the helper's own thread, which is why the thread ID is logged.
     */
    private OmaOpenStateCallBack mCardConCallBack = new OmaOpenStateCallBack() {
        @Override
        public void OmaDefaultOpenState(boolean isSuccess, boolean useSesHelper, String msg) {
            TMKeyLog.d(TAG, "mCardConCallBack>>>OmaDefaultOpenState>>>当前线程ID：" + Thread.currentThread().getId());
            TMKeyLog.d(TAG, "mCardConCallBack>>>OmaDefaultOpenState>>>isSuccess:" + isSuccess + ">>>msg:" + msg);
            if(isSuccess){
                // cardConnState 1 means UICC is already the active transport. OMA is then only
                // registered as an extra channel, and simHelper and cardConnState are left as they
                // are.
                if(cardConnState == 1){
                    sesDefaultHelperConState = true;
                    dealChannelTypeList(ChannelType.CHANNEL_OMA);
                    // The helper recorded must match the one that answered. From API 28 only
                    // sesSystemHelper exists. Below 28 both sesHelper and sesDefaultHelper were
                    // started, and useSesHelper tells which one succeeded.
                    if(sysVersion >= 28){
                        channelMap.put(ChannelType.CHANNEL_OMA , sesSystemHelper);
                    }else if(useSesHelper){
                        channelMap.put(ChannelType.CHANNEL_OMA , sesHelper);
                    }else{
                        channelMap.put(ChannelType.CHANNEL_OMA , sesDefaultHelper);
                    }
                    TMKeyLog.d(TAG, "OMA sesDefaultHelper模式打开通道成功,UICC 连接成功，记录OMA通道状态,msg:" + msg);
                    logEndTime("OMA_OPEN_SUCCESS>>>initSESDefaultHelper");
                    openHandle.openChannelResult(true , 2 , "OMA");
                    return;
                }
                TMKeyLog.d(TAG, "OMA sesDefaultHelper模式打开通道成功,msg:" + msg);
                logEndTime("OMA_OPEN_SUCCESS>>>initSESDefaultHelper");
                // State 2 marks OMA as the active transport, so later failure reports from the
                // other helper no longer reach openHandle.
                cardConnState = 2;
                TMKeyLog.d(TAG, "OmaDefaultOpenState>>>sysVersion:" + sysVersion);
                if(sysVersion >= 28){
                    simHelper = sesSystemHelper;
                }else if(useSesHelper){
                    simHelper = sesHelper;
                }else{
                    simHelper = sesDefaultHelper;
                }
                logEndTime("OMA_OPEN_SUCCESS>>>hasCard:" + hasCard);
                // Only the first OMA success registers the channel and notifies openHandle. If a
                // second pre-28 helper also succeeds later, it replaces simHelper above but does
                // not change channelMap or call the callback again.
                if(!hasCard){
                    hasCard = true;
                    SIMBaseManager.omaErrorInfo = "";
                    dealChannelTypeList(ChannelType.CHANNEL_OMA);
                    if(sysVersion >= 28){
                        channelMap.put(ChannelType.CHANNEL_OMA , sesSystemHelper);
                    }else if(useSesHelper){
                        channelMap.put(ChannelType.CHANNEL_OMA , sesHelper);
                    }else{
                        channelMap.put(ChannelType.CHANNEL_OMA , sesDefaultHelper);
                    }
                    openHandle.openChannelResult(true , 2 , "OMA");
                }
            }else{
                TMKeyLog.e(TAG, "OMA sesDefaultHelper模式打开通道失败>>>msg:" + msg);
                sesDefaultHelperConState = false;
                // A failure is passed to openHandle only while neither UICC (1) nor OMA (2) is
                // connected.
                if(cardConnState != 1 && cardConnState != 2){
                    // Below API 28 two helpers are pending. Each failure calls deleteInitSeCount,
                    // and failure is reported only once getInitSeCount then returns 0, so one
                    // helper failing does not end the wait while the other may still succeed.
                    if(sysVersion < 28 && null != sesDefaultHelper){
                        ((SESDefaultHelper) sesDefaultHelper).deleteInitSeCount();
                        int initSeCount = ((SESDefaultHelper) sesDefaultHelper).getInitSeCount();
                        TMKeyLog.d(TAG, "getInitSeCount:" + initSeCount);
                        if(initSeCount != 0){
                            return;
                        }
                    }else if((sysVersion < 28 || null == sesSystemHelper) && (sysVersion >= 28 || null == sesHelper)){
                        return;
                    }
                    isInitSimHelper = false;
                    openHandle.openChannelResult(false , 0 , "OMA模式打开通道失败");
                }
            }
        }
    };

    /**
     * Private constructor, so getInstance is the only way to obtain the manager.
     */
    private TmKeyManager() {
    }

    /**
     * Sends the key-pair command and, once the card accepts it, collects the output by polling.
     * The public key and signature come out of the joined payload: the 128 hex characters (64
     * bytes) after the first "C340", and the 128 hex characters after the next "C140". Both are
     * passed through FCharUtils.base64Str.
     */
    private ApduResult createKeyPair(ChannelType channelType){
        TMKeyLog.d(TAG , "createKeyPair");
        sendDataResult = getChannel(channelType);
        if(!sendDataResult.isSuccess()){
            return sendDataResult;
        }
        String apduStr =  FCharUtils.int2HexStr(0)+ "40A20004C0021312";
        byte[] apdu = FCharUtils.hexString2ByteArray(apduStr);
        sendDataResult = transApdu(channelType , apdu);
        if(sendDataResult.isSuccess()){
            String data = sendDataResult.getMessage();
            TMKeyLog.d(TAG , "createKeyPair111>>>data:"+data);
            // The reply must hold at least a two-byte status (four hex characters) before its tail
            // can be checked.
            int dataLen = data.length();
            if(dataLen >= 4){
                String checkDataStr = data.substring(data.length() - 4);
                if(checkDataStr.equals("9000") || data.startsWith("91")){

                    boolean isWhile=true;
                    StringBuffer sbf = new StringBuffer();
                    // Poll command reused for every round. The first poll is sent before the loop,
                    // so the loop always starts with a reply in hand.
                    String cmdStr = "00CF000000";
                    byte[] recvData ;
                    String rData;
                    recvData = FCharUtils.hexString2ByteArray(cmdStr);
                    sendDataResult = transApdu(channelType , recvData);
                    // poll until the card reports 9502 (finished)
                    while (isWhile){
                        rData = sendDataResult.getMessage() ;
                        // 9501 or 9000 means keep polling. The bytes before the status are kept,
                        // the code waits 300 ms and polls again. Any other ending leaves the loop.
                        if(rData.endsWith("9501") || rData.endsWith("9000")){
                            int rLastLen = rData.length();
                            String rDataTmp = rData.substring(0, rLastLen - 4);
                            sbf.append(rDataTmp);
                            SystemClock.sleep(300);
                            sendDataResult = transApdu(channelType , recvData);
                        }else{
                            TMKeyLog.d(TAG , "createKeyPair>>>9502");
                            if(rData.endsWith("9502")){
                                int rLastLen = rData.length();
                                String rDataTmp = rData.substring(0, rLastLen - 4);
                                sbf.append(rDataTmp);
                                String data1 = sbf.toString();
                                TMKeyLog.d(TAG , "createKeyPair222>>>data："+data1);
                                int data1Len = data1.length();
                                // 256 hex characters is the minimum for both 128-character fields.
                                // For example, if "C340" sits at index 10, the public key is
                                // data1[14..142) and the signature search starts at data1[142].
                                if(data1Len >=256){
                                    int index = data1.indexOf("C340")+4;
                                    String public_key_hex = data1.substring(index);
                                    java.lang.String public_key = FCharUtils.base64Str(public_key_hex.substring(0,128));
                                    String eid_sign_tmp = public_key_hex.substring(128);
                                    java.lang.String eid_sign_hex = eid_sign_tmp.substring(eid_sign_tmp.indexOf("C140")+4);
                                    java.lang.String eid_sign = FCharUtils.base64Str(eid_sign_hex.substring(0,128));
                                    TMKeyLog.d(TAG , "createKeyPair>>>public_key:"+public_key+">>>eid_sign:"+eid_sign);
                                    sendDataResult.setPublicKey(public_key);
                                    sendDataResult.setEidSign(eid_sign);
                                }else{
                                    sendDataResult.setSuccess(false);
                                }
                            }else{
                                sendDataResult.setSuccess(false);
                            }
                            break;
                        }

                    }
                }else{
                    sendDataResult.setSuccess(false);
                }
            }else{
                sendDataResult.setSuccess(false);
            }
        }
        return sendDataResult;
    }

    /**
     * Adds a transport once and keeps channelList free of duplicates. It does nothing when init
     * has not supplied a list or closeChannel has cleared it.
     */
    final void dealChannelTypeList(ChannelType channelType){
        if(null != channelList && !channelList.contains(channelType)){
            channelList.add(channelType);
        }
    }

    /**
     * Reads the carrier public key in three steps. It selects a file, reads a 2-byte header whose
     * second byte is a length, then reads that many bytes plus 2 and keeps the data without its
     * first 2 bytes and the status. For example, header "0040…9000" gives 64; with cert type Q22
     * that doubles to 128, so 130 bytes are requested.
     */
    private ApduResult getCarrierPubKey(ChannelType channelType){
        TMKeyLog.d(TAG , "getCarrierPubKey");
        sendDataResult = getChannel(channelType);
        if(!sendDataResult.isSuccess()){
            return sendDataResult;
        }
        String apduStr =  FCharUtils.int2HexStr(0)+ "A40000021313";
        byte[] apdu = FCharUtils.hexString2ByteArray(apduStr);
        sendDataResult = transApdu(channelType , apdu);
        if(sendDataResult.isSuccess()){
            String data = sendDataResult.getMessage();
            TMKeyLog.d(TAG , "getCarrierPubKey>>>data:"+data);
            int dataLen = data.length();
            String checkDataStr ;
            if(dataLen >= 4){
                checkDataStr = data.substring(data.length() - 4);
                if(checkDataStr.equals("9000") || checkDataStr.startsWith("91")){
                    String cmdStr =  FCharUtils.int2HexStr(0)+ "B0000002";
                    byte[] recvData = FCharUtils.hexString2ByteArray(cmdStr);
                    sendDataResult = transApdu(channelType , recvData);
                    if(sendDataResult.isSuccess()){
                        // Depends on returnResult having been filled by startInitEidCard, because
                        // the cert type decides the length. Without it the method returns a fresh
                        // failure with code 0004 instead of reading on.
                        if(null != returnResult && returnResult.isSuccess()){
                            data = sendDataResult.getMessage();
                            TMKeyLog.d(TAG , "getCarrierPubKey>>>data:"+data);
                            dataLen = data.length();
                            if(dataLen >= 4){
                                checkDataStr = data.substring(data.length() - 4);
                                if(checkDataStr.equals("9000") || checkDataStr.startsWith("91")){
                                    // Hex characters 2–4 are the second byte of the header, read
                                    // as the length.
                                    String tmpStr = data.substring(2,4);
                                    int dLen = Integer.parseInt(tmpStr , 16);
                                    TMKeyLog.d(TAG , "getCarrierPubKey>>>dLen:"+dLen);
                                    if("Q22".equals(returnResult.getCertType())){
                                        dLen = dLen * 2;
                                    }
                                    cmdStr =  FCharUtils.int2HexStr(0)+ "B00000" + FCharUtils.int2HexStr((dLen+2));
                                    recvData = FCharUtils.hexString2ByteArray(cmdStr);
                                    sendDataResult = transApdu(channelType , recvData);
                                    if(sendDataResult.isSuccess()){
                                        data = sendDataResult.getMessage();
                                        TMKeyLog.d(TAG , "getCarrierPubKey>>>data:"+data);
                                        dataLen = data.length();
                                        if(dataLen >= 4){
                                            checkDataStr = data.substring(data.length() - 4);
                                            if(checkDataStr.equals("9000") || checkDataStr.startsWith("91")){
                                                // Drops the 2-byte header at the front and the
                                                // 2-byte status at the end, leaving only the key
                                                // bytes to encode.
                                                data = data.substring(4,data.length() -4);
                                                java.lang.String carrier_pub_key = FCharUtils.base64Str(data);
                                                TMKeyLog.d(TAG , "getCarrierPubKey>>>carrier_pub_key:"+carrier_pub_key);
                                                sendDataResult.setCarrierPubKey(carrier_pub_key);
                                            }else{
                                                sendDataResult.setSuccess(false);
                                            }
                                        }else{
                                            sendDataResult.setSuccess(false);
                                        }
                                    }
                                }else{
                                    sendDataResult.setSuccess(false);
                                }
                            }else{
                                sendDataResult.setSuccess(false);
                            }
                        }else{
                            sendDataResult = new ApduResult();
                            sendDataResult.setSuccess(false);
                            sendDataResult.setCode("0004");
                            sendDataResult.setMessage(ErrorCodeMessage.getMessage("0004"));
                        }
                    }
                }else{
                    sendDataResult.setSuccess(false);
                }
            }else{
                sendDataResult.setSuccess(false);
            }
        }
        return sendDataResult;
    }


    /**
     * Reads the carrier serial number as the first 16 hex characters (8 bytes) of the reply,
     * before the status. For a reply of 16 data characters plus "9000", that is exactly the data
     * part.
     */
    private ApduResult getCarrierSN(ChannelType channelType){
        TMKeyLog.d(TAG , "getCarrierSN");
        sendDataResult = getChannel(channelType);
        if(!sendDataResult.isSuccess()){
            return sendDataResult;
        }
        String apduStr =  FCharUtils.int2HexStr(0)+ "01000008";
        byte[] apdu = FCharUtils.hexString2ByteArray(apduStr);
        sendDataResult = transApdu(channelType , apdu);
        if(sendDataResult.isSuccess()){
            String data = sendDataResult.getMessage();
            TMKeyLog.d(TAG , "getCarrierSN>>>data:"+data);
            int dataLen = data.length();
            String checkDataStr = "";
            if(dataLen >= 4){
                checkDataStr = data.substring(data.length() - 4);
                if(checkDataStr.equals("9000") || checkDataStr.startsWith("91")){
                    data = data.substring(0,16);
                    TMKeyLog.d(TAG , "getCarrierSN>>>carrier_sn:"+data);
                    sendDataResult.setCarrierSn(data);
                }else{
                    sendDataResult.setSuccess(false);
                }
            }else{
                sendDataResult.setSuccess(false);
            }
        }
        return sendDataResult;
    }

    /**
     * Starts from a failure with code 0001, which is returned when channelList or channelMap is
     * null (before init or after closeChannel). Code 0005 is returned when the requested transport
     * was never registered. On success only simHelper changes; the returned result carries no card
     * data.
     */
    private ApduResult getChannel(ChannelType channelType){
        sendDataResult = new ApduResult();
        sendDataResult.setSuccess(false);
        sendDataResult.setCode("0001");
        sendDataResult.setMessage(ErrorCodeMessage.getMessage("0001"));
        if(null == channelList){
            TMKeyLog.d(TAG , "getChannel>>>channelList is null");
            return sendDataResult;
        }else if(null == channelMap){
            TMKeyLog.d(TAG , "getChannel>>>channelMap is null");
            return sendDataResult;
        }else if (!channelMap.containsKey(channelType)) {
            TMKeyLog.d(TAG, "getChannel>>>channelMap not containsKey(channelType)");
            sendDataResult.setCode("0005");
            sendDataResult.setMessage(ErrorCodeMessage.getMessage("0005"));
            return sendDataResult;
        }
        // simHelper is shared, so this choice also decides which helper later transApdu calls in
        // the same operation go through.
        simHelper = (SimChannel) channelMap.get(channelType);
        TMKeyLog.d(TAG, "getChannel>>>simHelper:" + simHelper.getClass().getSimpleName());
        sendDataResult.setSuccess(true);
        return sendDataResult;
    }

    /**
     * Wall-clock milliseconds, used only for timing logs.
     */
    private long getCurrentTime(){
        Date date = new Date();
        return date.getTime();
    }

    /**
     * Joins the static UICC and OMA error texts, showing only those that are non-empty, and
     * returns "" when both are empty.
     */
    public static String getErrorInfo(){
        if(!TextUtils.isEmpty(UICCErrorInfo) && !TextUtils.isEmpty(omaErrorInfo)){
            return "UICC日志："+UICCErrorInfo+"\nOMA日志："+omaErrorInfo;
        }else if(!TextUtils.isEmpty(UICCErrorInfo)){
            return "UICC日志："+UICCErrorInfo;
        }else if(!TextUtils.isEmpty(omaErrorInfo)){
            return "OMA日志："+omaErrorInfo;
        }
        return "";
    }

    /**
     * Selects the applet by its AID and keeps the response minus its status in fci.
     * checkEidCardInfo and startInitEidCard parse version fields out of fci. The returned message
     * still contains the status word.
     */
    private ApduResult getFCI(ChannelType channelType){
        TMKeyLog.d(TAG , "getFCI");
        sendDataResult = getChannel(channelType);
        if(!sendDataResult.isSuccess()){
            return sendDataResult;
        }
        String apduStr =  FCharUtils.int2HexStr(0)+ "A4040008A000000003454944";
        byte[] apdu = FCharUtils.hexString2ByteArray(apduStr);
        sendDataResult = transApdu(channelType , apdu);
        if(sendDataResult.isSuccess()) {
            String data = sendDataResult.getMessage();
            int dataLen = data.length();
            String checkDataStr = "";
            if (dataLen >= 4) {
                checkDataStr = data.substring(data.length() - 4);
                if (checkDataStr.equals("9000") || checkDataStr.startsWith("91")) {
                    fci = data.substring(0, data.length()-4);
                    sendDataResult.setMessage(data);
                } else {
                    sendDataResult.setSuccess(false);
                }
            } else {
                sendDataResult.setSuccess(false);
            }
        }
        return sendDataResult;
    }

    /**
     * Sends a short request and returns only the data part of the reply, with the trailing status
     * removed.
     */
    private ApduResult getInitRandom(ChannelType channelType){
        TMKeyLog.d(TAG , "getInitRandom");
        sendDataResult = getChannel(channelType);
        if(!sendDataResult.isSuccess()){
            return sendDataResult;
        }
        String apduStr =  FCharUtils.int2HexStr(0)+ "84000008";
        byte[] apdu = FCharUtils.hexString2ByteArray(apduStr);
        sendDataResult = transApdu(channelType , apdu);
        if(sendDataResult.isSuccess()) {
            String data = sendDataResult.getMessage();
            int dataLen = data.length();
            String checkDataStr = "";
            if (dataLen >= 4) {
                checkDataStr = data.substring(data.length() - 4);
                if (checkDataStr.equals("9000") || checkDataStr.startsWith("91")) {
                    data = data.substring(0, data.length()-4);
                    sendDataResult.setMessage(data);
                } else {
                    sendDataResult.setSuccess(false);
                }
            } else {
                sendDataResult.setSuccess(false);
            }
        }
        return sendDataResult;
    }

    /**
     * Lazily creates the singleton, on first use or after closeChannel cleared it. The new
     * instance starts with isInitSimHelper false, so its first init opens the transports.
     */
    public static TmKeyManager getInstance(){
        TMKeyLog.d(TAG , "getInstace");
        if(null == tmKeyManager){
            TMKeyLog.e(TAG , "tmKeyManager is null");
            tmKeyManager = new TmKeyManager();
            tmKeyManager.isInitSimHelper = false;
        }
        return tmKeyManager;
    }

    /**
     * From API 28 one platform-backed helper is started. Below 28 both simalliance helpers are
     * started, and the callback takes whichever answers first. Each initSimHelper call only begins
     * an asynchronous connection whose result arrives in mCardConCallBack.
     */
    private void initSESDefaultHelper(){
        TMKeyLog.d(TAG, "initSESDefaultHelper");
        logStartTime("initSESDefaultHelper");
        if(sysVersion >=28){
            sesSystemHelper = new SESSystemHelper(mContext,mCardConCallBack);
            sesSystemHelper.initSimHelper();
        }else {
            sesDefaultHelper = new SESDefaultHelper(mContext,mCardConCallBack);
            sesDefaultHelper.initSimHelper();

            sesHelper = new SESHelper(mContext,mCardConCallBack);
            sesHelper.initSimHelper();
        }
    }

    /**
     * isInitSimHelper is set before any work, so another init during startup does not restart the
     * helpers. sysVersion must be set before checkOMASupport, which branches on it. OMA is tried
     * only when UICC did not connect and isCanOpenOMA allows it.
     */
    private void initSimHelper(){
        TMKeyLog.d(TAG , "initOMA");
        isInitSimHelper = true;
        TMKeyLog.d(TAG ,"model:"+DeviceUtils.getModel());
        sysVersion  =  Build.VERSION.SDK_INT;
        TMKeyLog.d(TAG, "initSESDefaultHelper>>>sysVersion:" + sysVersion);
        boolean uiccOpenRes = false;
        if(isCanOpenUICC){
            uiccOpenRes = initUICCHelper();
        }
        TMKeyLog.d(TAG, "initSimHelper>>>uiccOpenRes:"+uiccOpenRes);
        if(!uiccOpenRes && isCanOpenOMA && checkOMASupport()){
            initSESDefaultHelper();
        }
    }

    /**
     * Opens the UICC transport synchronously. cardConnState and simHelper are set before hasCard()
     * is asked to confirm a card. If it does not, both are rolled back and false is returned, so
     * initSimHelper goes on to OMA.
     */
    private boolean initUICCHelper(){
        TMKeyLog.d(TAG, "initUICCHelper");
        logStartTime("initUICCHelper");
        uiccHelper = new UICCHelper(mContext,mCardConCallBack);
        boolean isSuportUICC = uiccHelper.isSupport();
        boolean isUICC = false;
        if(isSuportUICC){
            isUICC = uiccHelper.open();
            TMKeyLog.d(TAG, "isUICC:"+isUICC);
            if(isUICC){
                cardConnState = 1;
                simHelper = uiccHelper;
                // hasCard() returns true at once if the hasCard field is already true from an
                // earlier connection, without probing again.
                if(!hasCard()){
                    cardConnState = 0;
                    simHelper = null;
                    isUICC = false;
                }else{
                    dealChannelTypeList(ChannelType.CHANNEL_UICC);
                    channelMap.put(ChannelType.CHANNEL_UICC , uiccHelper);
                    UICCErrorInfo = "";
                    openHandle.openChannelResult(true , 1 , "UICC");
                }
            }
        }else{
            // Cleared when UICC is unsupported, so closeChannel skips closing it.
            uiccHelper = null;
        }
        logEndTime("UICC connect end");
        return isUICC;
    }

    /**
     * Logs the time elapsed since logStartTime and resets both stamps. The OMA success path calls
     * this twice, so its second log shows a total equal to the end timestamp.
     */
    final void logEndTime(String stag){
        endTime = getCurrentTime();
        TMKeyLog.e(TAG, stag+">>>endTime:"+endTime+">>>totalTime:"+(endTime-startTime));
        startTime=0;
        endTime = 0;
    }

    /**
     * Records the start of a timed phase, used by logEndTime.
     */
    private void logStartTime(String stag){
        startTime = getCurrentTime();
        TMKeyLog.e(TAG, stag+">>>startTime:"+startTime);
    }

    /**
     * Reads a file in 128-byte chunks into returnSbf, with P1P2 formed from sfiId and offset. The
     * buffer is reset only on the first call (0, 0). Each recursive call gets fileLen less the
     * 128 bytes already read, so chunking ends on a read with fileLen of 128 or less, or on a 63xx status.
     * The joined data loses its first 2 bytes (4 hex chars) at the end.
     */
    private ApduResult readCardFile(ChannelType channelType, int fileLen, int sfiId, int offset){
        TMKeyLog.d(TAG , "readCardFile>>>fileLen:"+fileLen+">>>start:"+sfiId+">>>offset:"+offset);
        String cmdStr ;
        byte[] recvData ;
        // Only the first call resets the accumulator. Recursive calls reach later addresses, so
        // their chunks keep adding to the same returnSbf.
        if(sfiId == 0 && offset == 0){
            returnSbf = new StringBuffer();
        }
        String sfi = FCharUtils.int2HexStr(sfiId);
        String offsetStr =  FCharUtils.int2HexStr(offset);
        String recvLen = FCharUtils.int2HexStr(128);
        boolean isEnd = false;
        // For example, fileLen 300 gives reads of 128 and 128 bytes, then a final read of 44
        // bytes, which ends the recursion.
        if(fileLen <= 128){
            recvLen = FCharUtils.int2HexStr(fileLen);
            isEnd = true;
        }
        cmdStr = FCharUtils.int2HexStr(0)+"B0"+sfi+offsetStr+recvLen;
        recvData = FCharUtils.hexString2ByteArray(cmdStr);
        sendDataResult = transApdu(channelType , recvData);
        if(sendDataResult.isSuccess()){
            String rData = sendDataResult.getMessage();
            int rLastLen = rData.length();
            if(rLastLen < 4){
                sendDataResult.setSuccess(false);
                return sendDataResult;
            }
            String rLastDataStr = rData.substring(rLastLen - 4);
            if(rLastDataStr.equals("9000") || rLastDataStr.startsWith("91")){
                TMKeyLog.d(TAG , "readCardFile>>>isEnd:"+isEnd);
                if(!isEnd){
                    String cutData = rData.substring(0, rLastLen - 4);
                    returnSbf.append(cutData);
                    // next read address: current P1P2 advanced by one 128-byte block
                    String nextStarStr = Integer.toHexString((sfiId << 8) + offset + 128) ;
                    // Pads to four hex digits so the split below always yields P1 and P2. For
                    // example, sfiId 0 with offset 0 gives 0x80, i.e. "0080": P1 0 and P2 0x80.
                    // The next step gives 0x100, i.e. "0100": P1 1 and P2 0.
                    while(nextStarStr.length() < 4){
                        nextStarStr = "0" + nextStarStr ;
                    }
                    int nextSfiId = Integer.parseInt(nextStarStr.substring(0,2) , 16);
                    int nextOffset = Integer.parseInt(nextStarStr.substring(2,4) , 16);
                    sendDataResult = readCardFile(channelType,fileLen - 128,nextSfiId,nextOffset);
                }else{
                    String cutData = rData.substring(0,rLastLen-4);
                    returnSbf.append(cutData);
                    rData = returnSbf.toString();
                    // Runs once on the completed buffer, on the final chunk only, so the leading 2
                    // bytes are removed exactly once.
                    rData = rData.substring(4);
                    sendDataResult.setMessage(rData);
                }
            }else{
                // The second status byte of a 63xx reply is reused as the length for one more read
                // at the same address, and its result ends the file. Any other status fails the
                // read.
                if(rLastDataStr.startsWith("63")){
                    String cutRecvLen = rLastDataStr.substring(2);
                    cmdStr = FCharUtils.int2HexStr(0)+"B0"+sfi+offsetStr+cutRecvLen;
                    recvData = FCharUtils.hexString2ByteArray(cmdStr);
                    sendDataResult = transApdu(channelType , recvData);
                    if(sendDataResult.isSuccess()){
                        rData = sendDataResult.getMessage();
                        rLastLen = rData.length();
                        if(rLastLen < 4){
                            sendDataResult.setSuccess(false);
                            return sendDataResult;
                        }
                        rLastDataStr = rData.substring(rLastLen - 4);
                        if(rLastDataStr.equals("9000") || rLastDataStr.startsWith("91")){
                            String cutData = rData.substring(0, rLastLen - 4);
                            returnSbf.append(cutData);
                            rData = returnSbf.toString();
                            rData = rData.substring(4);
                            sendDataResult.setMessage(rData);
                        }else{
                            sendDataResult.setSuccess(false);
                        }
                    }else{
                        sendDataResult.setSuccess(false);
                    }
                }else{
                    sendDataResult.setSuccess(false);
                }
            }
        }
        return sendDataResult;
    }

    /**
     * Starts the PIN-change command, then polls the card until it stops answering 9501 or 9000.
     * The status-free payloads from the polls are joined and treated as the card's final answer:
     * empty means the user cancelled, 6983 maps to its status-word message, 9000 is success, and
     * anything else is an unknown error.
     */
    public ApduResult changePin(ChannelType channelType){
        TMKeyLog.d(TAG , "changePin");
        sendDataResult = getChannel(channelType);
        if(!sendDataResult.isSuccess()){
            return sendDataResult;
        }
        String apduStr =  FCharUtils.int2HexStr(0)+ "5D010000";
        byte[] apdu = FCharUtils.hexString2ByteArray(apduStr);
        sendDataResult = transApdu(channelType , apdu);
        if(sendDataResult.isSuccess()){
            String data = sendDataResult.getMessage();
            TMKeyLog.d(TAG , "changePin>>>data:"+data);
            int dataLen = data.length();
            String checkDataStr = "";
            if(dataLen >= 4){
                checkDataStr = data.substring(data.length() - 4);
                if(checkDataStr.equals("9000") || checkDataStr.startsWith("91")){

                    boolean isWhile=true;
                    StringBuffer sbf = new StringBuffer();
                    String cmdStr = "00CF000000";
                    byte[] recvData ;
                    String rData;
                    recvData = FCharUtils.hexString2ByteArray(cmdStr);
                    sendDataResult = transApdu(channelType , recvData);
                    while (isWhile){
                        rData = sendDataResult.getMessage() ;
                        if(rData.endsWith("9501") || rData.endsWith("9000")){
                            int rLastLen = rData.length();
                            String rDataTmp = rData.substring(0, rLastLen - 4);
                            sbf.append(rDataTmp);
                            SystemClock.sleep(300);
                            sendDataResult = transApdu(channelType , recvData);
                        }else{
                            TMKeyLog.d(TAG , "changePin>>>9502");
                            // Any final poll status other than 9502 fails with the last transApdu
                            // result unchanged.
                            if(rData.endsWith("9502")){
                                int rLastLen = rData.length();
                                String rDataTmp = rData.substring(0, rLastLen - 4);
                                sbf.append(rDataTmp);
                                rData = sbf.toString();
                                sendDataResult.setMessage(rData);
                                TMKeyLog.d(TAG , "changePin>>>data:"+rData);
                                if(TextUtils.isEmpty(rData)){
                                    sendDataResult.setSuccess(false);
                                    sendDataResult.setMessage( "用户取消操作");
                                }else if("6983".equals(rData)){
                                    sendDataResult.setSuccess(false);
                                    sendDataResult.setCode("6983");
                                    sendDataResult.setMessage(StatusWordMessage.getMessage("6983"));
                                }else if("9000".equals(rData)){
                                    sendDataResult.setSuccess(true);
                                }else{
                                    sendDataResult.setSuccess(false);
                                    sendDataResult.setMessage("其他未知错误");
                                }
                            }else{
                                sendDataResult.setSuccess(false);
                            }
                            break;
                        }

                    }
                }else{
                    sendDataResult.setSuccess(false);
                }
            }else{
                sendDataResult.setSuccess(false);
            }
        }
        return sendDataResult;
    }

    /**
     * Checks card compatibility in two stages. The four hex characters after "9402" in fci are
     * read as a version, and versions below 512 fail with code 0006 unless they equal 281. For
     * example, "0200" (512) and "0119" (281) pass, while "0118" (280) fails. Next a file is
     * selected and its first byte must be 43 or 47.
     */
    public ApduResult checkEidCardInfo(ChannelType channelType){
        TMKeyLog.d(TAG , "checkEidCardInfo");
        sendDataResult = getChannel(channelType);
        if(!sendDataResult.isSuccess()){
            return sendDataResult;
        }
        // fci is cleared by init, so this check fails with code 0004 until fci has been filled
        // after the latest init.
        if(TextUtils.isEmpty(fci)){
            TMKeyLog.d(TAG , "checkEidCardInfo>>>TextUtils.isEmpty(fci)");
            sendDataResult = new ApduResult();
            sendDataResult.setSuccess(false);
            sendDataResult.setCode("0004");
            sendDataResult.setMessage(ErrorCodeMessage.getMessage("0004"));
            return sendDataResult;
        }
        int index = fci.indexOf("9402");
        int length = fci.length();
        if(length < index + 8){
            TMKeyLog.d(TAG , "checkEidCardInfo>>>fci.length error");
            sendDataResult = new ApduResult();
            sendDataResult.setSuccess(false);
            sendDataResult.setCode("0004");
            sendDataResult.setMessage(ErrorCodeMessage.getMessage("0004"));
            return sendDataResult;
        }
        String cos_version = fci.substring(index+4 , index+8);
        int ci = Integer.parseInt(cos_version , 16);
        TMKeyLog.d(TAG , "checkEidCardInfo>>>cos_version:"+cos_version+">>>ci:"+ci);
        if(ci < 512 && ci != 281){
            sendDataResult = new ApduResult();
            sendDataResult.setSuccess(false);
            sendDataResult.setCode("0006");
            sendDataResult.setMessage(ErrorCodeMessage.getMessage("0006"));
            return sendDataResult;
        }
        String apduStr =  FCharUtils.int2HexStr(0)+ "A4000002A0F4";
        byte[] apdu = FCharUtils.hexString2ByteArray(apduStr);
        sendDataResult = transApdu(channelType , apdu);
        if(sendDataResult.isSuccess()) {
            String rData = sendDataResult.getMessage();
            TMKeyLog.d(TAG , "checkEidCardInfo>>>data:"+rData);
            int rLastLen = rData.length();
            if(rLastLen < 4){
                sendDataResult.setSuccess(false);
                return sendDataResult;
            }
            String rLastDataStr = rData.substring(rLastLen - 4);
            if(rLastDataStr.equals("9000") || rLastDataStr.startsWith("91")){
                apduStr =  FCharUtils.int2HexStr(0)+ "B0000001";
                apdu = FCharUtils.hexString2ByteArray(apduStr);
                sendDataResult = transApdu(channelType , apdu);
                if(sendDataResult.isSuccess()){
                    rData = sendDataResult.getMessage();
                    TMKeyLog.d(TAG , "checkEidCardInfo>>>data:"+rData);
                    rLastLen = rData.length();
                    // Six hex characters is one data byte plus the status word, the least needed
                    // to read the first byte.
                    if(rLastLen < 6){
                        sendDataResult.setSuccess(false);
                        return sendDataResult;
                    }
                    rLastDataStr = rData.substring(rLastLen - 4);
                    if(rLastDataStr.equals("9000") || rLastDataStr.startsWith("91")){
                        rData = rData.substring(0,2);
                        if("43".equals(rData) || "47".equals(rData)){
                            sendDataResult.setSuccess(true);
                        }else{
                            sendDataResult.setSuccess(false);
                        }
                    }else{
                        sendDataResult.setSuccess(false);
                    }
                }else{
                    // A failed read returns a new 0004 result instead of the transport's own
                    // failure.
                    return new ApduResult(false , "0004" , ErrorCodeMessage.getMessage("0004"));
                }
            }else{
                sendDataResult.setSuccess(false);
            }
        }
        return sendDataResult;
    }

    /**
     * Probes whether OMA can be used. From API 28 it checks by reflection that the platform
     * SEService classes exist. Below 28 it also needs the simalliance service package installed
     * (looked up through mContext) and its client classes. Any exception counts as unsupported,
     * and the outcome is also stored in hasOMAPackage.
     */
    public boolean checkOMASupport(){
        try {
            if (sysVersion >= 28) {
                Class.forName("android.se.omapi.SEService");
                Class.forName("android.se.omapi.SEService$OnConnectedListener");
                TMKeyLog.d(TAG, "SEService$OnConnectedListener is exist");
            } else {
                PackageManager pm = mContext.getPackageManager();
                PackageInfo pi = pm.getPackageInfo("org.simalliance.openmobileapi.service", 0);
                String versionName = pi.versionName;
                java.lang.String versionCode = pi.versionCode + "";
                if (versionName != null || versionCode != null) {
                    TMKeyLog.d(TAG, "versionName=" + versionName + ">>>versionCode = " + versionCode);
                }
                Class.forName("org.simalliance.openmobileapi.SEService$CallBack");
                Class.forName("org.simalliance.openmobileapi.service.ISmartcardServiceCallback$Stub");
                TMKeyLog.d(TAG, "SEService$CallBack is exist");
            }
            hasOMAPackage = true;
        } catch (PackageManager.NameNotFoundException e) {
            // 系统没有安装包
            e.printStackTrace();
            hasOMAPackage = false;
        } catch (ClassNotFoundException e) {
            // 未检测到为符合此名称的类
            e.printStackTrace();
            hasOMAPackage = false;
        } catch (Exception e) {
            e.printStackTrace();
            hasOMAPackage = false;
        }
        return hasOMAPackage;
    }

    /**
     * Resets the connection state first, then closes each helper inside its own try, so one
     * failing close does not stop the others. Afterwards channelList and channelMap are null, so
     * every card operation returns 0001 until init runs on a new instance from getInstance.
     */
    public void closeChannel(){
        TMKeyLog.d(TAG , "closeChannel");
        sesDefaultHelperConState = false;
        isInitSimHelper = false;
        hasCard = false;
        cardConnState = 0;
        if(null != sesDefaultHelper){
            try {
                sesDefaultHelper.close();
            }catch (Exception e){
                TMKeyLog.d(TAG , "sesDefaultHelper.close>>>Exception:"+e.getMessage());
            }
        }
        if(null != sesHelper){
            try {
                sesHelper.close();
            }catch (Exception e){
                TMKeyLog.d(TAG , "sesHelper.close>>>Exception:"+e.getMessage());
            }
        }
        if(null != sesSystemHelper){
            try {
                sesSystemHelper.close();
            }catch (Exception e){
                TMKeyLog.d(TAG , "sesSystemHelper.close>>>Exception:"+e.getMessage());
            }
        }
        if(null != uiccHelper){
            try {
                uiccHelper.close();
            }catch (Exception e){
                TMKeyLog.d(TAG , "uiccHelper.close>>>Exception:"+e.getMessage());
            }
        }
        simHelper = null;
        sesDefaultHelper = null;
        sesHelper = null;
        uiccHelper = null;
        channelList = null;
        channelMap = null;
        tmKeyManager = null;
    }

    /**
     * Reads a length-prefixed file. A 2-byte length is read first; "0000" and "FFFF" count as no
     * data. Otherwise the length plus 2 goes to readCardFile, which removes the 2-byte prefix
     * again. For example, "0050" gives 80 + 2 = 82 bytes in one read, leaving 80 bytes of data.
     */
    public ApduResult getEidCardPwdInfo(ChannelType channelType){
        TMKeyLog.d(TAG , "getEidCardPwdInfo");
        sendDataResult = getChannel(channelType);
        if(!sendDataResult.isSuccess()){
            return sendDataResult;
        }
        String apduStr =  FCharUtils.int2HexStr(0)+ "A40000024002";
        byte[] apdu = FCharUtils.hexString2ByteArray(apduStr);
        sendDataResult = transApdu(channelType , apdu);
        if(sendDataResult.isSuccess()){
            String data = sendDataResult.getMessage();
            TMKeyLog.d(TAG , "getEidCardPwdInfo>>>data:"+data);
            int dataLen = data.length();
            String checkDataStr ;
            if(dataLen >= 4){
                checkDataStr = data.substring(data.length() - 4);
                if(checkDataStr.equals("9000") || checkDataStr.startsWith("91")){
                    String cmdStr =  FCharUtils.int2HexStr(0)+ "B0000002";
                    byte[] recvData = FCharUtils.hexString2ByteArray(cmdStr);
                    sendDataResult = transApdu(channelType , recvData);
                    if(sendDataResult.isSuccess()){
                        data = sendDataResult.getMessage();
                        TMKeyLog.d(TAG , "getEidCardPwdInfo>>>data:"+data);
                        dataLen = data.length();
                        if(dataLen >= 4){
                            checkDataStr = data.substring(data.length() - 4);
                            if(checkDataStr.equals("9000") || checkDataStr.startsWith("91")){//读出文件长度
                                data = data.substring(0 , 4);
                                if("0000".equals(data) || "FFFF".equals(data)){//无脱敏信息
                                    sendDataResult.setSuccess(false);
                                }else{
                                    int recvvLen = Integer.parseInt(data , 16) + 2;
                                    // Starting at (0, 0) makes readCardFile reset its shared
                                    // buffer before reading.
                                    sendDataResult = readCardFile(channelType,recvvLen,0,0);
                                    if(sendDataResult.isSuccess()){
                                        data = sendDataResult.getMessage();
                                        TMKeyLog.d(TAG , "脱敏信息数据:"+data);
                                        sendDataResult.setMaskedInfo(data);
                                    }
                                }
                            }else{
                                sendDataResult.setSuccess(false);
                            }
                        }else{
                            sendDataResult.setSuccess(false);
                        }
                    }
                }else{
                    sendDataResult.setSuccess(false);
                }
            }else{
                sendDataResult.setSuccess(false);
            }
        }
        return sendDataResult;
    }

    /**
     * Reads a fixed-length record after selecting a file. Hex characters 16–32 (bytes 8–15) become
     * idcarrier through base64Str, and hex characters 52–54 (byte 26) set the cert type. "01"
     * gives Q21; "02" and any unknown value give Q22, which makes getCarrierPubKey double its read
     * length.
     */
    public ApduResult getEidCarrier(ChannelType channelType){
        TMKeyLog.d(TAG , "getEidCarrier");
        sendDataResult = getChannel(channelType);
        if(!sendDataResult.isSuccess()){
            return sendDataResult;
        }
        String apduStr =  FCharUtils.int2HexStr(0)+ "A40000024000";
        byte[] apdu = FCharUtils.hexString2ByteArray(apduStr);
        sendDataResult = transApdu(channelType , apdu);
        if(sendDataResult.isSuccess()){
            String data = sendDataResult.getMessage();
            TMKeyLog.d(TAG , "getEidCarrier>>>data:"+data);
            int dataLen = data.length();
            String checkDataStr ;
            if(dataLen >= 4){
                checkDataStr = data.substring(data.length() - 4);
                if(checkDataStr.equals("9000") || checkDataStr.startsWith("91")){
                    String cmdStr =  FCharUtils.int2HexStr(0)+ "B0000040";
                    byte[] recvData = FCharUtils.hexString2ByteArray(cmdStr);
                    sendDataResult = transApdu(channelType , recvData);
                    if(sendDataResult.isSuccess()){
                        data = sendDataResult.getMessage();
                        TMKeyLog.d(TAG , "getEidCarrier>>>data:"+data);
                        dataLen = data.length();
                        if(dataLen >= 4){
                            checkDataStr = data.substring(data.length() - 4);
                            if(checkDataStr.equals("9000") || checkDataStr.startsWith("91")){
                                java.lang.String idcarrier = FCharUtils.base64Str(data.substring(16 , 32));
                                java.lang.String eid_type = data.substring(52 , 54);
                                TMKeyLog.d(TAG , "getEidCarrier>>>idcarrier:"+idcarrier+">>>eid_type:"+eid_type);
                                java.lang.String certType = "Q22";
                                if("01".equals(eid_type)){
                                    TMKeyLog.d(TAG , "getEidCarrier证书类型为RSA");
                                    certType = "Q21";
                                }else if("02".equals(eid_type)){
                                    TMKeyLog.d(TAG , "getEidCarrier证书类型为SM2");
                                }else{
                                    TMKeyLog.d(TAG , "getEidCarrier证书类型未知");
                                }
                                sendDataResult.setIdCarrier(idcarrier);
                                sendDataResult.setCertType(certType);
                            }else{
                                sendDataResult.setSuccess(false);
                            }
                        }else{
                            sendDataResult.setSuccess(false);
                        }
                    }
                }else{
                    sendDataResult.setSuccess(false);
                }
            }else{
                sendDataResult.setSuccess(false);
            }
        }
        return sendDataResult;
    }

    /**
     * Returns the applet's select response as bytes, or an empty array when the transport is not
     * registered or nothing was obtained. In isEIDTransModel it returns the helper's stored select
     * response, but only once hasCard is true. Otherwise it sends a fresh select for AID_EID while
     * a transport is connected.
     */
    public byte[] getOpenChannelResponse(ChannelType channelType){//返回为response得byte[]
        if(null == channelList){
            TMKeyLog.d(TAG , "getOpenChannelResponse>>>channelList is null");
            return new byte[0];
        }else if(null == channelMap){
            TMKeyLog.d(TAG , "getOpenChannelResponse>>>channelMap is null");
            return new byte[0];
        }else if (!channelMap.containsKey(channelType)) {
            TMKeyLog.d(TAG , "getOpenChannelResponse>>>channelMap not containsKey(channelType)");
            return new byte[0];
        }
        simHelper = (SimChannel) channelMap.get(channelType);
        TMKeyLog.d(TAG , "getOpenChannelResponse>>>simHelper:"+simHelper.getClass().getSimpleName());
        String rData;
        if(isEIDTransModel){
            if(hasCard && null != simHelper){
                return simHelper.getSelectResponse();
            }
        }else{
            if(cardConnState == 1 || cardConnState == 2){
                String apduStr =  "00A40400"+FCharUtils.hexStr2LV_1(SimChannel.AID_EID);
                byte[] apdu = FCharUtils.hexString2ByteArray(apduStr);
                ApduResult selectResult = transApdu(channelType , apdu);
                TMKeyLog.d(TAG, "getOpenChannelResponse>>>result:"+selectResult.isSuccess());
                if(selectResult.isSuccess()){
                    rData = selectResult.getMessage() ;
                    TMKeyLog.d(TAG, "getOpenChannelResponse111>>>rData:"+rData);
                    if(null != rData){
                        int rDataLen = rData.length();
                        if(rDataLen >= 4){
                            String rLen = rData.substring(rDataLen-4);
                            // A 61xx status means more response bytes are waiting. initRevSb is
                            // called before getResponseData fetches them with the length from the
                            // second status byte. If an exception occurs, rData stays the select
                            // reply.
                            if(rLen.startsWith("61")){
                                String remainLen = rLen.substring(2,4);
                                try {
                                    initRevSb();
                                    rData = getResponseData(remainLen);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                    TMKeyLog.d(TAG, "getOpenChannelResponse222>>>rData:"+rData);
                    if(!TextUtils.isEmpty(rData)){
                        return FCharUtils.hexString2ByteArray(rData);
                    }
                }
            }
        }
        return new byte[0];
    }

    /**
     * Returns the cached true at once. Otherwise it asks checkChannel_OMA_UICC and treats 0 as a
     * card present. The flag stays true until closeChannel, so later calls do not probe again.
     */
    public boolean hasCard(){
        TMKeyLog.d(TAG, "hasCard start-->"+hasCard);
        TMKeyLog.d(TAG ,"model:"+DeviceUtils.getModel());
        if(hasCard){
            return true;
        }
        TMKeyLog.d(TAG, "hasCard>>>cardConnState:"+cardConnState);
        if(checkChannel_OMA_UICC() == 0){
            hasCard = true;
        }else{
            hasCard = false;
        }
        TMKeyLog.d(TAG, "hasCard end-->"+hasCard);
        return hasCard;
    }

    /**
     * Must run before any card operation. channelMap is created fresh here and channelList is the
     * caller's list, which dealChannelTypeList fills in place. In isEIDTransModel the caller's aid
     * is used; otherwise AID_NXY. The chosen AID is set on SimChannel statically, and the
     * transports are started only if they have not been started already.
     */
    public void init(Context context, String aid, ArrayList channelList, ChannelResultCallBack openHandle){
        TMKeyLog.d(TAG , "init");
        this.mContext = context;
        this.fci = "";
        this.channelList = channelList;
        this.channelMap = new HashMap();
        this.openHandle = openHandle;
        if(isEIDTransModel){
             this.AID = aid;
        }else{
            this.AID = SimChannel.AID_NXY;
        }
        SimChannel.setAID(this.AID);
        omaErrorInfo = "";
        UICCErrorInfo = "";
        cardResult = new CardResult();
        TMKeyLog.d(TAG , "isInitSimHelper:"+isInitSimHelper);
        if(!isInitSimHelper){
            initSimHelper();
        }
    }

    /**
     * Sends the caller's APDU unchanged through the selected transport. A reply only has to be at
     * least four hex characters long; its status word is not checked and is left for the caller to
     * judge.
     */
    public ApduResult peneTransApdu(ChannelType channelType , byte[] recvData){
        TMKeyLog.d(TAG, "peneTransApdu");
        sendDataResult = getChannel(channelType);
        if(!sendDataResult.isSuccess()){
            return sendDataResult;
        }
        sendDataResult = transApdu(channelType,recvData );
        if(sendDataResult.isSuccess()) {
            String data = sendDataResult.getMessage();
            TMKeyLog.d(TAG, "peneTransApdu>>>data:" + data);
            int rLastLen = data.length();
            if (rLastLen < 4) {
                sendDataResult.setSuccess(false);
                return sendDataResult;
            }
            return sendDataResult;
        }
        return sendDataResult;
    }

    /**
     * Collects card initialisation data into a new returnResult. The version comes from the four
     * hex characters after "9202" in fci; then come the key pair, the carrier record, the serial
     * number and the carrier public key. The order matters because getCarrierPubKey reads the cert
     * type stored by the carrier step. Any failing step returns that step's own sendDataResult
     * instead of returnResult.
     */
    public ApduResult startInitEidCard(ChannelType channelType){
        TMKeyLog.d(TAG, "startInitEidCard");
        // Created before any step so that getCarrierPubKey sees this run's cert type, not one left
        // over from an earlier call.
        returnResult = new ApduResult();
        TMKeyLog.d(TAG, "startInitEidCard>>>fci:"+fci);
        if(TextUtils.isEmpty(fci)){
            TMKeyLog.d(TAG, "startInitEidCard>>>TextUtils.isEmpty(fci)");
            sendDataResult = new ApduResult();
            sendDataResult.setSuccess(false);
            sendDataResult.setCode("0004");
            sendDataResult.setMessage(ErrorCodeMessage.getMessage("0004"));
            return sendDataResult;
        }
        int index = fci.indexOf("9202");
        int length2 = fci.length();
        if(length2 < index + 8){
            TMKeyLog.d(TAG, "startInitEidCard>>>fci.length error");
            sendDataResult = new ApduResult();
            sendDataResult.setSuccess(false);
            sendDataResult.setCode("0004");
            sendDataResult.setMessage(ErrorCodeMessage.getMessage("0004"));
            return sendDataResult;
        }
        String ci = fci.substring(index+4 , index+8);
        returnResult.setSuccess(true);
        returnResult.setCosVersion(ci);
        TMKeyLog.d(TAG, "startInitEidCard>>>start createKeyPair");
        sendDataResult = createKeyPair(channelType);
        if(!sendDataResult.isSuccess()){
            return sendDataResult;
        }
        returnResult.setSuccess(true);
        java.lang.String public_key = sendDataResult.getPublicKey();
        java.lang.String eid_sign = sendDataResult.getEidSign();
        returnResult.setPublicKey(public_key);
        returnResult.setEidSign(eid_sign);

        sendDataResult = getEidCarrier(channelType);
        if(!sendDataResult.isSuccess()){
            return sendDataResult;
        }
        returnResult.setSuccess(true);
        java.lang.String idcarrier = sendDataResult.getIdCarrier();
        java.lang.String ciphertext_type = sendDataResult.getCertType();
        returnResult.setIdCarrier(idcarrier);
        returnResult.setCertType(ciphertext_type);

        sendDataResult = getCarrierSN(channelType);
        if(!sendDataResult.isSuccess()){
            return sendDataResult;
        }
        returnResult.setSuccess(true);
        returnResult.setCarrierSn(sendDataResult.getCarrierSn());

        sendDataResult = getCarrierPubKey(channelType);
        if(!sendDataResult.isSuccess()){
            return sendDataResult;
        }
        returnResult.setSuccess(true);
        returnResult.setCarrierPubKey(sendDataResult.getCarrierPubKey());
        TMKeyLog.d(TAG, "startInitEidCard>>>returnResult:"+returnResult);
        return returnResult;
    }

    public ApduResult verifyPin(ChannelType channelType){
        TMKeyLog.d(TAG , "verifyPin");
        sendDataResult = getChannel(channelType);
        if(!sendDataResult.isSuccess()){
            return sendDataResult;
        }
        String apduStr =  FCharUtils.int2HexStr(0)+ "21000000";
        byte[] apdu = FCharUtils.hexString2ByteArray(apduStr);
        sendDataResult = transApdu(channelType , apdu);
        if(sendDataResult.isSuccess()){
            String data = sendDataResult.getMessage();
            TMKeyLog.d(TAG , "verifyPin>>>data:"+data);
            int dataLen = data.length();
            String checkDataStr = "";
            if(dataLen >= 4){
                checkDataStr = data.substring(data.length() - 4);
                if(checkDataStr.equals("9000") || checkDataStr.startsWith("91")){
                    TMKeyLog.d(TAG , "开始轮训校验PIN结果");
                    boolean isWhile=true;
                    StringBuffer sbf = new StringBuffer();
                    String cmdStr = "00CF000000";
                    byte[] recvData ;
                    String rData;
                    recvData = FCharUtils.hexString2ByteArray(cmdStr);
                    sendDataResult = transApdu(channelType , recvData);
                    while (isWhile){
                        rData = sendDataResult.getMessage() ;
                        if(rData.endsWith("9501") || rData.endsWith("9000")){
                            int rLastLen = rData.length();
                            String rDataTmp = rData.substring(0, rLastLen - 4);
                            sbf.append(rDataTmp);
                            SystemClock.sleep(300);
                            sendDataResult = transApdu(channelType , recvData);
                        }else{
                            TMKeyLog.d(TAG , "verifyPin>>>9502");
                            if(rData.endsWith("9502")){
                                int rLastLen = rData.length();
                                String rDataTmp = rData.substring(0, rLastLen - 4);
                                sbf.append(rDataTmp);
                                rData = sbf.toString();
                                sendDataResult.setMessage(rData);
                                if(TextUtils.isEmpty(rData)){
                                    sendDataResult.setSuccess(false);
                                    sendDataResult.setMessage("用户取消操作");
                                }else if("6983".equals(rData)){
                                    sendDataResult.setSuccess(false);
                                    sendDataResult.setCode("6983");
                                    sendDataResult.setMessage(StatusWordMessage.getMessage("6983"));
                                }else if("9000".equals(rData)){
                                    sendDataResult.setSuccess(true);
                                }else{
                                    sendDataResult.setSuccess(false);
                                    sendDataResult.setMessage("其他未知错误");
                                }
                                return sendDataResult;
                            }else{
                                sendDataResult.setSuccess(false);
                                return sendDataResult;
                            }
                        }

                    }
                }else{
                    // Sets code and message only; success is set to false below.
                    if(checkDataStr.startsWith("63C")){
                        String tmpStr = checkDataStr.substring(3);
                        sendDataResult.setCode(checkDataStr);
                        sendDataResult.setMessage("PIN码校验错误，还可以输入 "+tmpStr+"次");
                    }
                }
            }
        }
        sendDataResult.setSuccess(false);
        return sendDataResult;
    }

    /**
     * Sends cardInfo in pages of 240 bytes, each with P1 set to the page count and P2 set to the
     * 1-based page number, then polls for the card's verdict. For example, 500 bytes give 3 pages
     * of 240, 240 and 20 bytes, with P1P2 from 03 01 to 03 03. If cardInfo is empty there are no
     * pages and polling starts at once.
     */
    public ApduResult writeCardInfo(ChannelType channelType, byte[] cardInfo){
        TMKeyLog.d(TAG , "writeCardInfo");
        sendDataResult = getChannel(channelType);
        if(!sendDataResult.isSuccess()){
            return sendDataResult;
        }
        int dataLen = 0;
        String readInfo = FCharUtils.showResult16Str(cardInfo);
        int cardInfoLen = cardInfo.length;
        int pageNum = cardInfoLen/240;
        if(cardInfoLen%240 != 0){
            pageNum = pageNum +1;
        }
        String apduStr ="";
        for(int i=0 ;i<pageNum;i++){
            String cardInfoDataPart = "";
            if(i< pageNum-1){
                // Offsets are doubled because readInfo is hex text, two characters per byte; the
                // last page takes whatever remains.
                cardInfoDataPart = readInfo.substring(i * 240 * 2 , (i + 1) * 240 * 2);
            }else{
                cardInfoDataPart = readInfo.substring(i * 240 * 2);
            }
            String cardInfoAllLen = FCharUtils.int2HexStr(pageNum);
            String cardInfoIndex = FCharUtils.int2HexStr((i + 1));
            String cardInfoDataPartLV = FCharUtils.hexStr2LV_1(cardInfoDataPart);
            apduStr ="00F0"+cardInfoAllLen + cardInfoIndex+cardInfoDataPartLV;
            TMKeyLog.d(TAG , "writeCardInfo>>>i:"+i+">>>apduPart:"+apduStr);
            byte[] apdu = FCharUtils.hexString2ByteArray(apduStr);
            sendDataResult = transApdu(channelType , apdu);
            // Each page is judged by the reply's status text instead of isSuccess, and the first
            // page whose reply does not end in 9000 or 91xx stops the write.
            String data = sendDataResult.getMessage();
            TMKeyLog.d(TAG , "writeCardInfo>>>data:"+data);
            dataLen = data.length();
            String checkDataStr = "";
            if(dataLen >= 4){
                checkDataStr = data.substring(data.length() - 4);
                if(!checkDataStr.equals("9000") && !checkDataStr.startsWith("91")){
                    sendDataResult.setSuccess(false);
                    return sendDataResult;
                }
            }else{
                sendDataResult.setSuccess(false);
                return sendDataResult;
            }
        }
        boolean isWhile=true;
        StringBuffer sbf = new StringBuffer();
        String cmdStr = "00CF000000";
        byte[] recvData ;
        String rData;
        recvData = FCharUtils.hexString2ByteArray(cmdStr);
        sendDataResult = transApdu(channelType , recvData);
        while (isWhile){
            rData = sendDataResult.getMessage() ;
            if(rData.endsWith("9501") || rData.endsWith("9000")){
                int rLastLen = rData.length();
                String rDataTmp = rData.substring(0, rLastLen - 4);
                sbf.append(rDataTmp);
                SystemClock.sleep(300);
                sendDataResult = transApdu(channelType , recvData);
            }else{
                TMKeyLog.d(TAG , "writeCardInfo>>>9502");
                if(rData.endsWith("9502")){
                    int rLastLen = rData.length();
                    String rDataTmp = rData.substring(0, rLastLen - 4);
                    sbf.append(rDataTmp);
                    rData = sbf.toString();
                    // Only a joined payload of exactly "9000" counts as a successful write. The
                    // card is then checked again with checkEidCardInfo, and the carrier record
                    // read by getEidCarrier becomes the result.
                    if("9000".equals(rData)){
                        sendDataResult = this.checkEidCardInfo(channelType);
                        if(!sendDataResult.isSuccess()){
                            return sendDataResult;
                        }
                        sendDataResult = this.getEidCarrier(channelType);
                        return sendDataResult;
                    }else{
                        sendDataResult.setSuccess(false);
                        return sendDataResult;
                    }
                }else{
                    sendDataResult.setSuccess(false);
                    return sendDataResult;
                }
            }

        }
        return sendDataResult;
    }
}
