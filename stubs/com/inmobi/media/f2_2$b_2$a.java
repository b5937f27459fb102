// Stand-in for the InMobi SDK (not served): puts a web view with its client into a container on a handler (R8 name f2_2$b_2$a).
package com.inmobi.media;

import android.os.Handler;
import android.webkit.WebView;

public class f2_2$b_2$a {
    public static void a(f2_2$b_2$a callback, d2_2 container, Handler handler, f2_2.b_2 client, WebView webView) {
        handler.post(() -> {
            webView.setWebViewClient(client);
            container.webView = webView;
        });
    }
}
