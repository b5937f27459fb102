// Stand-in for Unity Ads (not served): the web view bridge; it keeps the messages the page posts.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

import androidx.webkit.JavaScriptReplyProxy;
import androidx.webkit.WebMessageCompat;

import java.util.ArrayList;
import java.util.List;

public class WebViewBridgeInterface {
    public final List<String> messages = new ArrayList<>();

    public void onHandleCallback(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame,
                                 JavaScriptReplyProxy replyProxy) {
        messages.add(message.getData());
    }
}
