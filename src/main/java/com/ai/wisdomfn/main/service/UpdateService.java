/*
 * Runs a bindable service that, from onCreate until onDestroy, listens for network broadcasts and
 * logs whether a Wi-Fi or mobile connection came up or went down. Clients bind through MyBinder to
 * reach the service instance and can call getRandomNumber on it.
 */
package com.ai.wisdomfn.main.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import java.util.Random;

public class UpdateService extends Service {
  private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // The action is checked first, so one receiver can serve both Wi-Fi state and connectivity
      // broadcasts; which ones arrive depends on the filter built in onCreate.
      if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
        int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
        Log.e("TAG", "wifiState:" + wifiState);
      }
      if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
        NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
        // The extra can be absent, so a null network info is skipped without logging.
        if (networkInfo != null) {
          // A network counts as up only when its state is CONNECTED and it is available; any other
          // state, CONNECTING included, goes to the disconnected log.
          if (NetworkInfo.State.CONNECTED == networkInfo.getState() && networkInfo.isAvailable()) {
            if ((networkInfo.getType() == ConnectivityManager.TYPE_WIFI ||
                    networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)) {
              Log.i("TAG", getConnectionType(networkInfo.getType()) + "连上");
              if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                if (handler != null) {

                }
              }
            }
          } else {
            Log.i("TAG", getConnectionType(networkInfo.getType()) + "断开");
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {

            }
          }
        }
      }
    }
  };

  private MyBinder binder = new MyBinder();

  public static Handler handler;


  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    // Each client gets the same binder object.
    return binder;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    // Registered here and unregistered in onDestroy, so broadcasts are handled only while the
    // service exists; the two calls must stay paired.
    registerReceiver(broadcastReceiver, intentFilter);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    unregisterReceiver(broadcastReceiver);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    return super.onStartCommand(intent, flags, startId);
  }

  // 随机数形式的服务
  private final Random generator = new Random();
  /** method for clients */
  public int getRandomNumber() {
    // Returns any int in the full range, negatives included, from one generator shared by all
    // callers.
    return generator.nextInt();
  }

  public class MyBinder extends Binder {
    public UpdateService getService() {
      return UpdateService.this;
    }
  }

  /**
   * Gives a Chinese label for log lines; any type other than mobile or Wi-Fi yields an empty
   * string.
   */
  private String getConnectionType(int type) {
    String connType = "";
    if (type == ConnectivityManager.TYPE_MOBILE) {
      connType = "4G网络数据";
    } else if (type == ConnectivityManager.TYPE_WIFI) {
      connType = "WIFI网络";
    }
    return connType;
  }
}
