/*
 * Full-screen popup that offers three navigation apps for a destination given as latitude and
 * longitude strings plus a place name. Each button checks CommUtils.isAvilible for the matching
 * package. It then builds that app's route URI and starts it with an implicit Intent, or shows an
 * AlertUtil tip when the package is missing. The popup closes after any button or a tap on
 * main_content. The baidumap route uses the coordinates as given, while the other two first parse
 * them and pass them through GPSConverterUtils.bd09_To_Gcj02.
 */
package com.ai.wisdomfn.main.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.bean.GPS;
import com.ai.wisdomfn.main.utils.CommUtils;
import com.ai.wisdomfn.main.utils.GPSConverterUtils;
import com.ai.wisdomfn.main.utils.ToastUtil;

/**
 * 导航切换pop弹框
 */

public class NavSelectPopuWindow extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private RelativeLayout mainContent;
    private RelativeLayout keyBtnDel;
    private Button bdBtn, gdBtn, txBtn;

    /**
     * Kept as the raw strings passed in; only gdNav and txNav parse them.
     */
    private String latitude, longitude, destinationName;

    public NavSelectPopuWindow(Context context, String destinationLat, String destinationLong, String placeName) {
        super(context, null);
        this.mContext = context;
        this.latitude = destinationLat;
        this.longitude = destinationLong;
        this.destinationName = placeName;
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.pop_nav_select, null);
        setContentView(convertView);
        // Since the popup fills the screen and outside touches are off, the main_content click
        // listener is what closes it on a background tap.
        super.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
        super.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
        super.setOutsideTouchable(false);
        super.setTouchable(true);
        super.setBackgroundDrawable(null);
        initView(convertView);
        initData();
    }

    /**
     * 初始化布局
     * @param convertView
     */
    private void initView(View convertView) {
        bdBtn = (Button)convertView.findViewById(R.id.bd_btn);
        gdBtn = (Button)convertView.findViewById(R.id.gd_btn);
        txBtn = (Button)convertView.findViewById(R.id.tx_btn);

        mainContent = (RelativeLayout)convertView.findViewById(R.id.main_content);
        mainContent.setOnClickListener(this);
        bdBtn.setOnClickListener(this);
        gdBtn.setOnClickListener(this);
        txBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch dismisses right after starting the app or showing the tip, so when the app
        // is missing only the AlertUtil dialog remains.
        switch (v.getId()){
            case R.id.bd_btn:       //百度地图启动
                bdNav();
                dismiss();
                break;

            case R.id.gd_btn:       //高德地图启动
                gdNav();
                dismiss();
                break;

            case R.id.tx_btn:       //腾讯地图启动
                txNav();
                dismiss();
                break;

            case R.id.main_content:
                dismiss();
                break;
        }
    }

    /**
     * 百度地图导航
     */
    private void bdNav() {
        // The URI is built and started only when CommUtils.isAvilible reports the package;
        // otherwise the user gets a tip instead.
        boolean mapIsExist = CommUtils.isAvilible(mContext, "com.baidu.BaiduMap");
        if(mapIsExist){
            // The place name is URI-encoded because it can hold spaces, '|' or non-ASCII text; for
            // example "A B" becomes "A%20B". Latitude then longitude go in exactly as the caller
            // passed them.
            String urlStr = "baidumap://map/direction?destination=name:" + Uri.encode(destinationName)
                    + "|latlng:"+latitude+","+longitude+"&mode=driving";
            Intent intent=new Intent();
            Uri uri = Uri.parse(urlStr);
            intent.setData(uri);
            // No package or component is set, so the system picks the activity from the URI
            // scheme.
            mContext.startActivity(intent);
        }else {
            AlertUtil.showTipAlert(mContext, "您的手机未安装百度地图app");
        }
    }

    /**
     * 高德地图导航
     */
    private void gdNav() {
        boolean mapIsExist = CommUtils.isAvilible(mContext, "com.autonavi.minimap");
        if(mapIsExist){
            double dLatitude;
            double dLongtitude;
            GPS gpsObj;
            // Parsing and conversion share one try block. A null or non-numeric coordinate makes
            // parseDouble throw, which shows the toast and starts nothing.
            try {
                dLatitude = Double.parseDouble(latitude);
                dLongtitude = Double.parseDouble(longitude);
                gpsObj = GPSConverterUtils.bd09_To_Gcj02(dLatitude,dLongtitude);
            } catch (Exception e) {
                ToastUtil.show("坐标转换错误");
                return;
            }

            // A null result from the converter ends the method with no toast or tip.
            if (gpsObj == null){
                return;
            }

            String dLat = String.valueOf(gpsObj.getLat());
            String dLon = String.valueOf(gpsObj.getLon());

            // dlat and dlon carry the converted values as Double.toString text; sname, dev, m and
            // t are fixed values.
            String urlStr = "androidamap://route?sourceApplication=softname"
                    + "&sname=我的位置"
                    + "&dlat=" + dLat
                    + "&dlon=" + dLon
                    + "&dname=" + Uri.encode(destinationName)
                    + "&dev=0&m=0&t=0";

            Intent intent = new Intent();
            intent.setData(Uri.parse(urlStr));
            mContext.startActivity(intent);
        }else {
            AlertUtil.showTipAlert(mContext, "您的手机未安装高德地图app");
        }
    }

    /**
     * 腾讯地图导航
     */
    private void txNav() {
        // Uses the same parse-and-convert steps as gdNav, with the same toast on failure and
        // silent return on a null result.
        boolean mapIsExist = CommUtils.isAvilible(mContext, "com.tencent.map");
        if(mapIsExist){
            double dLatitude;
            double dLongtitude;
            GPS gpsObj;
            try {
                dLatitude = Double.parseDouble(latitude);
                dLongtitude = Double.parseDouble(longitude);
                gpsObj = GPSConverterUtils.bd09_To_Gcj02(dLatitude,dLongtitude);
            } catch (Exception e) {
                ToastUtil.show("坐标转换错误");
                return;
            }

            if (gpsObj == null){
                return;
            }

            String dLat = String.valueOf(gpsObj.getLat());
            String dLon = String.valueOf(gpsObj.getLon());

            // tocoord takes "lat,lon" from the converted point, and the name is encoded as in the
            // other routes.
            String urlStr = "qqmap://map/routeplan?type=drive"
                    + "&to=" + Uri.encode(destinationName)
                    + "&tocoord=" + dLat + "," + dLon
                    + "&referer=YOUR_TENCENT_MAP_KEY";
            Intent intent = new Intent();
            intent.setData(Uri.parse(urlStr));
            mContext.startActivity(intent);
        }else {
            AlertUtil.showTipAlert(mContext, "您的手机未安装腾讯地图app");
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {

    }
}
