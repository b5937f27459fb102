// Stand-in for the Bigo Ads SDK (not served): the view a native ad's media plays in.
package sg.bigo.ads.api;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
