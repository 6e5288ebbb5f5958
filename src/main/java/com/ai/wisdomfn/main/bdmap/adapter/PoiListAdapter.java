/*
 * Fills a list with points of interest, one row per MyPoiInfo, and turns taps on a row into
 * actions. getView works out each row's distance from the start point given to the constructor and
 * fills in the name, address and phone. It also tags each clickable child with either the POI or
 * its phone number. The shared onClick reads that tag back by view id to open a navigation
 * chooser, a detail screen or the dialer. Rows are recycled through a holder kept in the row's own
 * tag.
 */
package com.ai.wisdomfn.main.bdmap.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.wisdomfn.main.BaiduMapNavActivity;
import com.ai.wisdomfn.main.BaiduMapPoiDetailActivity;
import com.ai.wisdomfn.main.R;
import com.ai.wisdomfn.main.bdmap.bean.MyPoiInfo;
import com.ai.wisdomfn.main.bdmap.util.MYBdUtil;
import com.ai.wisdomfn.main.view.NavSelectPopuWindow;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.text.DecimalFormat;
import java.util.List;

public class PoiListAdapter extends BaseAdapter implements android.view.View.OnClickListener{
	private List<MyPoiInfo> poiList;
	private Context mContext;
	private LayoutInflater mInflater;
	private ViewHold viewHold;
	/**
	 * Origin for every row's distance. It is read again on each getView, so rows show the distance
	 * from this point at bind time rather than the dis value stored in MyPoiInfo.
	 */
	private LatLng latStart;
	
	public PoiListAdapter(Context context,List<MyPoiInfo>data,LatLng startPt) {
		super();
		mContext=context;
		this.poiList=data;
		mInflater=LayoutInflater.from(context);
		this.latStart=startPt;
	}

	/**
	 * Cached child views of one row, built once per inflated row and kept in its tag so recycled
	 * rows skip findViewById.
	 */
	private class ViewHold
	{
		public TextView name,disAndAddr,dis,level;
		public LinearLayout callPhone,nav,allBlock,callInfobloc;
	};
	
	@Override
	public int getCount() {
		// A null list is shown as empty instead of failing.
		return poiList==null?0:poiList.size();
	}

	@Override
	public PoiInfo getItem(int position) {
		// Returns the MyPoiInfo as its PoiInfo supertype; callers read location, name, address,
		// phoneNum and uid from it.
		return poiList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The pattern "#.00" keeps two decimals but drops a leading zero: 0.5 km formats as ".50",
		// which the check below turns into "0.50km ".
		DecimalFormat decimalFormat=new DecimalFormat("#.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
		String distance=decimalFormat.format(MYBdUtil.getDistance(latStart,getItem(position).location));//format 返回的是字符串
		if(distance.startsWith(".")){
			distance = "0" + distance;
		}
		distance=distance+"km ";
		if(convertView==null)
		{
			viewHold=new ViewHold();
			convertView=mInflater.inflate(R.layout.poi_list_item,null);
			viewHold.name=(TextView)convertView.findViewById(R.id.name);
			viewHold.callPhone=(LinearLayout)convertView.findViewById(R.id.call_phone);
			viewHold.nav=(LinearLayout)convertView.findViewById(R.id.navB);
			viewHold.disAndAddr=(TextView)convertView.findViewById(R.id.dis_addr);
			viewHold.level=(TextView)convertView.findViewById(R.id.level);
			viewHold.allBlock=(LinearLayout)convertView.findViewById(R.id.all_block);
			viewHold.dis=(TextView)convertView.findViewById(R.id.dis);
			viewHold.callInfobloc=(LinearLayout)convertView.findViewById(R.id.callInfobloc);

			viewHold.disAndAddr.setText(getItem(position).address);
			viewHold.name.setText(getItem(position).name);
			viewHold.dis.setText(distance);
			if(getItem(position).phoneNum!=null&&!"".equals(getItem(position).phoneNum)){
				viewHold.callInfobloc.setVisibility(View.VISIBLE);
				viewHold.level.setText(getItem(position).phoneNum);
			}else{
				viewHold.callInfobloc.setVisibility(View.GONE);
			}
			convertView.setTag(viewHold);
		}
		else
		{
			viewHold=(ViewHold)convertView.getTag();
			viewHold.name.setText(getItem(position).name);
			viewHold.disAndAddr.setText(getItem(position).address);
			viewHold.dis.setText(distance);
			// A row with a null or empty phone hides the call block. Both cases are set explicitly
			// because a recycled row may still carry the other state.
			if(getItem(position).phoneNum!=null&&!"".equals(getItem(position).phoneNum)){
				viewHold.callInfobloc.setVisibility(View.VISIBLE);
				viewHold.level.setText(getItem(position).phoneNum);
			}else{
				viewHold.callInfobloc.setVisibility(View.GONE);
			}
		}
		// Listeners and tags are reset on every bind, because a recycled row still holds the
		// previous item's tags and onClick depends on them.
		viewHold.nav.setOnClickListener(this);
		viewHold.nav.setTag(getItem(position));
		viewHold.callPhone.setVisibility(View.INVISIBLE);
		viewHold.callInfobloc.setOnClickListener(this);
		viewHold.callInfobloc.setTag(getItem(position).phoneNum);
		viewHold.allBlock.setOnClickListener(this);
		viewHold.allBlock.setTag(getItem(position));
		return convertView;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Navigation hands the latitude and longitude as strings, plus the name, to a popup shown
		// at the bottom of the window that holds the tapped view.
		if (id == R.id.navB) {
			Intent i1=new Intent(mContext,BaiduMapNavActivity.class);
			Bundle bundle = new Bundle();
			PoiInfo poiInfo= (PoiInfo) v.getTag();
			NavSelectPopuWindow navSelectPopuWindow=new NavSelectPopuWindow(mContext, String.valueOf(poiInfo.location.latitude), String.valueOf(poiInfo.location.longitude),poiInfo.name);
			navSelectPopuWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
		} else if (id == R.id.all_block) {
			// The detail screen receives the POI uid under the extra key "searchKey".
			Intent intent=new Intent(mContext, BaiduMapPoiDetailActivity.class);
			PoiInfo poiInfoDetail= (PoiInfo) v.getTag();
			String uid = poiInfoDetail.uid;
			intent.putExtra("searchKey", uid);
			mContext.startActivity(intent);
		} else if (id == R.id.callInfobloc) {
			Intent intentPhonecall=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+(String)v.getTag()));
			// FLAG_ACTIVITY_NEW_TASK lets the dial screen start even when mContext is not an
			// Activity. ACTION_DIAL only pre-fills the number; it does not place the call.
			intentPhonecall.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			mContext.startActivity(intentPhonecall);
		}
	}
	
}
