/*
 * Shows an electronic ID QR code and, on request, the holder's name and number read through
 * EIDCardOMAManager. onCreate first asks the user to make CardService the default NFC payment
 * service when needed, then wires the views. It then registers a callback that drives a progress
 * dialog and result alerts during a card read, and fetches the carrier identifier. That identifier
 * is Base64-decoded, converted and posted to a server, and the "data" string of a reply whose
 * "code" is "0" is drawn as a QR image. The read channel flag is set in onResume and cleared in
 * onPause, and the channel is closed and released in onDestroy.
 */
package com.ai.wisdomfn.main;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.nfc.cardemulation.CardEmulation;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.wisdomfn.main.utils.NfcManager;
import com.ai.wisdomfn.main.view.AlertUtil;
import com.ai.wisdomfn.main.view.CustomProgressDialog;
import com.solvetec.eid.ecard.bean.ReadElecCardState;
import com.solvetec.eid.ecard.interf.ReadElecCardCallBack;
import com.solvetec.eid.ecard.manager.EIDCardOMAManager;
import com.solvetec.eid.ecard.service.CardService;
import com.solvetec.eid.ecard.utils.FCharUtils;
import com.solvetec.eid.ecard.utils.TMKeyLog;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;
import com.lzy.okhttputils.model.HttpParams;
import com.lzy.okhttputils.request.PostRequest;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class EidCardActivity extends MyBaseActivity {
    private TextView real_name;
    private TextView card_no;
    private LinearLayout qrLy,infoLy;
    private ImageView qrImg;
    /**
     * Carrier identifier after decoding and conversion in getEidCarrier; it stays empty until that
     * callback succeeds.
     */
    private String eidCarrier="";
    /**
     * progressDialog covers the server request in getErcode. readProgressDialog is created on each
     * READ_ELEC_CARD_START and dismissed when any other state arrives.
     */
    private CustomProgressDialog progressDialog,readProgressDialog;

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eid_card);
        // Runs before the views and callback are set up, and it may open a system screen on top of
        // this activity.
        changeDefaultPlaymentApp();
        init();
        //读取直接返回到这个类
        EIDCardOMAManager.getInstance(this).setReadElecCardCallBack(new ReadElecCardCallBack() {
            @Override
            public void onResult(ReadElecCardState object) {
                // A start state creates a new non-cancellable dialog. Success and failure each
                // dismiss it and show an alert whose button closes the activity, and any other
                // state only dismisses it.
                if(object == ReadElecCardState.READ_ELEC_CARD_START){
                    readProgressDialog = CustomProgressDialog.createDialog(EidCardActivity.this);
                    readProgressDialog.setCancelable(false);
                    readProgressDialog.setMsg("正在读取...");
                    readProgressDialog.show();
                }else if(object == ReadElecCardState.READ_ELEC_CARD_SUCCESS){
                    if (readProgressDialog.isShowing()){readProgressDialog.dismiss();}
                    AlertUtil.showTipAlert(EidCardActivity.this,"身份信息读取成功",new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }else if(object == ReadElecCardState.READ_ELEC_CARD_FAILED){
                    if (readProgressDialog.isShowing()){readProgressDialog.dismiss();}
                    AlertUtil.showTipAlert(EidCardActivity.this,"身份信息读取失败",new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }else {
                    if (readProgressDialog.isShowing()){readProgressDialog.dismiss();}
                }
            }
        });
        // Starts the chain getEidCarrier, getErcode, createQRcode that fills qrImg.
        getEidCarrier();
    }


    /**
     * Card reads are allowed only while the activity is in the foreground: onResume sets the read
     * channel flag and onPause clears it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //开启暂停刷卡标志
        EIDCardOMAManager.getInstance(this).setOpenReadCardChannel(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //关闭刷卡标志
        EIDCardOMAManager.getInstance(this).setOpenReadCardChannel(false);
    }

    private void init(){
        real_name=(TextView) findViewById(R.id.real_name);
        card_no=(TextView) findViewById(R.id.card_no);

        // Name and number stay hidden, and only the QR layout shows, until the info button is
        // pressed.
        real_name.setVisibility(View.GONE);
        card_no.setVisibility(View.GONE);

        qrLy= (LinearLayout) findViewById(R.id.qrLy);
        infoLy= (LinearLayout) findViewById(R.id.infoLy);
        infoLy.setVisibility(View.GONE);
        findViewById(R.id.infoBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches from the QR layout to the info layout, then starts the asynchronous
                // read; uiHandler fills the text views later.
                real_name.setVisibility(View.VISIBLE);
                card_no.setVisibility(View.VISIBLE);
                qrLy.setVisibility(View.GONE);
                infoLy.setVisibility(View.VISIBLE);
                try {
                    defaultValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        findViewById(R.id.go_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        qrImg= (ImageView) findViewById(R.id.qr_img);
    }
    private void defaultValue() throws Exception {
        // The result arrives through the callback. Only code 0 is handled, and the object must be
        // a String array with at least 8 entries for index 7 to exist.
        EIDCardOMAManager.getInstance(this).readEidCardPwdInfo(new EIDCardOMAManager.ResultCallback(){

            @Override
            public void onResult(int code, Object object) {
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
                        // Hands the values to uiHandler so the text views are changed on the main
                        // thread, whichever thread delivers this callback.
                        uiHandler.sendMessage(msg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    /**
     * Needs API 19 for CardEmulation. If NFC is supported and CardService is not yet the default
     * payment service, it sends ACTION_CHANGE_DEFAULT so the system asks the user to switch.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void changeDefaultPlaymentApp(){
        boolean isSupport= NfcManager.getInstance().isSupportNfc();
        boolean isDefault=NfcManager.getInstance().isDefaultServiceForCategory();
        if(isSupport && !isDefault){
            Intent intent=new Intent();
            intent.setAction(CardEmulation.ACTION_CHANGE_DEFAULT);
            intent.putExtra(CardEmulation.EXTRA_SERVICE_COMPONENT, new ComponentName(this,CardService.class));
            intent.putExtra(CardEmulation.EXTRA_CATEGORY, CardEmulation.CATEGORY_PAYMENT);
            // Checks that some activity handles the intent, because startActivity would throw
            // ActivityNotFoundException otherwise.
            if(getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null){
                startActivity(intent);
            }
        }
    }
    /**
     * Created with the field, on the thread that builds the activity, so handleMessage runs on the
     * main looper. Only what == 0 is handled, and it expects a JSONObject carrying "name" and
     * "id".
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
    /**
     * Result code 0 means object is a Base64 string. Any other code is only logged, and no QR
     * request is made.
     */
    public void getEidCarrier(){
        EIDCardOMAManager.getInstance(this).getEidCarrier(new EIDCardOMAManager.ResultCallback() {
            @Override
            public void onResult(int result, Object object) {
                if(result == 0){
                    String carrier= (String) object;
                    // Decodes the Base64 text into bytes and converts them with
                    // FCharUtils.showResult16Str. The result is kept in eidCarrier and also passed
                    // as the request argument.
                    eidCarrier= FCharUtils.showResult16Str(Base64.decode(carrier.getBytes(), android.util.Base64.DEFAULT));
                    getErcode(eidCarrier);
                }else {
                    TMKeyLog.d("EidCardActivity", "载体标识，错误信息：" + object);
                }
            }
        });
    }
    /**
     * Shows a non-cancellable dialog, then posts the carrier and this app's package name as form
     * fields. The dialog is dismissed on both success and error.
     */
    public void getErcode(String carrier){
        progressDialog = CustomProgressDialog.createDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMsg("检测通道");
        progressDialog.show();
        HttpParams params=new HttpParams();
        params.put("idcarrier",carrier);
        params.put("appeidcod","com.ai.wisdomfn.main");
        PostRequest post = OkHttpUtils.post("https://city.example:280/fncity/app/citizen/eid/appEIDAuthen");
        ((PostRequest) post.params(params)).execute(new AbsCallback<JSONObject>(){
            @Override
            public JSONObject parseNetworkResponse(Response response) throws Exception {
                InputStream responseStream = response.body().byteStream();
                StringBuffer out = new StringBuffer();
                int b;
                // read() returns each byte as 0 to 255, so each char appended here holds exactly
                // one raw byte.
                while ((b = responseStream.read()) !=  -1){
                    out.append((char)b);
                }
                // Encoding those chars as ISO-8859-1 gives back the original bytes, which are then
                // decoded as UTF-8 so multi-byte characters survive.
                String trim = new String(out.toString().getBytes("ISO8859_1"), "UTF-8");
                return new JSONObject(trim);
            }

            @Override
            public void onResponse(boolean isFromCache, JSONObject jsonObject, Request request, @Nullable Response response) {
                if (progressDialog.isShowing()){progressDialog.dismiss();}
                try {
                    // Only a "code" of "0" produces a QR image, and other codes leave qrImg empty.
                    // A missing key throws JSONException, which is only printed.
                    if("0".equals(jsonObject.getString("code"))){
                        String qrCodeStr=jsonObject.getString("data");
                        createQRcode(qrCodeStr);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(boolean isFromCache, Call call, @Nullable Response response, @Nullable Exception e) {
                super.onError(isFromCache, call, response, e);
                // On failure the dialog is closed and nothing is retried, so the QR image stays
                // empty.
                if (progressDialog.isShowing()){progressDialog.dismiss();}
            }
        });
    }

    private void createQRcode(String con){
        // UTF-8 lets non-ASCII content encode, level M sets the error correction, and a margin of
        // 1 keeps the quiet zone narrow around the 200 by 200 code.
        Map<EncodeHintType,Object> hints=new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        hints.put(EncodeHintType.MARGIN, 1);
        MultiFormatWriter writer=new MultiFormatWriter();
        BitMatrix bitMatrix=null;
        try {
            bitMatrix=writer.encode(con, BarcodeFormat.QR_CODE,200,200,hints);
            Bitmap bitmap=bitMatrix2Bitmap(bitMatrix);
            qrImg.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
    /**
     * Paints set modules opaque black and the rest opaque white into a row-major pixel array, then
     * copies it into an RGB_565 bitmap of the same size.
     */
    private static Bitmap bitMatrix2Bitmap(BitMatrix matrix) {
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] rawData = new int[w * h];
        // 逐点转换
        for (int i = 0; i < w; i++) {
            for (int j = 0; j < h; j++) {
                int color = 0xFFFFFFFF;
                if (matrix.get(i, j)) {
                    color = 0xFF000000;
                }
                // The index is x plus y times width: at w = 200, pixel (3, 2) lands at 3 + 2 * 200
                // = 403.
                rawData[i + (j * w)] = color;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        bitmap.setPixels(rawData, 0, w, 0, 0, w, h);
        return bitmap;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the channel first and then releases it when the activity goes away.
        EIDCardOMAManager.getInstance(this).closeChannel();
        EIDCardOMAManager.getInstance(this).releaseChannel();
    }
}
