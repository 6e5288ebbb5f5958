/*
 * Exposes the virtual-card operations of IVCardApiInterface through one shared instance that hands
 * each call to a TmKeyManager, fetched again whenever it is null. openChannel starts
 * TmKeyManager.init on an executor thread and blocks the caller on a ConditionVariable.
 * openChannelHandler receives the init callback, records hasCard and releases that wait. hasCard
 * and channelTypeList act as a cache of the last successful open, and closeChannel clears both and
 * drops the manager, so the next operation fetches a new one.
 */
package com.solvetec.eid.ecard.manager;

import android.content.Context;
import android.os.ConditionVariable;

import com.solvetec.eid.ecard.api.IVCardApiInterface;
import com.solvetec.eid.ecard.bean.ApduResult;
import com.solvetec.eid.ecard.constant.ChannelType;
import com.solvetec.eid.ecard.constant.UICCSupportState;
import com.solvetec.eid.ecard.interf.ChannelResultCallBack;
import com.solvetec.eid.ecard.simchannel.imp.UICCHelper;
import com.solvetec.eid.ecard.utils.AppExecutors;
import com.solvetec.eid.ecard.utils.TMKeyLog;

import java.util.ArrayList;

/**
 * 虚拟卡的操作管理类.<br>
 * 相关examples.<br>
 * <br> 打开卡通道：<br> VCardApi_FFT.getInstance(mContext).openChannel(aId);<br>
 * <br> 发送apdu指令数据：<br>
 * VCardApi_FFT.getInstance(mContext).sendApdu(channelType, apduBytes);<br>
 * <br> 关闭卡通道：<br> VCardApi_FFT.getInstance(mContext).closeChannel();<br>
 */
public class VCardApi_FFT implements IVCardApiInterface {
	private static final String TAG = "SolvetecEID_VCardApi_FFT";

    /**
     * The single shared instance; getInstance creates it on first use and releaseChannel sets it
     * back to null.
     */
    private static VCardApi_FFT mVCardApiFFT;
	private static final String sdkVersion = "V2.1.9";

	/**
	 * Stored only while null, so getInstance(a) followed by getInstance(b) keeps a until
	 * releaseChannel discards the instance.
	 */
	Context mContext;
	TmKeyManager mTmKeyManager;
	/**
	 * Set from the isOpen flag of the most recent init callback; with a non-null channelTypeList
	 * it lets openChannel skip a new init.
	 */
	boolean hasCard;
	/**
	 * Closed at the start of each open attempt and opened by openChannelHandler; openChannel waits
	 * on it.
	 */
	ConditionVariable mConditionVariable = new ConditionVariable();
	/**
	 * The same list object is passed to TmKeyManager.init and returned to the caller; it is null
	 * before the first open and after closeChannel.
	 */
	ArrayList channelTypeList;

	public static final int OPEN_CHANNEL_SUCCESS = 0;
	public static final int OPEN_CHANNEL_FAIL = 1;

	private VCardApi_FFT() {
	}

	public static VCardApi_FFT getInstance(Context context) {
		TMKeyLog.d(TAG, "getInstance");
		if (mVCardApiFFT == null) {
			mVCardApiFFT = new VCardApi_FFT();
		}
		if (mVCardApiFFT.mContext == null) {
			TMKeyLog.d(TAG, "getInstance>>>mVCardApiFFT.mContext == null");
			mVCardApiFFT.mContext = context;
		}
		return mVCardApiFFT;
	}

	public static void setSDKLogState(boolean isOutputLog) {
		// true maps to log level 1 and false to level 0.
		TMKeyLog.setOutputLogLevel(isOutputLog ? 1 : 0);
	}

