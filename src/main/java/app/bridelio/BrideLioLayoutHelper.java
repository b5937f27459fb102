package app.bridelio;

import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import com.zalnovik.free12.databinding.FragmentBrideLioBinding;
import com.zalnovik.free12.ui.bridelio.BrideLioFragment;

/**
 * Checks that the first layout is non-null, hides the progress layout and returns the fragment's binding.
 */
public final class BrideLioLayoutHelper {

    /**
     * Shared by the LinearLayout variant of the palm reading screen.
     */
    public static FragmentBrideLioBinding hideLayoutAndGetBinding(
            LinearLayout dayLayout,
            String pageId,
            LinearLayout layoutProgress,
            BrideLioFragment fragment
    )
    {
        // pageId is the message the check reports if dayLayout is null.
        Intrinsics.checkNotNullExpressionValue(dayLayout, pageId);
        // GONE also removes the progress layout's space from layout.
        layoutProgress.setVisibility(View.GONE);
        return fragment.getBinding();
    }
}
