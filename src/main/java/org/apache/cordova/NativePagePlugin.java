/*
 * Opens native screens from the web page. goToNativePage reads pageName and userObj from the first
 * argument object. It starts the activity mapped to pageName through that activity's static
 * startActivity. OfficeActivity serves two codes, which differ only by the int passed. The
 * callback is never answered, and a code with no branch opens nothing.
 */
package org.apache.cordova;

import android.app.Activity;

import com.ai.wisdomfn.main.office.OfficeActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.meetingmanagement.add.ApplyMeetingActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.schedulemanagement.ScheduleActivity;
import com.ai.wisdomfn.main.office.fragments.workbench.worklog.WorkLogActivity;
import com.ai.wisdomfn.main.online_village_committee.activity.MyDynamicsActivity;
import com.ai.wisdomfn.main.online_village_committee.activity.VillageCommitteeMainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 跳转原页面
 *
 */
public class NativePagePlugin extends CordovaPlugin{
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if("goToNativePage".equals(action)){
            JSONObject arguObj = args.getJSONObject(0);
            String f_code = arguObj.getString("pageName");
            // userObj is required: if it is absent, getString throws JSONException out of execute
            // before any page opens.
            String userObj = arguObj.getString("userObj");

            Activity activity = cordova.getActivity();
            if("f5".equals(f_code)){
                VillageCommitteeMainActivity.startActivity(activity);

            }else if("f1".equals(f_code)){//党员信息
                // Codes f1 and f6 both open OfficeActivity, with 1 and 0 as the only difference.
                OfficeActivity.startActivity(cordova.getActivity(),1);

            }else if("f4".equals(f_code)){//我的日程
                ScheduleActivity.startActivity(activity);
            }else if("f3".equals(f_code)){//会议管理
                ApplyMeetingActivity.startActivity(activity);
            }else if("f10".equals(f_code)){//广播通知

                MyDynamicsActivity.startActivity(activity);
            }else if("f6".equals(f_code)){//党组织信息

                OfficeActivity.startActivity(cordova.getActivity(),0);

            }else if("f2".equals(f_code)){//工作日志
                WorkLogActivity.startActivity(activity);
            }
        }

        // Only goToNativePage is an action of this plugin; any other is reported to the page as
        // invalid.
        return "goToNativePage".equals(action);
    }
}