    @Override
	public ApduResult changePin(ChannelType channelType){
		// The manager is fetched here because closeChannel sets it to null; the other operations
		// below follow the same pattern.
		if (mTmKeyManager == null) {
			mTmKeyManager = TmKeyManager.getInstance();
		}
        ApduResult result = mTmKeyManager.changePin(channelType);
        return result;
	}
	/**
	 * 检查eID卡片信息
	 * @param channelType
	 * @return 检查结果
	 */
	@Override
	public ApduResult checkEidCardInfo(ChannelType channelType) {
		if (mTmKeyManager == null) {
			mTmKeyManager = TmKeyManager.getInstance();
		}
        ApduResult apduResult = mTmKeyManager.checkEidCardInfo(channelType);
        return apduResult;
	}

	/**
	 * 判断当前支持的UICC模式
	 * @return 当前支持的UICC模式状态
	 */
	@Override
	public UICCSupportState checkUICCState() {
		// Returns the static UICCHelper field as it stands; no check of the card is made here.
		return UICCHelper.uicc_support_state;
	}

    /**
     * 作用: 关闭卡通道 . <br>
     */
    @Override
    public void closeChannel() {
		// Clearing the cache first makes the next openChannel run a full init instead of returning
		// the old list.
		hasCard = false;
		channelTypeList = null;
		if (mTmKeyManager != null) {
			mTmKeyManager.closeChannel();
			// Nulling the field makes the next operation call TmKeyManager.getInstance again.
			mTmKeyManager = null;
		}
    }

	/**
	 * 获取虚拟卡支持的通道类型
	 * @return 可打开的所有卡
	 */
	@Override
	public ArrayList getChannelType() {
		// Returns the live list, so its contents are whatever init placed in it; null if no open
		// has happened since the last close.
		return channelTypeList;
	}

	/**
	 * 获取eID运营商代码
	 * @param channelType
	 * @return 运营商代码结果
	 */
	@Override
	public ApduResult getEidCarrier(ChannelType channelType) {
		if (mTmKeyManager == null) {
			mTmKeyManager = TmKeyManager.getInstance();
		}
		ApduResult result = mTmKeyManager.getEidCarrier(channelType);
		return result;
	}

	/**
	 * 作用: 获取错误信息. <br>
	 * @return 错误信息
	 */
	@Override
	public String getErrorInfo() {
		// Static lookup on TmKeyManager, so it works even when mTmKeyManager is null.
		return TmKeyManager.getErrorInfo();
	}

	/**
	 * 获取打开通道时的响应数据，未初始化时返回空数组
	 * @param channelType 通道类型
	 * @return 打开通道响应
	 */
	@Override
	public byte[] getOpenChannelResponse(ChannelType channelType){
		if (mTmKeyManager == null) {
			// An empty array rather than null is returned when the channel was never opened or has
			// been closed.
			return new byte[0];
		}
		return mTmKeyManager.getOpenChannelResponse(channelType);
	}

	/**
	 * 获取当前SDK版本号
	 * @return 当前SDK版本号
	 */
	@Override
	public String getSDKVersion(){
		return sdkVersion;
	}

	/**
	 * 作用: 根据传入的Aid打开需要操作的物理载体通道 . <br>
	 * @param aId
	 * @return 可用的通道类型列表, 打开失败时返回null
	 */
    @Override
    public ArrayList openChannel(final String aId) {
		TMKeyLog.d(TAG, "openChannel");
		if (mTmKeyManager == null){
			TMKeyLog.d(TAG, "mTmKeyManager is null");
			mTmKeyManager = TmKeyManager.getInstance();
		}
		TMKeyLog.d(TAG, "mTmKeyManager:" + mTmKeyManager.hashCode() + ">>>hasCard:" + hasCard);
        // A previous successful open is reused as is, with no new init and no wait.
        if (hasCard && channelTypeList != null) return channelTypeList;  //已有卡接口直接返回
		channelTypeList = new ArrayList();
        // Closing before the task is posted means an open left over from an earlier attempt cannot
        // let block return at once.
        mConditionVariable.close();
        AppExecutors.getAppExecutors().postScheduledExecutorThread(new Runnable() {
            @Override
            public void run() {
            	// init runs on the executor thread and reports through the callback, which
            	// forwards to openChannelHandler.
            	mTmKeyManager.init(mContext, aId, channelTypeList, new ChannelResultCallBack() {
					@Override
					public void openChannelResult(boolean isOpen, int channelType, String msg) {
						openChannelHandler(isOpen, channelType, msg);
					}
				});
            }
        });

        // Waits at most 8000 ms; the timeout flag is only logged, and the result below depends
        // only on hasCard.
        boolean noOpenTimeOut = mConditionVariable.block(8000);
		TMKeyLog.d(TAG, "openChannel>>>noOpenTimeOut:" + noOpenTimeOut);

		// Success gives the filled list; a failed report or no report leaves hasCard false and
		// gives null.
		if (hasCard){
			return channelTypeList;
		}
		return null;
    }

