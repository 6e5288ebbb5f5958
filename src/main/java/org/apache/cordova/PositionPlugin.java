/*
 * Serves location data and nearby place search to the web page through the Baidu map SDK and the
 * values held in GlobalStore. get_position_info replies at once with the stored coordinates,
 * address, city and nearby place names. getFoodPoi keeps its callback and starts a nearby search
 * centred on the stored location. The answer comes later in onGetPoiResult, because the plugin
 * registers itself as the search listener. navMap shows a NavSelectPopuWindow at the bottom of the
 * app view. The PoiSearch is created on first use, reused across calls, and destroyed in
 * onDestroy.
 */
package org.apache.cordova;

import android.view.Gravity;

import com.ai.wisdomfn.main.bdmap.util.MYBdUtil;
import com.ai.wisdomfn.main.global.GlobalStore;
import com.ai.wisdomfn.main.view.NavSelectPopuWindow;
import com.baidu.location.Poi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;

import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 百度定位信息插件
 *
 */
public class PositionPlugin extends CordovaPlugin implements OnGetPoiSearchResultListener {
    private final String GET_POSINTION_INFO = "get_position_info";
    /**
     * Set only by getFoodPoi, whose answer arrives later in onGetPoiResult; a second search before
     * the first returns replaces it.
     */
    private CallbackContext callbackContext;
    private PoiSearch mPoiSearch = null;
    private JSONArray array;
    /**
     * Radius passed to every nearby search.
     */
    private int poiRadius = 15000;
    private int poiPageNum = 0;
    /**
     * Centre of the latest search, kept so onGetPoiResult can measure each place's distance from
     * it.
     */
    private LatLng poiCenter = null;
    private JSONObject jsonObject;
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        try {
            if ("getFoodPoi".equals(action)) {
                this.callbackContext = callbackContext;
            }
            if (GET_POSINTION_INFO.equals(action)) {//定位信息
                array = new JSONArray();
                //存放兴趣点的名称
                List<Poi> poiList = GlobalStore.getPoiList();
                // A null list gives an empty nearbyList rather than an error.
                if (poiList != null) {
                    for (Poi poi : poiList) {
                        array.put(poi.getName());
                    }
                }
                jsonObject = new JSONObject();
                jsonObject.put("latitude", GlobalStore.getLatitude());//纬度
                jsonObject.put("longitude", GlobalStore.getLongitude());//经度
                jsonObject.put("addrStr", GlobalStore.getAddrStr());//详细地址
                jsonObject.put("nearbyList", array);//兴趣点名称列表
                jsonObject.put("cityCode", GlobalStore.getCityCode());
                jsonObject.put("cityName", GlobalStore.getCityName());
                callbackContext.success(jsonObject);
                return true;
            } else if ("getFoodPoi".equals(action)) {
                String keyWord = "";
                // With no argument the keyword stays empty; with an argument object that lacks
                // keyWord, getString throws and the catch reports it.
                if(args.length()>0) {
                    JSONObject obj = args.getJSONObject(0);
                    keyWord = obj.getString("keyWord");
                }
                if (mPoiSearch == null) {
                    mPoiSearch = PoiSearch.newInstance();
                }
                // If GlobalStore has no location yet, this throws. The catch below reports it to
                // the page as an error.
                poiCenter = new LatLng(GlobalStore.getmLocation().getLatitude(),GlobalStore.getmLocation().getLongitude());
                // The listener is set again on each call on the same PoiSearch; results come back
                // in onGetPoiResult, not through this method's return.
                mPoiSearch.setOnGetPoiSearchResultListener(this);
                startSearchPoi(keyWord);
            } else if ("navMap".equals(action)) {
                CordovaActivity ca = (CordovaActivity) cordova.getActivity();
                String latitude = "";
                String longitude = "";
                String name = "";
                // With no arguments, the popup receives empty strings for latitude, longitude and
                // name.
                if(args!=null&&args.length()>0){
                    latitude = args.getJSONObject(0).getString("latitude");
                    longitude = args.getJSONObject(0).getString("longitude");
                    name = args.getJSONObject(0).getString("name");
                }
                // Shown at the bottom of the app view with no offset; navMap sends no reply to the
                // page.
                new NavSelectPopuWindow(cordova.getActivity(),latitude,longitude,name)
                        .showAtLocation(ca.appView.getView(),Gravity.BOTTOM,0,0);

            }
        } catch (Exception e) {
            callbackContext.error(e.getMessage());
        }
        // Returns true for every action; errors caught above are sent as an error reply.
        return true;
    }
    private void startSearchPoi(String keyWord) {
        // Asks for the first page of up to 30 places within poiRadius, nearest first, around
        // poiCenter.
        PoiNearbySearchOption poiNearbySearchOption = new PoiNearbySearchOption()
                .keyword(keyWord)
                .sortType(PoiSortType.distance_from_near_to_far)
                .location(poiCenter)
                .radius(poiRadius).pageNum(0).pageCapacity(30);
        mPoiSearch.searchNearby(poiNearbySearchOption);
    }
    @Override
    public void onGetPoiResult(PoiResult poiResult) {
        try {
            final JSONArray array = new JSONArray();
            // A null result or RESULT_NOT_FOUND is answered with an empty array, not with an
            // error.
            if (poiResult == null
                    || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                callbackContext.success(array);
                return;
            }
            // Any other error code is reported as an error.
            if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                if (poiResult.getAllPoi().size() > 0) {
                    for (PoiInfo info : poiResult.getAllPoi()) {
                        // The pattern "#.00" prints no integer digit for values below one, so 0.5
                        // gives ".50", which the next step turns into "0.50"; 3.456 gives "3.46".
                        DecimalFormat df = new DecimalFormat("#.00");
                        String distance = df.format(MYBdUtil.getDistance(poiCenter, info.location));
                        if (distance.startsWith(".")) {
                            distance = "0" + distance;
                        }
                        JSONObject o = new JSONObject();
                        o.put("name", info.name);
                        o.put("address", info.address);
                        o.put("latitude", info.location.latitude);
                        o.put("longitude", info.location.longitude);
                        o.put("phoneNum", info.phoneNum);
                        // Every distance gets a "km" suffix after the formatted number, for
                        // example "0.50km".
                        o.put("dis", distance+"km");
                        array.put(o);
                    }
                }
                callbackContext.success(array);
            } else {
                // The page receives the error code's enum name as the message text.
                callbackContext.error(String.valueOf(poiResult.error));
            }
        } catch (Exception e) {
            callbackContext.error(e.getMessage());
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    public void onDestroy() {
        // Destroyed and set to null, so a later getFoodPoi would create a new instance.
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
            mPoiSearch = null;
        }
        super.onDestroy();
    }
}
