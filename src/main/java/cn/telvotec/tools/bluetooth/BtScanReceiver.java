/*
 * Reacts only to the found-device and discovery-finished actions and ignores any other action. On
 * a find, the device is stored in BluetoothMgr before the listener hears of it, so a listener that
 * reads that list already sees the new device. A null listener just means the list is updated
 * without notice.
 */
package cn.telvotec.tools.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 接收蓝牙扫描广播：找到的设备加入 BluetoothMgr 的设备列表并通知监听者，扫描结束时通知监听者。
 */
public class BtScanReceiver extends BroadcastReceiver {

    private final IScanListener listener;

    public BtScanReceiver(IScanListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (BluetoothDevice.ACTION_FOUND.equals(action)) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // With no device extra there is nothing to store or report.
            if (device == null) {
                return;
            }
            BluetoothMgr.getInstance(context).addOne(device);
            if (listener != null) {
                listener.onDeviceFound(device);
            }
        } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
            if (listener != null) {
                listener.onScanFinished();
            }
        }
    }
}
