// Stand-in for the iflytek unified-login SDK's personal-info screen (com.iflytek.uaac.activity.PersonalActivity).
// The account service is not reached from this build: the screen says so and returns RESULT_CANCELED.
package com.iflytek.uaac.activity;

import android.app.Activity;
import android.os.Bundle;

public class PersonalActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        UnavailableScreen.show(this, "个人信息");
    }
}
