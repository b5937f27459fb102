// Stand-in for the Bigo Ads SDK (not served): keeps the app's context for the ads it loads.
package sg.bigo.ads.api;

import android.content.Context;

public final class BigoAdSdk {
    public interface InitListener {
        void onInitialized();
    }

    static Context context;

    private BigoAdSdk() {
    }

    /**
     * Ignores appId, which Bigo's initialization needs.
     */
    public static void initialize(Context context, String appId, InitListener listener) {
        BigoAdSdk.context = context.getApplicationContext();
        listener.onInitialized();
    }
}
