// Stand-in for the InMobi SDK (not served): a web view holder with its client b_2 (R8 name f2_2).
package com.inmobi.media;

public class f2_2 {
    public static class b_2 extends android.webkit.WebViewClient {
    }

    public static void a(d2_2 container, c5_2 telemetry) {
        telemetry.e(String.valueOf(container.webView), "attached");
    }
}
