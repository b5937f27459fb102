/*
 * Splits each window insets pass between the first fragment and the activity root. The fragment's
 * view gets the full insets first, then the root is padded top and bottom by the system bar
 * insets. The insets are returned unchanged.
 */
package app.ui;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.zalnovik.free12.MainActivity;

import kotlin.collections.CollectionsKt;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
    public final MainActivity activity;


    public WindowInsetsListener(MainActivity mainActivity) {

        this.activity = mainActivity;

    }


    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        MainActivity mainActivity = this.activity;
        // Forward the insets to the fragment's view before padding the root
        Fragment fragment = CollectionsKt.firstOrNull(mainActivity.getSupportFragmentManager().getFragments());
        // With no fragments, or a first fragment whose view isn't created yet, only the root
        // padding step runs.
        if (fragment != null) {
            View fragmentView = fragment.getView();
            if (fragmentView != null) {
                fragmentView.dispatchApplyWindowInsets(windowInsets);
            }
        }


        Insets systemWindowInsets = WindowInsetsCompat
                .toWindowInsetsCompat(windowInsets)
                .getInsets(WindowInsetsCompat.Type.systemBars());



        View root = mainActivity.getBinding().getRoot();

        // Left and right padding are kept as they were, so horizontal system bar insets add no
        // padding here.
        root.setPadding(root.getPaddingLeft(), systemWindowInsets.top, root.getPaddingRight(), systemWindowInsets.bottom);
        return windowInsets;
    }
}
