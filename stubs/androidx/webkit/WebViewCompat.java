// Stand-in for AndroidX WebKit (not served here): the listener for messages a page posts.
package androidx.webkit;

import android.net.Uri;
import android.webkit.WebView;

public class WebViewCompat {
    public interface WebMessageListener {
        void onPostMessage(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame,
                           JavaScriptReplyProxy replyProxy);
    }
}
