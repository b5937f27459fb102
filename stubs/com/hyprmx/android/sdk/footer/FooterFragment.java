// Stand-in for the HyprMX SDK (not served): the web offer footer with back and forward buttons.
package com.hyprmx.android.sdk.footer;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

public class FooterFragment extends Fragment {
    /** The offer's web view the buttons drive, set by the SDK's screen. */
    public WebView webView;

    /** Back button. */
    public static void c(FooterFragment footer, View view) {
        if (footer.webView != null && footer.webView.canGoBack()) footer.webView.goBack();
    }

    /** Forward button. */
    public static void d(FooterFragment footer, View view) {
        if (footer.webView != null && footer.webView.canGoForward()) footer.webView.goForward();
    }
}
