/*
 * Drives the launcher flow through AppHost: each test starts the launcher intent and steps the
 * host until the welcome layout gets its first child. It checks which kind of image view that
 * child is, then runs the host for a bounded time and expects MainActivity. The splash source is
 * chosen per test, either by AppHost.startServer or by setting the wisdomfn.server system
 * property. A SimpleDraweeView child marks a server-given splash, and a plain ImageView marks the
 * local one.
 */
package com.ai.wisdomfn.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ai.wisdomfn.server.FakeServer;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launch job: splash from the server's config (or the local one), then MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Only the tests that start a server through AppHost set this, which is why tearDown checks it
     * for null.
     */
    private FakeServer server;

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    /**
     * This is the container the welcome screen puts its splash image into; its child count stays
     * zero until a splash is chosen.
     */
    private static ViewGroup splash(Activity welcome) {
        return welcome.findViewById(R.id.welcomeLayout);
    }

    @Test
    public void launcherShowsServerSplashThenMain() {
        server = AppHost.startServer();
        AppHost host = new AppHost();
        Activity welcome = host.start(AppHost.launcherIntent());
        // Polling stops after 1.5 s of wall time, and the assertion below then fails if no splash
        // child was added.
        long end = System.currentTimeMillis() + 1500;
        while (splash(welcome).getChildCount() == 0 && System.currentTimeMillis() < end) host.step();
        assertTrue(splash(welcome).getChildAt(0) instanceof SimpleDraweeView);
        // run(2500) steps for up to 2.5 s and returns an activity; by then the welcome screen must
        // be finishing and MainActivity must have taken its place.
        Activity main = host.run(2500);
        assertTrue(welcome.isFinishing());
        assertEquals(MainActivity.class, main.getClass());
    }

    @Test
    public void noServerShowsLocalSplashAndGoesOn() {
        // Points the app at a local port where, as the test name says, no server answers, so the
        // config request cannot succeed.
        System.setProperty("wisdomfn.server", "http://127.0.0.1:9");
        AppHost host = new AppHost();
        Activity welcome = host.start(AppHost.launcherIntent());
        long end = System.currentTimeMillis() + 1500;
        while (splash(welcome).getChildCount() == 0 && System.currentTimeMillis() < end) host.step();
        ImageView local = (ImageView) splash(welcome).getChildAt(0);
        // A plain ImageView rather than the Fresco view shows that the splash came from local
        // resources.
        assertTrue(!(local instanceof SimpleDraweeView));
        assertEquals(MainActivity.class, host.run(2500).getClass());
    }

    @Test
    public void configReplyWithoutDataShowsLocalSplashAndGoesOn() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the server
        // property.
        HttpServer noConfig = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        noConfig.createContext("/", exchange -> {
            // A 200 reply whose JSON has code and msg but no data field; the app must treat it
            // like having no config at all.
            byte[] body = "{\"code\":\"1\",\"msg\":\"没有配置项\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        noConfig.start();
        try {
            System.setProperty("wisdomfn.server", "http://127.0.0.1:" + noConfig.getAddress().getPort());
            AppHost host = new AppHost();
            Activity welcome = host.start(AppHost.launcherIntent());
            long end = System.currentTimeMillis() + 1500;
            while (splash(welcome).getChildCount() == 0 && System.currentTimeMillis() < end) host.step();
            assertTrue(!(splash(welcome).getChildAt(0) instanceof SimpleDraweeView));
            assertEquals(MainActivity.class, host.run(2500).getClass());
        } finally {
            // The inline server is stopped even when an assertion fails, so its port is not left
            // bound.
            noConfig.stop(0);
        }
    }

    @Test
    public void deepLinkHandsJumpAndParameterToMain() {
        server = AppHost.startServer();
        AppHost host = new AppHost();
        Intent link = AppHost.launcherIntent().setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse("wisdomfn://open?jump=f6&parameter=p42"));
        host.start(link);
        Activity main = host.run(3000);
        assertEquals(MainActivity.class, main.getClass());
        assertEquals("f6", main.getIntent().getStringExtra("jump"));
        assertEquals("p42", main.getIntent().getStringExtra("parameter"));
    }
}
