package com.ai.wisdomfn.main;

import android.app.Activity;

/**
 * Common base of the app's native (non-Cordova) screens.
 */
public class MyBaseActivity extends Activity {
}
