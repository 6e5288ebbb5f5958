/*
 * Builds its view in code: a black FrameLayout holding a VideoView centred at full width, so the
 * video shows on black bars. An empty url shows a toast and finishes before any view exists. That
 * is why videoView can be null in the later lifecycle methods.
 */
package com.ai.wisdomfn.main;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.ai.wisdomfn.main.utils.ToastUtil;

/**
 * Plays the video at the "url" extra full screen, with the system playback controls.
 */
public class VideoPlayActivity extends MyBaseActivity {
    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            ToastUtil.show("视频地址为空");
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(url));
        // start() may be called before the stream is prepared; VideoView begins playback once it
        // is ready.
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            // stopPlayback releases the player, while the pause in onPause keeps the position for
            // a return.
            videoView.stopPlayback();
        }
    }
}
