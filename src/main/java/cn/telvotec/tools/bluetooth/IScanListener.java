package cn.telvotec.tools.bluetooth;

import android.bluetooth.BluetoothDevice;

/**
 * 蓝牙扫描结果监听
 */
public interface IScanListener {

    /** 扫描到设备（已加入 BluetoothMgr 的设备列表） */
    void onDeviceFound(BluetoothDevice device);

    /** 本次扫描结束 */
    void onScanFinished();
}
