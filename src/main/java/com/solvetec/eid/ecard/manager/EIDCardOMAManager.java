/*
 * Runs eID card operations over a SIM channel on background threads and returns their results
 * through ResultCallback. One process-wide instance, set up by getInstance(Context), holds the
 * IVCardApiInterface that every worker thread reaches through the static getVCardApi_fft. Each
 * card operation method starts a BaseThread subclass. That thread opens the channel for
 * SimChannel.AID_EID, uses the first channel type returned, makes one API call and reports SUCCESS
 * with data or FAIL with a "code:message" String. Threads built with isMain true post results to
 * mHandler's looper, and several threads also send handler messages, on each of which the handler
 * closes the channel. openChannel probes whether a usable channel exists, and getFCI waits
 * synchronously for the select response.
 */
package com.solvetec.eid.ecard.manager;

import android.content.Context;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.solvetec.eid.ecard.api.IVCardApiInterface;
import com.solvetec.eid.ecard.bean.ApduResult;
import com.solvetec.eid.ecard.bean.ReadElecCardState;
import com.solvetec.eid.ecard.constant.ChannelType;
import com.solvetec.eid.ecard.interf.ReadElecCardCallBack;
import com.solvetec.eid.ecard.simchannel.SimChannel;
import com.solvetec.eid.ecard.utils.FCharUtils;
import com.solvetec.eid.ecard.utils.TMKeyLog;

import java.util.ArrayList;

public class EIDCardOMAManager {

    /**
     * Set once by init from the first context passed to getInstance(Context); later calls keep
     * this object. Every worker thread reads it through getVCardApi_fft.
     */
    private IVCardApiInterface mVCardApi_fft = null;

    /**
     * Non-null while a channel probe runs; openChannel uses it to refuse a second probe, and the
     * handler clears it on MSG_OPENCHANNEL_SUCCESS, MSG_OPENCHANNEL_FAIL or MSG_GETCHANNEL_END.
     */
    GetChannelThread getChannelThread = null;
    /**
     * Each of these fields keeps only the thread started by the latest call of its method;
     * starting a new one does not stop an earlier thread that is still running.
     */
    private CheckEidCardInfoThread checkEidCardInfoThread=null;
    private WriteEidCardThread writeEidCardThread=null;
    private ReadEidCardPwdInfoThread readEidCardPwdInfoThread=null;
    private SendApduThread sendApduThread=null;
    private StartInitEidCardThread startInitEidCardThread=null;
    private VerifyPINThread verifyPINThread=null;
    private ChangePINThread changePINThread = null;
    private GetSelectResponseThread getSelectResponseThread = null;
    private GetEidCarrierThread getEidCarrierThread = null;

    static String TAG = "EIDCardOMAManager";

    /**
     * Static, so shared across the process; the handler sets it true on MSG_OPENCHANNEL_SUCCESS
     * and false on MSG_OPENCHANNEL_FAIL or MSG_CLOSECHANNEL_SUCCESS.
     */
    static boolean isOpen;
    /**
     * Only stored and returned by its accessors; no code in this class acts on it.
     */
    private boolean openReadCardChannel=false;

    /**
     * Result slot for getFCI: the callback writes it on the worker thread, and getFCI reads it
     * after block returns.
     */
    String responseStr = null;
    /**
     * Code passed to ResultCallback.onResult on success; FAIL (-1) marks errors, where data is a
     * String such as "30:..." carrying an error code before the colon.
     */
    public static final int SUCCESS = 0;

