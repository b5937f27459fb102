/*
 * Handles clicks for the buttons of the predictions screen, with the index given at construction
 * choosing which button and destination one instance stands for. Every branch runs the same steps
 * in the same order: it checks that the fragment and binding are not null, increments
 * AdCounter.count, logs an event through AnalyticsLogger with the Kotlin class of
 * PredictionsFragment and the clicked button, and then navigates through navigateSafely with the
 * fragment's NavController. Only the button field and the destination id differ between branches,
 * so one instance should be built per button, each with its own index.
 */
package app.ui;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.zalnovik.free12.R;
import com.zalnovik.free12.databinding.FragmentPredictionsBinding;
import com.zalnovik.free12.ui.predictions.PredictionsFragment;
import com.google.android.material.button.MaterialButton;

import app.ui.AdCounter;
import app.ui.AnalyticsLogger;

import app.views.ViewExtensionsKt;

import kotlin.reflect.KClass;

public final class PredictionsClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 to 4 each map to one button and destination, and any other
     * value, including negatives, runs the default branch.
     */
    public final int index;

    public final FragmentPredictionsBinding binding;

    public final PredictionsFragment fragment;

    /**
     * Nothing is checked here; a null fragment or binding only fails later, when onClick runs its
     * Intrinsics checks.
     */
    public PredictionsClickListener(PredictionsFragment fragment, FragmentPredictionsBinding binding, int index) {
        this.index = index;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // The index does not follow the button numbers: 0 is buttonFour, 1 buttonThree, 2
        // buttonOne, 3 buttonTwo, 4 buttonFive and the default is buttonSix.
        switch (index) {
            case 0:
                PredictionsFragment fragment = this.fragment;
                FragmentPredictionsBinding binding = this.binding;
                // These checks throw before the counter or logger are touched, so a null argument
                // leaves AdCounter.count unchanged.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Incremented on every click in every branch, before logging and navigation, so
                // the count rises even when navigation does not happen.
                AdCounter.count++;
                // The class is always PredictionsFragment.class, not the runtime class of the
                // fragment, so a subclass is logged under the same class.
                KClass kClass = Reflection.getOrCreateKotlinClass(PredictionsFragment.class);
                MaterialButton fortuneCookie = binding.buttonFour;
                Intrinsics.checkNotNullExpressionValue(fortuneCookie, "fortuneCookie");
                AnalyticsLogger.logFragmentEvent(fragment, kClass, fortuneCookie);
                // Navigation comes last, after the event has been logged.
                ViewExtensionsKt.navigateSafely(FragmentKt.findNavController(fragment), R.id.fortuneCookieFragment);
                return;

            case 1:
                PredictionsFragment fragment1 = this.fragment;
                FragmentPredictionsBinding binding1 = this.binding;
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                Intrinsics.checkNotNullParameter(binding1, "$this_apply");
                AdCounter.count++;
                KClass kClass1 = Reflection.getOrCreateKotlinClass(PredictionsFragment.class);
                MaterialButton checkCompatibility = binding1.buttonThree;
                Intrinsics.checkNotNullExpressionValue(checkCompatibility, "checkCompatibility");
                AnalyticsLogger.logFragmentEvent(fragment1, kClass1, checkCompatibility);
                ViewExtensionsKt.navigateSafely(FragmentKt.findNavController(fragment1), R.id.compatibilityCheckerFragment);
                return;

            case 2:
                PredictionsFragment fragment2 = this.fragment;
                FragmentPredictionsBinding binding2 = this.binding;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Intrinsics.checkNotNullParameter(binding2, "$this_apply");
                AdCounter.count++;
                KClass kClass2 = Reflection.getOrCreateKotlinClass(PredictionsFragment.class);
                MaterialButton askGenie = binding2.buttonOne;
                Intrinsics.checkNotNullExpressionValue(askGenie, "askGenie");
                AnalyticsLogger.logFragmentEvent(fragment2, kClass2, askGenie);
                ViewExtensionsKt.navigateSafely(FragmentKt.findNavController(fragment2), R.id.genieOracleFragment);
                return;

            case 3:
                PredictionsFragment fragment3 = this.fragment;
                FragmentPredictionsBinding binding3 = this.binding;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                Intrinsics.checkNotNullParameter(binding3, "$this_apply");
                AdCounter.count++;
                KClass kClass3 = Reflection.getOrCreateKotlinClass(PredictionsFragment.class);
                MaterialButton cardOfDay = binding3.buttonTwo;
                Intrinsics.checkNotNullExpressionValue(cardOfDay, "cardOfDay");
                AnalyticsLogger.logFragmentEvent(fragment3, kClass3, cardOfDay);
                ViewExtensionsKt.navigateSafely(FragmentKt.findNavController(fragment3), R.id.cardOfDayFragment);
                return;

            case 4:
                PredictionsFragment fragment4 = this.fragment;
                FragmentPredictionsBinding binding4 = this.binding;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                Intrinsics.checkNotNullParameter(binding4, "$this_apply");
                AdCounter.count++;
                KClass kClass4 = Reflection.getOrCreateKotlinClass(PredictionsFragment.class);
                MaterialButton magic8Ball = binding4.buttonFive;
                Intrinsics.checkNotNullExpressionValue(magic8Ball, "magic8Ball");
                AnalyticsLogger.logFragmentEvent(fragment4, kClass4, magic8Ball);
                ViewExtensionsKt.navigateSafely(FragmentKt.findNavController(fragment4), R.id.magic8BallFragment);
                return;

            // Covers index 5 and any other value not matched above, sending the click to
            // shellOracleFragment.
            default:
                PredictionsFragment fragment5 = this.fragment;
                FragmentPredictionsBinding binding5 = this.binding;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                Intrinsics.checkNotNullParameter(binding5, "$this_apply");
                AdCounter.count++;
                KClass kClass5 = Reflection.getOrCreateKotlinClass(PredictionsFragment.class);
                MaterialButton shellOracle = binding5.buttonSix;
                Intrinsics.checkNotNullExpressionValue(shellOracle, "shellOracle");
                AnalyticsLogger.logFragmentEvent(fragment5, kClass5, shellOracle);
                ViewExtensionsKt.navigateSafely(FragmentKt.findNavController(fragment5), R.id.shellOracleFragment);
                return;

        }
    }

}
