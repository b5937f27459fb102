// Stand-in for the InMobi SDK (not served): a web view container (R8 name d2_2).
package com.inmobi.media;

public class d2_2 {
    public android.webkit.WebView webView;
}
