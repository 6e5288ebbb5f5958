package me.goldze.mvvmhabit.net;

import android.content.Context;

import java.net.URI;

/**
 * Where the server is. The Java system property "wisdomfn.server" (for example
 * "http://127.0.0.1:8999"), when set, takes the place of the scheme, host and port; the path
 * stays.
 */
public class BaseUrl {
    /**
     * The server the app talks to, ending in its "fncity/" context path.
     */
    private static final String SERVER_URL = "http://test.example/fncity/";

    private BaseUrl() {
    }

    /**
     * The server URL, ending in "fncity/".
     */
    public static String getServerUrl(Context context) {
        String server = System.getProperty("wisdomfn.server");
        if (server == null || server.trim().isEmpty()) {
            return SERVER_URL;
        }
        server = server.trim();
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server + URI.create(SERVER_URL).getRawPath();
    }
}
