/*
 * Keeps one process-wide instance that wraps the device's Bluetooth adapter, runs discovery and
 * holds a list of devices. getInstance builds the instance on its first call, using that call's
 * application context. startScan registers a broadcast receiver for "device found" and "discovery
 * finished" before it starts discovery, and stopScan unregisters that receiver and cancels
 * discovery, so the two are meant to be called in pairs. The device list is filled by callers
 * through addOne, which replaces a matching entry or appends, and is emptied through deleteOne or
 * clearAllDevices.
 */
package cn.telvotec.tools.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class BluetoothMgr {

    private static final String TAG = BluetoothMgr.class.getName();
    /**
     * Created lazily by getInstance; the Context passed to later calls is ignored.
     */
    private static BluetoothMgr oneInstance = null;

    private Context context = null;
    private List<BluetoothDevice> devList = new ArrayList<>();
    private BluetoothAdapter adapter = null;
    /**
     * Receiver registered for the current scan, or null when no scan receiver is registered.
     */
    private BtScanReceiver receiver = null;

    @SuppressLint({"unused"})
    private BluetoothMgr() {}

    @SuppressLint({"NewApi", "InlinedApi"})
    private BluetoothMgr(final Context context) {
        // The application context is kept so the singleton does not hold the calling activity;
        // registerReceiver and unregisterReceiver both go through it.
        this.context = context.getApplicationContext();
        // API 18 and above get the adapter from the system BluetoothManager, and older versions
        // use the default adapter. The adapter can be null, which every adapter-using method
        // checks first.
        if (Build.VERSION.SDK_INT >= 18) {
            BluetoothManager localBluetoothManager = (BluetoothManager)context.getSystemService(android.content.Context.BLUETOOTH_SERVICE);
            this.adapter = localBluetoothManager.getAdapter();
        } else {
            this.adapter = BluetoothAdapter.getDefaultAdapter();
        }
    }

    public static BluetoothMgr getInstance(final Context context) {

        if (null == oneInstance) {
            oneInstance = new BluetoothMgr(context);
        }
        return oneInstance;
    }

    public static boolean isSupportedBL(final Context context) {

        return context.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH);
    }

    public boolean isEnabled() {

        if (null == adapter) {
            Log.w(TAG, "isEnabled - adapter is null!");
            return false;
        }

        return adapter.isEnabled();
    }

    public boolean startScan(final IScanListener listener) {

        if (null == adapter) {
            Log.w(TAG, "startScan - adapter is null!");
            return false;
        }

        // A receiver left from an earlier startScan is unregistered before a new one is stored,
        // because stopScan unregisters only the receiver stored here.
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
        receiver = new BtScanReceiver(listener);
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND); // 搜索到设备
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED); // 结束扫描
        context.registerReceiver(receiver, filter);

        // startScan reports true whenever an adapter exists, whatever startDiscovery returns.
        adapter.startDiscovery();

        return true;
    }

    public boolean stopScan() {

        if (null == adapter) {
            Log.w(TAG, "stopScan - adapter is null!");
            return false;
        }

        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }

        // The result is the adapter's own cancelDiscovery result, even when no receiver was
        // registered.
        return adapter.cancelDiscovery();
    }

    public void addOne(final BluetoothDevice device) {

        // Matching uses List.indexOf, so BluetoothDevice.equals decides duplicates; a match is
        // overwritten in place and keeps its position, otherwise the device goes to the end.
        int index = findOne(device);
        if (-1 != index) { // 已经存在
            devList.set(index, device);
        } else {  // 不存在
            devList.add(device);
        }
    }

    public static boolean isMACValid(final String bluetoothDeviceMAC) {

        return BluetoothAdapter.checkBluetoothAddress(bluetoothDeviceMAC);
    }


    public void deleteOne(final BluetoothDevice device) {

        deleteOne(device.getAddress());
    }

    public void deleteOne(final String bluetoothDeviceMAC) {

        // An address that fails the platform's format check leaves the list unchanged.
        if (!isMACValid(bluetoothDeviceMAC)) {
            return;
        }

        // Only the first entry with that address is removed; the break also stops the loop from
        // skipping the element shifted into slot i.
        for (int i = 0; i < devList.size(); i++) {
            if (devList.get(i).getAddress().equalsIgnoreCase(bluetoothDeviceMAC)) { // 地址相等不区分大小写
                devList.remove(i);
                break;
            }
        }
    }

    public void clearAllDevices(){

        if (devList == null) {
            return;
        }

        if (devList.size() > 0) {
            devList.clear();
        }
    }

    public BluetoothDevice findOne(int index) {

        // An out-of-range index gives null instead of throwing, so callers must check the result.
        if ((index < 0) || (index >= devList.size())) {
            return null;
        }

        return devList.get(index);
    }

    public int findOne(final BluetoothDevice device) {

        return devList.indexOf(device);
    }

    public List<BluetoothDevice> getDevList() {

        // This is the live list, not a copy, so changes by a caller change the manager's list.
        return devList;
    }

    public boolean isDevListEmpty() {

        return null == devList || devList.isEmpty();
    }
}
