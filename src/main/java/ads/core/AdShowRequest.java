/*
 * Mutable holder for a show request: placement, activity and a callback that receives an int
 * result code.
 */
package ads.core;

import android.app.Activity;

public final class AdShowRequest {

    public String placementId;
    public Activity activity;
    public Callback listener;

    public interface Callback {
        void onResult(int code);
    }
}
