// Stand-in for the iflytek unified-login SDK's login screen (com.iflytek.uaac.activity.UccpLoginActivity).
// Sign-in is a service this build does not reach: the screen says so and returns RESULT_CANCELED.
package com.iflytek.uaac.activity;

import android.app.Activity;
import android.os.Bundle;

public class UccpLoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        UnavailableScreen.show(this, "登录");
    }
}
