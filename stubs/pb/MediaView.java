// Stand-in for the Vungle SDK (not served): a native ad's media view, a plain frame here (R8 package pb).
package pb;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
