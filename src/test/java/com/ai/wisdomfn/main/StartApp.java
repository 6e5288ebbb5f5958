package com.ai.wisdomfn.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ai.wisdomfn.server.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start (README): launches the app from its launcher under Robolectric with the server
 * stand-in on loopback, prints each screen reached with the texts of its visible views, and
 * writes a PNG of the last screen to target/start-screen.png.
 * Options: -Dstart.deeplink="wisdomfn://open?jump=..&parameter=.." adds a deep link;
 * -Dstart.noServer=true runs with no server; -Dstart.seconds=N (default 6).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        FakeServer server = null;
        if (!Boolean.getBoolean("start.noServer")) {
            server = AppHost.startServer();
            System.out.println("== server stand-in at " + server.baseUrl());
        } else {
            System.setProperty("wisdomfn.server", "http://127.0.0.1:9");
            System.out.println("== no server (requests go to a closed loopback port)");
        }
        AppHost host = new AppHost();
        host.print = true;
        Intent intent = AppHost.launcherIntent();
        String link = System.getProperty("start.deeplink");
        if (link != null && !link.isEmpty()) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
        }
        host.start(intent);
        Activity last = host.run(Integer.getInteger("start.seconds", 6) * 1000L);
        System.out.println("== last screen:");
        AppHost.printScreen(last);
        AppHost.writePng(last, new File("target/start-screen.png"));
        System.out.println("== wrote target/start-screen.png");
        if (server != null) server.stop();
    }
}