	/**
	 * hasCard always mirrors the latest isOpen, but only channel types 1 and 2 release the waiting
	 * openChannel; for example a callback (true, 3) sets hasCard but the caller keeps waiting
	 * until a type 1 or 2 report or the 8 s timeout.
	 */
	private void openChannelHandler(boolean isOpen, int channelType, String msg) {
		TMKeyLog.d(TAG, "openChannelHandler>>>isOpen:" + isOpen + ">>>channelType:" + channelType + ">>>msg:" + msg);
		if (isOpen) {
			hasCard = true;
		} else {
			hasCard = false;
		}
		if (channelType == 2 || channelType == 1) {
			if (mConditionVariable != null) {
				mConditionVariable.open();
			}
		}
	}

	/**
	 * 作用:读取卡片端存储的电子密码信息. <br>
	 * @param channelType
	 * @return
	 */
	@Override
	public ApduResult readEidCardPwdInfo(ChannelType channelType) {
		if (mTmKeyManager == null) {
			mTmKeyManager = TmKeyManager.getInstance();
		}
		ApduResult apduResult = mTmKeyManager.getEidCardPwdInfo(channelType);
		return apduResult;
	}

	/**
	 * 释放接口初始化的资源
	 */
	@Override
	public void releaseChannel(){
		// Only the static reference is cleared; the manager is not closed here, and the next
		// getInstance builds an object with a null manager and context.
		mVCardApiFFT = null;
	}

	/**
	 * 作用: 向卡发送Apdu指令. <br>
	 * @param apduBytes apdu指令字节数组
	 * @return 发送Apdu后卡片的响应
	 */
	@Override
	public ApduResult sendApdu(ChannelType channelType, byte[] apduBytes){
		if (mTmKeyManager == null) {
			mTmKeyManager = TmKeyManager.getInstance();
		}
        // The raw APDU bytes go to the card unchanged through peneTransApdu.
        ApduResult result = mTmKeyManager.peneTransApdu(channelType, apduBytes);
        return result;
	}

	/**
	 * 作用: 开始初始化eID卡. <br>
	 * @return 初始化结果
	 */
    @Override
    public ApduResult startInitEidCard(ChannelType channelType) {
		if (mTmKeyManager == null) {
			mTmKeyManager = TmKeyManager.getInstance();
		}
        ApduResult apduResult = mTmKeyManager.startInitEidCard(channelType);
		return apduResult;
	}

    @Override
    public ApduResult verifyPin(ChannelType channelType) {
		if (mTmKeyManager == null) {
			mTmKeyManager = TmKeyManager.getInstance();
		}
		ApduResult apduResult = mTmKeyManager.verifyPin(channelType);
		return apduResult;
    }

    @Override
    public ApduResult writeCardInfo(ChannelType channelType, byte[] data) {
		if (mTmKeyManager == null) {
			mTmKeyManager = TmKeyManager.getInstance();
		}
		ApduResult apduResult = mTmKeyManager.writeCardInfo(channelType, data);
		return apduResult;
    }
}