    private static final int FAIL = -1;
    /**
     * Handler message codes. The handler closes the channel for every code it receives, including
     * codes with no case of their own such as MSG_CHANGE_PIN_SUCCESS.
     */
    private static final int MSG_SENDAPDU_SUCCESS = 18;
    private static final int MSG_SENDAPDU_END = 19;
    private static final int MSG_CHECKEIDCARDINFO_SUCCESS = 20;
    private static final int MSG_CHECKEIDCARDINFO_END = 21;
    private static final int MSG_READEIDCARDPWDINFO_SUCCESS = 22;
    private static final int MSG_READEIDCARDPWDINFO_END = 23;
    private static final int MSG_STARTINITEIDCARD_SUCCESS = 24;
    private static final int MSG_STARTINITEIDCARD_END = 25;
    private static final int MSG_VERIFY_PIN_SUCCESS = 36;
    private static final int MSG_VERIFY_PIN_END = 37;
    private static final int MSG_CHANGE_PIN_SUCCESS  = 38;
    private static final int MSG_CHANGE_PIN_END  = 39;
    private static final int MSG_GET_SELECT_RESPONSE_SUCCESS  = 40;
    private static final int MSG_GET_SELECT_RESPONSE_END  = 41;
    private static final int MSG_GETEidCARRIER_SUCCESS = 48;
    private static final int MSG_GETEidCARRIER_END = 49;


    private static final int MSG_GETCHANNEL_BEGIN = 1;
    private static final int MSG_GETCHANNEL_END = 2;

    private static final int MSG_OPENCHANNEL_BEGIN = 3;
    private static final int MSG_OPENCHANNEL_SUCCESS = 4;
    private static final int MSG_OPENCHANNEL_FAIL = 5;

    private static final int MSG_WRITE_EID_CARD_SUCCESS = 16;
    private static final int MSG_WRITE_EID_CARD_END = 17;

    private static final int MSG_CLOSECHANNEL_BEGIN=6;
    private static final int MSG_CLOSECHANNEL_SUCCESS=7;
    private static final int MSG_CLOSECHANNEL_FAIL=8;

    private static final int MSG_SWITCHCHANNEL_END=9;

    /**
     * volatile so the double-checked locking in both getInstance methods never hands out a partly
     * built instance.
     */
    private static volatile EIDCardOMAManager instance;
    private EIDCardOMAManager(){};

    /**
     * Used by the static getVCardApi_fft; it creates the instance without calling init, so the API
     * field stays null unless getInstance(Context) has run first.
     */
    private  static EIDCardOMAManager getInstance(){
        if(instance == null){
            synchronized (EIDCardOMAManager.class) {
                if(instance == null){
                    instance = new EIDCardOMAManager();
                }
            }
        }
        return instance;
    }

    /**
     * 使用单例模式,得到实例
     */
    public static EIDCardOMAManager getInstance(final Context context) {
        if(instance == null){
            synchronized (EIDCardOMAManager.class) {
                if(instance == null){
                    instance = new EIDCardOMAManager();
                }
            }
        }

        // Runs on every call, but init only fills the API field while it is still null, so the
        // first context wins; only its application context is handed to VCardApi_FFT.
        instance.init(context);

        return instance;
    }

    private void init(final Context context) {
        if(mVCardApi_fft == null) {
            mVCardApi_fft = VCardApi_FFT.getInstance(context.getApplicationContext());
        }
    }

    private ReadElecCardCallBack readElecCardCallBack;

