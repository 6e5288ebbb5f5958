// Stand-in for the iflytek unified-login SDK's address holder (com.iflytek.uaac.HTMLAddress): the
// login page address (url) and the personal-page base (urlInside) shared between screens.
package com.iflytek.uaac;

public class HTMLAddress {

    private static final HTMLAddress INSTANCE = new HTMLAddress();

    public String url = "";
    public String urlInside = "";

    private HTMLAddress() {
    }

    public static HTMLAddress getInstance() {
        return INSTANCE;
    }

    /** The address of a login page on the given server, e.g. ("https://h/", "LOGIN_SELECT"). */
    public String initHTMLAddress(String server, String pageType) {
        String base = server == null ? "" : server;
        if (!base.endsWith("/")) {
            base += "/";
        }
        return base + "?pageType=" + pageType;
    }
}
