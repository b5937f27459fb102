// Stand-in for AndroidX WebKit (not served here): the way back to the page that posted a message.
package androidx.webkit;

public abstract class JavaScriptReplyProxy {
    public abstract void postMessage(String message);
}