    // 每条消息到达时都会先关闭通道
    private Handler mHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Runs on the looper chosen when the singleton was built: that of the thread that
            // first called getInstance, or the main looper if that thread had none.
            TMKeyLog.d(TAG, "Handler>>>msg.what:" + msg.what);
            // Runnables posted by MyResultCallback do not reach this method, because Handler runs
            // a message's own Runnable instead of the callback; only what-codes sent by the
            // threads close the channel here.
            getVCardApi_fft().closeChannel();
            switch (msg.what){
                case MSG_GETCHANNEL_END:
                    getChannelThread = null;
                    break;
                case MSG_GETCHANNEL_BEGIN:
                    break;
                case MSG_OPENCHANNEL_SUCCESS:
                    getChannelThread = null;
                    isOpen = true;
                    break;
                case MSG_OPENCHANNEL_BEGIN:
                    break;
                // No break: a failed probe clears getChannelThread, then falls into the next case
                // to set isOpen false.
                case MSG_OPENCHANNEL_FAIL:
                    getChannelThread = null;
                case MSG_CLOSECHANNEL_SUCCESS:
                    isOpen = false;
                    break;
                case MSG_CLOSECHANNEL_BEGIN:
                    break;
                case MSG_CLOSECHANNEL_FAIL:
                    break;
                case MSG_SWITCHCHANNEL_END:
                    break;
                case MSG_WRITE_EID_CARD_SUCCESS:
                    break;
                case MSG_WRITE_EID_CARD_END:
                    break;
                case MSG_SENDAPDU_SUCCESS:
                    break;
                case MSG_SENDAPDU_END:
                    break;
                case MSG_CHECKEIDCARDINFO_SUCCESS:
                    break;
                case MSG_CHECKEIDCARDINFO_END:
                    break;
                case MSG_READEIDCARDPWDINFO_SUCCESS:
                    break;
                case MSG_READEIDCARDPWDINFO_END:
                    break;
                case MSG_STARTINITEIDCARD_SUCCESS:
                    break;
                case MSG_STARTINITEIDCARD_END:
                    break;
                case MSG_GETEidCARRIER_SUCCESS:
                    break;
                case MSG_GETEidCARRIER_END:
                    break;
            }
            // Returning false lets Handler.handleMessage run afterwards, which this Handler does
            // not override.
            return false;
        }
    });


    /**
     * 获取通道类型
     */
    public ArrayList getChannelType(){
        return getVCardApi_fft().getChannelType();
    }


    /**
     * 设置读卡状态回调
     * @param readElecCardCallBack 读卡状态回调
     */
    public void setReadElecCardCallBack(ReadElecCardCallBack readElecCardCallBack) {
        this.readElecCardCallBack = readElecCardCallBack;
    }

    /**
     * 未设置回调时返回一个只打印日志的回调
     */
    public ReadElecCardCallBack getReadElecCardCallBack(){
        // While none is set, a new logging-only callback is built on each call, so callers can
        // invoke onResult without a null check.
        return readElecCardCallBack == null ? new ReadElecCardCallBack() {
                @Override
                public void onResult(ReadElecCardState state) {
                    TMKeyLog.d(TAG, "getReadElecCardCallBack == null>>>state:" + state);
                }
            } : readElecCardCallBack;
    }

    /**
     * 当前是否正在获取通道
     */
    public boolean isGetChanneling(){
        // True from the moment openChannel starts a probe until the handler processes that probe's
        // SUCCESS, FAIL or END message.
        return getChannelThread != null;
    }

    /**
     * 是否打开了OMA通道
     */
    public boolean isOpen(){
        return isOpen;
    }

    public boolean isOpenReadCardChannel() {
        return openReadCardChannel;
    }

    public void setOpenReadCardChannel(boolean openReadCardChannel) {
        this.openReadCardChannel = openReadCardChannel;
    }

    static IVCardApiInterface getVCardApi_fft(){
        // Precondition: getInstance(Context) must have run, otherwise the field read here is null.
        return getInstance().mVCardApi_fft;
    }


    //*******************************************电子身份证本地卡片管理模块****************************************

    /**
     * 获取电子证照卡平台Eid Carrier包
     */
    private static class GetEidCarrierThread extends BaseThread {
        public GetEidCarrierThread(Handler handler,ResultCallback callback){
            // true: the result is posted to mHandler's looper rather than delivered on this worker
            // thread.
            super(handler, callback, true);
        }

        @Override
        public void run() {
            final ResultCallback callback = getCallback();

            // Same pattern as the other threads: open the channel for SimChannel.AID_EID and use
            // only the first entry; a null or empty list yields FAIL with code 30.
            ArrayList channelTypeList = getVCardApi_fft().openChannel(SimChannel.AID_EID);

            if (channelTypeList != null && !channelTypeList.isEmpty()){
                ApduResult apduResult = getVCardApi_fft().getEidCarrier((ChannelType)channelTypeList.get(0));
                // On success the data is apduResult.getIdCarrier(). This thread sends no handler
                // message, so nothing here makes the handler close the channel.
                if (apduResult.isSuccess())
                    callback.onResult(SUCCESS, apduResult.getIdCarrier());
                else
                    callback.onResult(FAIL, apduResult.getCode() + ":" + apduResult.getMessage());
            }else {
                callback.onResult(FAIL, "30:未找到可用通信通道");
            }
        }
    }

    /**
     * 获取电子证照卡平台Eid Carrier包
     */
    public void getEidCarrier(ResultCallback callback){
        // Returns at once; the result arrives later on mHandler's looper.
        TMKeyLog.d(TAG, "getEidCarrier");
        getEidCarrierThread = new GetEidCarrierThread(mHandler, callback);
        getEidCarrierThread.start();
    }

    /**
     * 获取打开通道时的select响应
     */

    private static class GetSelectResponseThread extends BaseThread {

        public GetSelectResponseThread(Handler handler,ResultCallback callback){
            // false: the callback runs on this worker thread, so it can open the ConditionVariable
            // even when getFCI blocks the handler's own looper thread; a posted callback could not
            // run there until the wait timed out.
            super(handler, callback, false);
        }

        @Override
        public void run() {
            final ResultCallback callback = getCallback();
            ArrayList channelTypeList = getVCardApi_fft().openChannel(SimChannel.AID_EID);

            if(channelTypeList != null && !channelTypeList.isEmpty()){
                ChannelType channel = (ChannelType)channelTypeList.get(0);
                byte[] selectResponse =  getVCardApi_fft().getOpenChannelResponse(channel);

                // A null response, or one of 4 bytes or fewer, is FAIL code 33; for example a
                // 2-byte response is rejected and a 5-byte one is accepted.
                if (null != selectResponse && selectResponse.length > 4) {
                    String responseStr = FCharUtils.showResult16Str(selectResponse);
                    callback.onResult(SUCCESS, responseStr);

                }else{
                    callback.onResult(FAIL, "33:selectResponse为空");
                }
            }else {
                callback.onResult(FAIL, "30:未找到可用通信通道");
            }
        }
    }

    /**
     * Blocks the calling thread for up to 8000 ms waiting for the select response, then returns it
     * as a string; on failure or timeout it returns the empty string set below.
     */
    public String getFCI() {
        responseStr = "";

        TMKeyLog.d(TAG, "getSelectResponse>>>ThreadId:"+Thread.currentThread().getId());

        final ConditionVariable conditionVariable = new ConditionVariable();

        // 同步等待结果，最长8秒
        getSelectResponseThread = new GetSelectResponseThread(mHandler, new ResultCallback() {
            @Override
            public void onResult(int code, Object data) {
                TMKeyLog.d(TAG, "getSelectResponse>>>onResult>>>code:"+code+">>>msg:"+data);
                // Only SUCCESS replaces responseStr; on FAIL the empty string stays, but the wait
                // is still released.
                if(code == SUCCESS) {
                    responseStr = (String)data;
                }
                conditionVariable.open();
            }
        });
        conditionVariable.close();
        getSelectResponseThread.start();

        // block returns early once open is called from the worker thread; if 8000 ms pass first,
        // whatever responseStr holds at that moment is returned.
        conditionVariable.block(8000);

        TMKeyLog.d(TAG, "getSelectResponse>>>responseStr:"+responseStr);


        return responseStr;
    }

    /**
     * 修改PIN的线程
     */

    private static class ChangePINThread extends BaseThread {

        public ChangePINThread(Handler handler,ResultCallback callback){
            super(handler, callback, true);
        }

        @Override
        public void run() {
            final ResultCallback callback = getCallback();

            ArrayList channelTypeList = getVCardApi_fft().openChannel(SimChannel.AID_EID);

            if(channelTypeList != null && !channelTypeList.isEmpty()){
                ChannelType channel = (ChannelType)channelTypeList.get(0);

                ApduResult apduResult = getVCardApi_fft().changePin(channel);

                if (apduResult.isSuccess()) {
                    // Order on the looper: this message is queued before the callback is posted,
                    // so the handler closes the channel before the caller's onResult runs. On
                    // failure the callback runs first, and the END message below closes the
                    // channel after it.
                    getHandler().obtainMessage(MSG_CHANGE_PIN_SUCCESS, apduResult.getMessage()).sendToTarget();
                    callback.onResult(SUCCESS, apduResult.getMessage());
                }else {
                    callback.onResult(FAIL, apduResult.getCode() + ":" + apduResult.getMessage());
                }
            }else {
                callback.onResult(FAIL, "30:未找到可用通信通道");
            }
            // Sent on every path, including when no channel is found, so the handler closes the
            // channel each time this thread ends.
            getHandler().sendEmptyMessage(MSG_CHANGE_PIN_END);
        }
    }

    /**
     * 修改PIN
     */

    public void changePIN(ResultCallback callback)
    {
        TMKeyLog.d(TAG, "changePIN");
        changePINThread = new ChangePINThread(mHandler, callback);
        changePINThread.start();
    }

    /**
     * 校验PIN的线程
     */

    private static class VerifyPINThread extends BaseThread {

        public VerifyPINThread(Handler handler,ResultCallback callback){
            super(handler, callback, true);
        }

        @Override
        public void run() {
            final ResultCallback callback = getCallback();

            ArrayList channelTypeList = getVCardApi_fft().openChannel(SimChannel.AID_EID);

            if(channelTypeList != null && !channelTypeList.isEmpty()){
                ChannelType channel = (ChannelType)channelTypeList.get(0);
                // This thread sends no handler message, so the handler is not asked to close the
                // channel after PIN verification.
                ApduResult apduResult = getVCardApi_fft().verifyPin(channel);
                if (apduResult.isSuccess()) {
                    TMKeyLog.d(TAG, "VerifyPINThread 校验PIN成功");
                    callback.onResult(SUCCESS, apduResult.getMessage());
                }else {
                    TMKeyLog.d(TAG, "VerifyPINThread 校验PIN失败");
                    callback.onResult(FAIL, apduResult.getCode() + ":" + apduResult.getMessage());
                }
            }else {
                callback.onResult(FAIL, "30:未找到可用通信通道");
            }
        }
    }

    /**
     * 校验PIN
     */

    public void verifyPIN(ResultCallback callback)
    {
        TMKeyLog.d(TAG, "verifyPIN");
        verifyPINThread = new VerifyPINThread(mHandler, callback);
        verifyPINThread.start();
    }

    /**
     * 启动eId证卡初始化的线程
     */

    private static class StartInitEidCardThread extends BaseThread {

        public StartInitEidCardThread(Handler handler,ResultCallback callback){
            super(handler, callback, true);
        }

        @Override
        public void run() {
            final ResultCallback callback = getCallback();

            ArrayList channelTypeList = getVCardApi_fft().openChannel(SimChannel.AID_EID);

            if(channelTypeList != null && !channelTypeList.isEmpty()){
                ChannelType channel = (ChannelType)channelTypeList.get(0);

                ApduResult apduResult = getVCardApi_fft().startInitEidCard(channel);

                if (apduResult.isSuccess()) {
                    getHandler().obtainMessage(MSG_STARTINITEIDCARD_SUCCESS, apduResult.getMessage()).sendToTarget();
                    // Here success hands the whole ApduResult to the callback, while the message
                    // above carries only its message text.
                    callback.onResult(SUCCESS, apduResult);
                }else {

                    callback.onResult(FAIL, apduResult.getCode() + ":" + apduResult.getMessage());
                }
            }else {
                callback.onResult(FAIL, "30:未找到可用通信通道");
            }
            // Sent on every path, so the handler closes the channel once this thread ends.
            getHandler().sendEmptyMessage(MSG_STARTINITEIDCARD_END);
        }
    }

    /**
     * 启动eId证卡初始工作
     */

    public void startInitEidCard(ResultCallback callback)
    {
        TMKeyLog.d(TAG, "startInitEidCard");
        startInitEidCardThread = new StartInitEidCardThread(mHandler, callback);
        startInitEidCardThread.start();
    }

    /**
     * 读取Eid卡脱敏信息的线程
     */

    private static class ReadEidCardPwdInfoThread extends BaseThread {

        public ReadEidCardPwdInfoThread(Handler handler,ResultCallback callback){
            super(handler, callback, true);
        }

        @Override
        public void run() {
            final ResultCallback callback = getCallback();

            ArrayList channelTypeList = getVCardApi_fft().openChannel(SimChannel.AID_EID);

            if(channelTypeList != null && !channelTypeList.isEmpty()){
                ChannelType channel = (ChannelType)channelTypeList.get(0);

                ApduResult apduResult = getVCardApi_fft().readEidCardPwdInfo(channel);
                    if (apduResult.isSuccess()) {

                        //取得的十六进制原始字符串
                        String rawResString = apduResult.getResponseHex();
                        TMKeyLog.d(TAG, "pwdStr:" + rawResString);
                        // The getResponseHex text is turned into bytes by FCharUtils.hexStrToBytes
                        // and decoded with the platform default charset into comma-separated text.
                        String resString = new String(FCharUtils.hexStrToBytes(rawResString));

                        TMKeyLog.d(TAG, "pwdStr:" + resString);

                        // String.split drops trailing empty fields: "a,b,,,,,,x" gives 8 fields,
                        // but "a,b,,,,,," gives only 2 and fails the check below.
                        String[] res = resString.split(",");

                        TMKeyLog.d(TAG, "res.length:" + res.length);


                        // Fewer than 8 fields is FAIL code 33, because index 7 is read next; the
                        // return skips the success callback.
                        if(res.length < 8){

                            callback.onResult(FAIL, "33:脱敏信息包含的信息数据量错误" );
                            return;

                        }

                        String nameStr = res[0];
                        String idStr = res[7];
                        TMKeyLog.d(TAG, "readEidCardPwdInfo>>>nameStr:" + nameStr + ">>>idStr:" + idStr);
                        // The callback receives the whole String[]; res[0] and res[7] are only
                        // logged.
                        callback.onResult(SUCCESS, res);
                    }else {
                        callback.onResult(FAIL, apduResult.getCode() + ":" + apduResult.getMessage());
                    }

            }else {
                callback.onResult(FAIL, "30:未找到可用通信通道");
            }
        }
    }

    /**
     * 读取Eid卡中的加密信息
     */

    public void readEidCardPwdInfo(ResultCallback callback)
    {
        TMKeyLog.d(TAG, "readEidCardPwdInfo");
        readEidCardPwdInfoThread = new ReadEidCardPwdInfoThread(mHandler, callback);
        readEidCardPwdInfoThread.start();
    }

    /**
     * 发送apdu指令的线程
     */

    private static class SendApduThread extends BaseThread {

        /**
         * 是否需要关闭通道
         */
        boolean closeChannel;

        byte[] apdu;

        public SendApduThread(Handler handler,ResultCallback callback, byte[] apdu, boolean closeChannel){
            // false: the callback runs on this worker thread, not on the looper.
            super(handler, callback, false);
            this.apdu = apdu;
            this.closeChannel = closeChannel;

        }

        @Override
        public void run() {
            final ResultCallback callback = getCallback();

            ArrayList channelTypeList = getVCardApi_fft().openChannel(SimChannel.AID_EID);

            if(channelTypeList != null && !channelTypeList.isEmpty()){
                ChannelType channel = (ChannelType)channelTypeList.get(0);
                ApduResult apduResult = getVCardApi_fft().sendApdu(channel, apdu);
                if (apduResult.isSuccess()) {
                    // With closeChannel false no message is sent, so the handler does not close
                    // the channel after this APDU. With true, both the SUCCESS and END messages
                    // make the handler close it.
                    if (closeChannel)
                        getHandler().obtainMessage(MSG_SENDAPDU_SUCCESS, apduResult.getData()).sendToTarget();
                    // The callback reports getMessage(), while the SUCCESS message carries
                    // getData().
                    callback.onResult(SUCCESS, apduResult.getMessage());
                }else {
                    callback.onResult(FAIL, apduResult.getCode() + ":" + apduResult.getMessage());
                }
            }else {
                callback.onResult(FAIL, "30:未找到可用通信通道");
            }
            if (closeChannel)
                getHandler().sendEmptyMessage(MSG_SENDAPDU_END);
        }
    }

    /**
     * 发送apdu指令
     */
    public void sendApdu(final ResultCallback callback, byte[] apdu, boolean closeChannel){
        TMKeyLog.d(TAG, "sendApdu");

            // Each call starts its own thread, so two calls can reach the card at the same time;
            // sendApduThread keeps only the latest.
            sendApduThread = new SendApduThread(mHandler, callback, apdu, closeChannel);
            sendApduThread.start();
    }


    /**
     * 写入Eid卡信息的线程
     */

    private static class WriteEidCardThread extends BaseThread {

        byte[] apdu;

        public WriteEidCardThread(Handler handler,ResultCallback callback, byte[] apdu){
            super(handler, callback, true);
            this.apdu = apdu;
        }

        @Override
        public void run() {
            final ResultCallback callback = getCallback();

            ArrayList channelTypeList = getVCardApi_fft().openChannel(SimChannel.AID_EID);

            if(channelTypeList != null && !channelTypeList.isEmpty()){
                ChannelType channel = (ChannelType)channelTypeList.get(0);
                ApduResult apduResult = getVCardApi_fft().writeCardInfo(channel, apdu);
                if (apduResult.isSuccess()) {
                    getHandler().obtainMessage(MSG_WRITE_EID_CARD_SUCCESS, apduResult.getData()).sendToTarget();
                    // Both the handler message and the callback carry getData().
                    callback.onResult(SUCCESS, apduResult.getData());
                }else {
                    callback.onResult(FAIL, apduResult.getCode() + ":" + apduResult.getMessage());
                }
            }else {
                callback.onResult(FAIL, "30:未找到可用通信通道");
            }
            // Sent on every path, so the handler closes the channel once this write ends.
            getHandler().sendEmptyMessage(MSG_WRITE_EID_CARD_END);
        }
    }


    /**
     * 写入Eid卡信息
     */

    public void writeEidCard(ResultCallback callback, byte[] apdu)
    {
        TMKeyLog.d(TAG, "writeEidCard");
        writeEidCardThread = new WriteEidCardThread(mHandler, callback, apdu);
        writeEidCardThread.start();
    }

    /**
     * 检查eId证卡信息的线程
     */

    private static class CheckEidCardInfoThread extends BaseThread {

        public CheckEidCardInfoThread(Handler handler,ResultCallback callback){
            super(handler, callback, true);
        }

        @Override
        public void run() {
            final ResultCallback callback = getCallback();

            ArrayList channelTypeList = getVCardApi_fft().openChannel(SimChannel.AID_EID);

            if(channelTypeList != null && !channelTypeList.isEmpty()){
                ChannelType channel = (ChannelType)channelTypeList.get(0);
                // No handler message is sent, so the handler does not close the channel after this
                // check.
                ApduResult apduResult = getVCardApi_fft().checkEidCardInfo(channel);
                if (apduResult.isSuccess()) {
                    callback.onResult(SUCCESS, apduResult.getMessage());
                }else {
                    callback.onResult(FAIL, apduResult.getCode() + ":" + apduResult.getMessage());
                }
            }else {
                callback.onResult(FAIL, "30:未找到可用通信通道");
            }
        }
    }

    /**
     * 检查eId证卡信息
     */

    public void checkEidCardInfo(ResultCallback callback)
    {
        TMKeyLog.d(TAG, "checkEidCardInfo");
        checkEidCardInfoThread = new CheckEidCardInfoThread(mHandler, callback);
        checkEidCardInfoThread.start();
    }

    /**
     * 获取通道，检测UICC/OMA通道是否可用
     */
    static class GetChannelThread extends BaseThread {
        public GetChannelThread(Handler handler,ResultCallback callback) {
            super(handler, callback, true);
        }

        @Override
        public void run(){

            // The probe succeeds if any entry, not just the first, is CHANNEL_UICC or CHANNEL_OMA.
            ArrayList channelTypeList = getVCardApi_fft().openChannel(SimChannel.AID_EID);

            boolean foundOMA = false;

            if (channelTypeList != null && !channelTypeList.isEmpty()){
                for(Object item:channelTypeList){
                    ChannelType channelType = (ChannelType) item;
                    if(channelType == ChannelType.CHANNEL_UICC || channelType == ChannelType.CHANNEL_OMA){
                        foundOMA = true;
                        break;
                    }
                }
                TMKeyLog.d(TAG, "getChannel>>>foundOMA:"+foundOMA);
                if(foundOMA){
                    // Sent before the callback is posted, so when the caller's onResult runs on
                    // the looper, isOpen is already true and getChannelThread already cleared.
                    getHandler().sendEmptyMessage(MSG_OPENCHANNEL_SUCCESS);
                    if(getCallback() != null)
                        getCallback().onResult(SUCCESS,"OMA通道可用！");
                }else{
                    getHandler().sendEmptyMessage(MSG_OPENCHANNEL_FAIL);
                    if(getCallback() != null)
                        getCallback().onResult(FAIL,"30:OMA通道不可用！");

                }
            }
            else
            {
                // With a null or empty list no OPENCHANNEL message is sent, so isOpen keeps its
                // previous value and only MSG_GETCHANNEL_END clears getChannelThread.
                if(getCallback() != null)
                    getCallback().onResult(FAIL,"30:OMA通道不可用！");
            }

            // Sent on every path; it ends the probe by clearing getChannelThread and, like every
            // message, closes the channel.
            getHandler().sendMessage(getHandler().obtainMessage(MSG_GETCHANNEL_END));
        }
    }

    /**
     * 关闭通道
     */
    public void closeChannel() {
        TMKeyLog.d(TAG, "closeChannel");
        getVCardApi_fft().closeChannel();
    }

    /**
     * 打开通道
     */
    public void openChannel(final ResultCallback callback){
        TMKeyLog.d(TAG, "checkOMA>>>isGetChanneling:"+isGetChanneling());
        // A second call while a probe is running returns at once, and its callback is never
        // invoked.
        if(isGetChanneling())
            return ;

        getChannelThread = new GetChannelThread(mHandler, callback);
        getChannelThread.start();
    }


	/**
	 * 释放通道
	 */
	public void releaseChannel() {
	    getVCardApi_fft().releaseChannel();
	}

    /**
     * SDK当前版号
     */
    public static String getSDKVersion() {
        // Needs getInstance(Context) to have run first, unlike setSDKLogState, which calls
        // VCardApi_FFT statically.
        return getVCardApi_fft().getSDKVersion();
    }

    /**
     * 设置SDK本地日志是否输出
     */
    public static void setSDKLogState(boolean logState) {
        VCardApi_FFT.setSDKLogState(logState);
    }

    /**
     * 回调接口
     *
     */
    public interface ResultCallback{
        /**
         * code is SUCCESS or FAIL. data depends on the operation: a String, a String[], an
         * ApduResult or whatever getData returns.
         */
        void onResult(int code, Object data);
    }

    /**
     * Wraps the caller's callback in MyResultCallback at construction, so getCallback never
     * returns null, and the wrapper decides on which thread results arrive.
     */
    public static class BaseThread extends Thread{
        private final Handler mHandler;
        private final ResultCallback mCallback;
        private boolean waitResp;
        public BaseThread(Handler handler,ResultCallback callback,boolean isMain){
            this.mHandler = handler;
            // isMain true posts results to the handler's looper; false calls back on this worker
            // thread.
            mCallback = new MyResultCallback(handler, callback, isMain);
        }

        public ResultCallback getCallback() {
            return mCallback;
        }

        public Handler getHandler() {
            return mHandler;
        }

        public boolean isWaitResp() {
            return waitResp;
        }

        public void setWaitResp(boolean waitResp) {
            this.waitResp = waitResp;
        }

        private static final class MyResultCallback implements ResultCallback{
            private final Handler mHandler;
            final ResultCallback mCallback;
			private boolean isMain;
			private static final String TAG = "MyResultCallback";

            public MyResultCallback(Handler handler,ResultCallback callback,boolean isMain){
            	mHandler = handler;
            	mCallback = callback;
				this.isMain=isMain;

            }

			@Override
			public void onResult(final int code,final Object data) {
				TMKeyLog.e(TAG, "MyResultCallback>>>onResult>>>code:"+code+">>>data:"+data);
				if(data instanceof String) {
					TMKeyLog.e(TAG, "MyResultCallback>>>onResult>>>code:" + code + ">>>data:" + data);
				}

				// A null callback or a null handler drops the result silently, whatever isMain is.
				if(mCallback!=null&&mHandler!=null){
                    if (isMain) {
                        // Posting keeps the result in order behind any handler messages this
                        // thread sent before calling onResult.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mCallback.onResult(code,data);
                            }
                        });
                    } else {
                        mCallback.onResult(code, data);
                    }
                }
			}
        }

    }
}
