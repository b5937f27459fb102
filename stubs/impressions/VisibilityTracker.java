// Stand-in for the Vungle SDK's visibility tracker: a listener hears an impression.
package impressions;

import android.view.View;

public final class VisibilityTracker {
    public interface Listener {
        void onImpression(View view);
    }
}
