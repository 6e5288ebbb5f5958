/*
 * Map screen that centres on the location stored in GlobalStore and searches nearby places for the
 * keyword passed in the "searchKey" extra. Results arrive asynchronously in onGetPoiResult, which
 * draws them as markers and fills the sliding list. A marker tap in MyPoiOverlay requests place
 * details, and onGetPoiDetailResult swaps the list for a single card with distance, address, a
 * dial button and a navigate button. The first search waits for the location permission, and
 * request code 1 links onCreate to onRequestPermissionsResult. The lifecycle methods forward to
 * MapView, and onDestroy also releases both search objects.
 */
package com.ai.wisdomfn.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ai.wisdomfn.main.bdmap.PoiOverlay;
import com.ai.wisdomfn.main.bdmap.adapter.PoiListAdapter;
import com.ai.wisdomfn.main.bdmap.bean.MyPoiInfo;
import com.ai.wisdomfn.main.bdmap.util.MYBdUtil;
import com.ai.wisdomfn.main.global.GlobalStore;
import com.ai.wisdomfn.main.utils.SystemUtils;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BaiduMapActivity extends MyBaseActivity implements OnGetPoiSearchResultListener,
		OnGetSuggestionResultListener, OnClickListener {

	/**
	 * MapView 是地图主控件
	 */
	private MapView mMapView = null;
	/**
	 * 搜索模块
	 */
	private PoiSearch mPoiSearch = null;
	private SuggestionSearch mSuggestionSearch = null;
	private BitmapDescriptor mCurrentMarker;
	private BaiduMap mBaiduMap;

	private Context mContext;
	/**
	 * Centre for every nearby search and for the list adapter's distances; it is set once in init
	 * and never moves.
	 */
	private LatLng poiCenter = null;
	/**
	 * 15 * 1000 = 15000, passed as the nearby search radius.
	 */
	private int poiRadius = 15 * 1000;
	/**
	 * Never changed, so only the first page of results is ever requested.
	 */
	private int poiPageNum = 0;
	private ImageView goBack;
	private EditText searchEditTextview;
	private Button searchBtn;
	private ListView poiListView;
	private LinearLayout poiResultBlock;
	private LinearLayout poiNullBlock;
	private TextView poiResultS;
	private TextView name,dis_addr,level;
	private LinearLayout call_phone,navB;
	private LinearLayout one_block;
	private String searchKey;
	private PoiListAdapter poiListAdapter;
	TranslateAnimation mShowAction;
	TranslateAnimation mHiddenAction;
	private BDLocation location;

	/**
	 * The same list object is handed to PoiListAdapter. onGetPoiResult clears and refills it in
	 * place so notifyDataSetChanged sees the new entries; replacing the reference would detach the
	 * adapter.
	 */
	private List<MyPoiInfo> poiListData = new ArrayList<MyPoiInfo>();

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.baidumap_activity);
		SystemUtils.navBarState(this, R.color.mapNavbg, 0);
		init();
		if (Build.VERSION.SDK_INT >= 23) {//判断是否为android6.0系统版本，如果是则需要动态添加权限，不是则不需要
			if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {//如果没有权限则执行下面内容否则和android6.0以下一样操作
				//让其申请权限
				ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
			} else {
				mapLocation();
				startSearchPoi(searchKey);
			}
		} else {
			mapLocation();
			startSearchPoi(searchKey);
		}
	}

	private void init() {
		mContext = this;
		searchKey = getIntent().getExtras().getString("searchKey");
		mMapView = (MapView) findViewById(R.id.bmapView);
		mBaiduMap = mMapView.getMap();
		// init needs a location already stored in GlobalStore, whose coordinates become poiCenter.
		location = GlobalStore.getmLocation();
		poiCenter = new LatLng(location.getLatitude(), location.getLongitude());

		mPoiSearch = PoiSearch.newInstance(); // 初始化POI检索模块
		mPoiSearch.setOnGetPoiSearchResultListener(this); // 注册POI检索查询结果回调监听者
		mSuggestionSearch = SuggestionSearch.newInstance(); // 初始化SUG检索模块
		mSuggestionSearch.setOnGetSuggestionResultListener(this); // 注册SUG查询结果回调监听者
		goBack = (ImageView) findViewById(R.id.go_back);
		goBack.setOnClickListener(this);

		searchEditTextview = (EditText) findViewById(R.id.search_editText);
		searchEditTextview.setText(searchKey);
		searchBtn = (Button) findViewById(R.id.search_btn);
		searchBtn.setOnClickListener(this);
		poiResultBlock = (LinearLayout) findViewById(R.id.poi_result_block);
		poiListView = (ListView) findViewById(R.id.poi_list_view);
		poiNullBlock = (LinearLayout) findViewById(R.id.poi_null_block);
		poiNullBlock.setOnClickListener(this);
		poiResultS = (TextView) findViewById(R.id.poi_result_s);
		poiResultS.setOnClickListener(this);
		poiListAdapter = new PoiListAdapter(mContext, poiListData, poiCenter);
		poiListView.setAdapter(poiListAdapter);
		name = (TextView)findViewById(R.id.name);
		dis_addr = (TextView)findViewById(R.id.dis_addr);
		level = (TextView)findViewById(R.id.level);
		call_phone = (LinearLayout)findViewById(R.id.call_phone);
		navB = (LinearLayout)findViewById(R.id.navB);
		one_block = (LinearLayout)findViewById(R.id.one_block);
		one_block.setVisibility(View.GONE);


		// Y values are fractions of the view's own height: a 400px block starts 400px down (1) and
		// ends 200px down (0.5) over 500 ms.
		mShowAction = new TranslateAnimation( // 显示动画
				Animation.RELATIVE_TO_SELF, 0f, // fromXType, fromXValue
				Animation.RELATIVE_TO_SELF, 0f, // toXType, toXValue
				Animation.RELATIVE_TO_SELF, 1f, // fromYType, fromYValue
				Animation.RELATIVE_TO_SELF, 0.5f // toYType, toYValue
		);
		mShowAction.setDuration(500);
		// The reverse slide, from half its height down (0.5) to fully down (1).
		mHiddenAction = new TranslateAnimation( // 隐藏动画
				Animation.RELATIVE_TO_SELF, 0f, // fromXType, fromXValue
				Animation.RELATIVE_TO_SELF, 0f, // toXType, toXValue
				Animation.RELATIVE_TO_SELF, 0.5f, // fromYType, fromYValue
				Animation.RELATIVE_TO_SELF, 1f // toYType, toYValue
		);
		mHiddenAction.setDuration(500);
	}

	/**
	* 定位
	* **/
	private void mapLocation() {
		mBaiduMap.setMyLocationEnabled(true);
		// Accuracy comes from the stored location's radius, while the heading is the fixed value
		// 100.
		MyLocationData locData = new MyLocationData.Builder()
				.accuracy(location.getRadius())
				// 此处设置开发者获取到的方向信息，顺时针0-360
				.direction(100).latitude(location.getLatitude())
				.longitude(location.getLongitude()).build();
		mBaiduMap.setMyLocationData(locData);
		mCurrentMarker = BitmapDescriptorFactory
				.fromResource(R.drawable.go_back);
		// NORMAL mode with direction shown (true) and no custom marker icon passed.
		MyLocationConfiguration config = new MyLocationConfiguration(
				MyLocationConfiguration.LocationMode.NORMAL, true,
				null);
		mBaiduMap.setMyLocationConfiguration(config);

		LatLng cenpt = new LatLng(location.getLatitude(),location.getLongitude());
		MapStatus.Builder builder = new MapStatus.Builder();
		// Zoom 18 centred on the stored location, animated rather than jumped.
		builder.target(cenpt).zoom(18.0f);
		mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
	}

	/**
	 * POI区域检索
	 * @param keyword
	 */
	private void startSearchPoi(String keyword) {
		// poi的区域检索
		PoiNearbySearchOption option = new PoiNearbySearchOption()
				.keyword(keyword)
				.sortType(PoiSortType.distance_from_near_to_far)
				.location(poiCenter).radius(poiRadius).pageNum(poiPageNum);
		mPoiSearch.searchNearby(option);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The map view and both search objects are released here after the activity teardown.
		mMapView.onDestroy();
		mPoiSearch.destroy();
		mSuggestionSearch.destroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mMapView.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		mMapView.onPause();
		MobclickAgent.onPause(this);
	}


	@Override
	public void onGetPoiResult(PoiResult result) {
		// 获取POI检索结果
		if (result == null
				|| result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
			Toast.makeText(mContext, "未找到结果", Toast.LENGTH_LONG).show();
			return;
		}
		if (result.error == SearchResult.ERRORNO.NO_ERROR) {
			// Old markers are cleared first, and the new overlay becomes the marker click
			// listener, so taps reach MyPoiOverlay.onPoiClick.
			mBaiduMap.clear();
			MyPoiOverlay poiOverlay = new MyPoiOverlay(mBaiduMap);
			mBaiduMap.setOnMarkerClickListener(poiOverlay);
			poiOverlay.setData(result);// 设置POI数据
			poiOverlay.addToMap(); // 将所有的overlay添加到地图上
			poiOverlay.zoomToSpan();

			MapStatus.Builder builder = new MapStatus.Builder();
			builder.target(poiCenter).build();

			poiListData.clear();
			// Each PoiInfo is copied into a MyPoiInfo holding only uid, name, phone, location and
			// address.
			for (PoiInfo pi : result.getAllPoi()) {
				MyPoiInfo psInfo = new MyPoiInfo();
				psInfo.uid = pi.uid;
				psInfo.name = pi.name;
				psInfo.phoneNum = pi.phoneNum;
				psInfo.location = pi.location;
				psInfo.address = pi.address;
				poiListData.add(psInfo);
			}

			// The list slides in, any open detail card is hidden and the list scrolls back to its
			// first entry.
			poiResultBlock.setAnimation(mShowAction);
			poiResultBlock.setVisibility(View.VISIBLE);
			one_block.setVisibility(View.GONE);
			poiListAdapter.notifyDataSetChanged();
			poiListView.setSelection(0);

			return;
		}
	}

	@Override
	public void onGetPoiDetailResult(
			final PoiDetailResult poiDetailResult) {
		// 获取Place详情页检索结果
		if (poiDetailResult.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(mContext, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
		} else {
			poiResultBlock.setVisibility(View.GONE);
			one_block.setVisibility(View.VISIBLE);

			name.setText(poiDetailResult.name);
			// "#.00" gives two decimals but no leading zero: 0.456 becomes ".46", which is fixed
			// to "0.46", while 3.2 becomes "3.20".
			DecimalFormat decimalFormat = new DecimalFormat("#.00");
			String dis = decimalFormat.format(MYBdUtil.getDistance(poiCenter,poiDetailResult.getLocation()));
			if(dis.startsWith(".")) {
				dis = "0" + dis;
			}
			dis_addr.setText(dis + "km  |  " + poiDetailResult.address);
			// Both listeners are replaced on each detail result, so they always act on the place
			// shown last.
			call_phone.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View view) {

					// ACTION_DIAL opens the dialer with the number filled in instead of placing
					// the call.
					Intent phone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+poiDetailResult.telephone));
					phone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					mContext.startActivity(phone);
				}
			});

			navB.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View view) {
					Intent intent = new Intent(mContext, BaiduMapNavActivity.class);//跳转到地图导航页面

					Bundle bundle = new Bundle();
					// BaiduMapNavActivity receives the destination as two doubles under
					// "endLatitude" and "endLongitude".
					bundle.putDouble("endLatitude",poiDetailResult.location.latitude);
					bundle.putDouble("endLongitude",poiDetailResult.location.longitude);
					intent.putExtras(bundle);

					mContext.startActivity(intent);
				}
			});
		}
	}

	@Override
	public void onGetSuggestionResult(SuggestionResult res) {
	}

	private class MyPoiOverlay extends PoiOverlay {

		public MyPoiOverlay(BaiduMap baiduMap) {
			super(baiduMap,searchKey);
		}

		@Override
		public boolean onPoiClick(int index) {
			super.onPoiClick(index);
			// index is the marker's position in the overlay's result list; the detail search is
			// asynchronous and answers in onGetPoiDetailResult.
			PoiInfo poi = getPoiResult().getAllPoi().get(index);
			mPoiSearch.searchPoiDetail((new PoiDetailSearchOption())
					.poiUid(poi.uid));
			// Returning true marks the marker tap as handled.
			return true;
		}
	}

	@Override
	public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.go_back:
				finish();
				break;
			case R.id.poi_null_block:
				// Tapping the empty-result block slides the result list away.
				poiResultBlock.setAnimation(mHiddenAction);
				poiResultBlock.setVisibility(View.GONE);
				break;
			case R.id.search_btn:
				// A failure while hiding the keyboard is caught so the search below still runs.
				try {
					InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE); // 隐藏输入法
					imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// A new search uses the typed text but keeps the original poiCenter.
				startSearchPoi(searchEditTextview.getText().toString());
				break;
		}
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == 1) {
			if (grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				System.out.println("User granted permission");
				mapLocation();
				startSearchPoi(searchKey);
			} else {
				System.out.println("User didn't grante permission");
				// builder is set on the first refusal, so the dialog is built at most once per
				// activity instance.
				if (builder == null) {
					showPermissionDialog();
				}
			}
		}
	}

	AlertDialog.Builder builder;

	private void showPermissionDialog() {
		builder = new AlertDialog.Builder(this);
		builder.setTitle("帮助");
		builder.setMessage("当前应用缺少定位权限。\n\n请点击\"设置\"-\"权限\"-打开定位权限。");
		// 拒绝, 退出应用
		builder.setNegativeButton("退出",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});

		builder.setPositiveButton("设置",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						startAppSettings();
					}
				});

		// The dialog can't be dismissed, so the user has to pick exit or settings.
		builder.setCancelable(false);

		builder.show();
	}

	/**
	 * 启动应用的设置
	 */
	private void startAppSettings() {
		Intent intent = new Intent(
				Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		// The "package:" URI opens this app's own details page in system settings, where the
		// permission can be turned on.
		intent.setData(Uri.parse("package:" + getPackageName()));
		startActivity(intent);
	}
}
