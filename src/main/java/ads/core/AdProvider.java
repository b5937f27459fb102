/*
 * Base for ad sources that load by orientation, report through a LoadListener, and expose
 * readiness.
 */
package ads.core;

import android.content.Context;

public abstract class AdProvider {

    public abstract void load(Context context, boolean isLandscape, LoadListener listener);
    public abstract boolean isReady();
}
