// Stand-in for the Bigo Ads SDK (not served): the view a native ad's options icon shows in.
package sg.bigo.ads.api;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context context) {
        super(context);
    }
}
