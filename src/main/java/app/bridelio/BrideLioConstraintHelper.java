package app.bridelio;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.zalnovik.free12.databinding.FragmentBrideLioBinding;
import com.zalnovik.free12.ui.bridelio.BrideLioFragment;

/**
 * Checks that the first layout is non-null, hides the progress layout and returns the fragment's binding.
 */
public final class BrideLioConstraintHelper {

    /**
     * Same steps as the LinearLayout helper, for ConstraintLayout screens.
     */
    public static FragmentBrideLioBinding hideLayoutAndGetBinding(
            ConstraintLayout dayLayout,
            String pageId,
            ConstraintLayout layoutProgress,
            BrideLioFragment fragment
    )
    {
        // pageId is used only as the message of this null check.
        Intrinsics.checkNotNullExpressionValue(dayLayout, pageId);
        // GONE, unlike INVISIBLE, also frees the progress layout's space.
        layoutProgress.setVisibility(View.GONE);
        return fragment.getBinding();
    }
}
