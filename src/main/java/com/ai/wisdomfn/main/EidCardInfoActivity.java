/*
 * Reads the electronic ID card's password-protected info through EIDCardOMAManager as soon as the
 * activity is created, and shows two of the returned strings as name and number text. The read
 * callback packs the values into a JSONObject and posts it to uiHandler, which sets the text views
 * on the main thread. init must run first so those views exist when the message arrives.
 */
package com.ai.wisdomfn.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.solvetec.eid.ecard.manager.EIDCardOMAManager;

import org.json.JSONException;
import org.json.JSONObject;

public class EidCardInfoActivity extends MyBaseActivity {
    private TextView real_name;
    private TextView card_no;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eid_card_info);
        // One try covers both steps, so if init throws, the read is never started; any exception
        // is only printed.
        try {
            init();
            defaultValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() throws Exception {
        real_name=(TextView) findViewById(R.id.real_name);
        card_no=(TextView) findViewById(R.id.card_no);
        findViewById(R.id.go_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private void defaultValue() throws Exception {
        EIDCardOMAManager.getInstance(this).readEidCardPwdInfo(new EIDCardOMAManager.ResultCallback(){

            @Override
            public void onResult(int code, Object object) {
                // Only code 0 is handled; any other code leaves both text views unchanged.
                if(code == 0){
                    try {
                        String[] eidPwdInfo = (String[]) object;
                        String name = eidPwdInfo[7];
                        String no = eidPwdInfo[0];
                        Message msg=new Message();
                        msg.what=0;
                        JSONObject jsonObject=new JSONObject();
                        jsonObject.put("name",no);
                        jsonObject.put("id",name);
                        msg.obj=jsonObject;
                        // Posting to uiHandler keeps the text view updates on the main thread,
                        // whichever thread runs this callback.
                        uiHandler.sendMessage(msg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    /**
     * Built on the thread creating the activity, so updates run on the main looper; messages with
     * any what other than 0 are ignored.
     */
    Handler uiHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==0){
                JSONObject jsonObject= (JSONObject) msg.obj;
                try {
                    real_name.setText("姓 名："+jsonObject.getString("name"));
                    card_no.setText("公民身份号码："+jsonObject.getString("id"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };

}
