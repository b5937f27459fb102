/*
 * Routes one View.OnClickListener type to one of thirteen click behaviours, chosen by an integer
 * tag that each constructor sets together with the object it captures. onClick switches on that
 * tag and casts the stored object back to the type its constructor accepted. It then either passes
 * the click to a static method on that type or runs the app-screen logic inline. Every inline
 * screen case first bumps the shared AdCounter.count. Most of them then log through
 * AnalyticsLogger before they navigate, dismiss, open a date picker or animate.
 */
package com.applovin.impl.a.a;

import android.app.DatePickerDialog;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.navigation.fragment.FragmentKt;

import com.zalnovik.free12.R;
import com.zalnovik.free12.databinding.FragmentCompatibilityBinding;
import com.zalnovik.free12.ui.choose_sign.ChooseSignFragment;
import com.zalnovik.free12.ui.choose_sign.ChooseSignFragment.DatePickerListener;
import com.zalnovik.free12.ui.compatibility.CompatibilityFragment;
import com.zalnovik.free12.ui.compatibility.SignSelectionMode;
import com.zalnovik.free12.ui.daily_dashboard.DailyDashboard;
import com.zalnovik.free12.ui.paywall.PaywallDialog;
import com.zalnovik.free12.ui.predictions.PredictionsFragment;
import com.zalnovik.free12.ui.random_answer.Magic8BallFragment;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.footer.FooterFragment;
import com.hyprmx.android.sdk.header.WebTrafficHeaderFragment;
import com.inmobi.media.p8_2;

import listeners.DateSetListener;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.ui.AdCounter;
import app.ui.AnalyticsLogger;

import java.util.Calendar;

public final class b_2 implements View.OnClickListener {
    // Selects which target the click is dispatched to.
    public final int a;
    /**
     * The object the click acts on. Its runtime type always matches the tag, because one
     * constructor sets both and neither field can change afterwards.
     */
    public final Object b;

    /**
     * Each constructor pairs one target type with a fixed tag from 0 to 12, and the tags are not
     * in constructor order: PredictionsFragment gets 7, for example.
     */
    public b_2(PredictionsFragment predictionsFragment) {
        this.a = 7;
        this.b = predictionsFragment;
    }

    public b_2(WebTrafficHeaderFragment webTrafficHeaderFragment) {
        this.a = 11;
        this.b = webTrafficHeaderFragment;
    }

    public b_2(HyprMXVastViewController hyprMXVastViewController) {
        this.a = 9;
        this.b = hyprMXVastViewController;
    }

    public b_2(FooterFragment footerFragment) {
        this.a = 10;
        this.b = footerFragment;
    }

    public b_2(com.applovin.impl.adview.activity.b.a_2 adViewHandler) {
        this.a = 1;
        this.b = adViewHandler;
    }

    public b_2(com.applovin.impl.mediation.debugger.ui.testmode.a_2 testModeHandler) {
        this.a = 2;
        this.b = testModeHandler;
    }

    public b_2(DailyDashboard dailyDashboard) {
        this.a = 5;
        this.b = dailyDashboard;
    }

    public b_2(ChooseSignFragment chooseSignFragment) {
        this.a = 3;
        this.b = chooseSignFragment;
    }

    public b_2(PaywallDialog paywallDialog) {
        this.a = 6;
        this.b = paywallDialog;
    }

    public b_2(CompatibilityFragment compatibilityFragment) {
        this.a = 4;
        this.b = compatibilityFragment;
    }

    public b_2(Magic8BallFragment magic8BallFragment) {
        this.a = 8;
        this.b = magic8BallFragment;
    }

    public b_2(a_2 clickHandler) {
        this.a = 0;
        this.b = clickHandler;
    }

    public b_2(p8_2 inMobiHandler) {
        this.a = 12;
        this.b = inMobiHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Tags 0 to 2 and 9 to 12 hand the view to a static method on the captured object's class,
        // while tags 3 to 8 are handled inline here.
        switch (this.a) {
            case 0:
                a_2.e((a_2) this.b, view);
                return;
            case 1:
                com.applovin.impl.adview.activity.b.a_2.f((com.applovin.impl.adview.activity.b.a_2) this.b, view);
                return;
            case 2:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.d((com.applovin.impl.mediation.debugger.ui.testmode.a_2) this.b, view);
                return;
            case 3:
                ChooseSignFragment chooseSignFragment = (ChooseSignFragment) this.b;
                // The counter is bumped on every tap, before the date picker is built.
                AdCounter.count++;
                Calendar instance = Calendar.getInstance();
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, and MONTH is
                // zero-based, which is the convention DatePickerDialog expects. On 15 March, for
                // example, the picker receives month 2 and opens on today's date.
                int year = instance.get(1);
                int month = instance.get(2);
                int day = instance.get(5);
                kotlin.reflect.KClass signScreenClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ChooseSignFragment.class);
                AppCompatButton appCompatButton = chooseSignFragment.getBinding().button;
                // The logger receives the fragment, its Kotlin class and the tapped button rather
                // than the raw view passed to onClick.
                app.ui.AnalyticsLogger.logFragmentEvent(chooseSignFragment, signScreenClass, appCompatButton);
                // The picked date travels from the dialog through DateSetListener into
                // DatePickerListener, which is built around this fragment.
                DatePickerListener datePickerListener = new DatePickerListener(chooseSignFragment);
                DatePickerDialog datePickerDialog = new DatePickerDialog(chooseSignFragment.requireContext(), new DateSetListener(datePickerListener), year, month, day);
                datePickerDialog.setTitle("Select date");
                datePickerDialog.show();
                return;
            case 4:
                CompatibilityFragment compatibilityFragment = (CompatibilityFragment) this.b;
                AdCounter.count++;
                KClass compatibilityClass = Reflection.getOrCreateKotlinClass(CompatibilityFragment.class);
                // The binding is re-bound from the fragment's root view here rather than read from
                // a field, and requireView throws if the fragment has no view yet.
                AppCompatImageView appCompatImageView = FragmentCompatibilityBinding.bind(compatibilityFragment.requireView()).iconView;
                AnalyticsLogger.logFragmentEvent(compatibilityFragment, compatibilityClass, appCompatImageView);
                // The second slot's own listener puts the view model into the second-slot mode, so
                // the next sign picked fills the second position.
                appCompatImageView.performClick();
                return;
            case 5:
                DailyDashboard dailyDashboard = (DailyDashboard) this.b;
                AdCounter.count++;
                KClass dashboardClass = Reflection.getOrCreateKotlinClass(DailyDashboard.class);
                AnalyticsLogger.logFragmentEvent(dailyDashboard, dashboardClass, view);
                // This uses the same navigation action id as the predictions case below.
                FragmentKt.findNavController(dailyDashboard).navigate(R.id.to_choose_sign);
                return;
            case 6:
                PaywallDialog paywallDialog = (PaywallDialog) this.b;
                AdCounter.count++;
                // Closing the paywall is the whole action, and unlike the other screen cases it
                // logs nothing.
                paywallDialog.dismiss();
                return;
            case 7:
                PredictionsFragment predictionsFragment = (PredictionsFragment) this.b;
                AdCounter.count++;
                KClass predictionsLogClass = Reflection.getOrCreateKotlinClass(PredictionsFragment.class);
                AnalyticsLogger.logFragmentEvent(predictionsFragment, predictionsLogClass, view);
                FragmentKt.findNavController(predictionsFragment).navigate(R.id.to_choose_sign);
                return;
            case 8:
                Magic8BallFragment magic8BallFragment = (Magic8BallFragment) this.b;
                AdCounter.count++;
                KClass magicBallClass = Reflection.getOrCreateKotlinClass(Magic8BallFragment.class);
                TextView textView = magic8BallFragment.getBinding().textView;
                AnalyticsLogger.logFragmentEvent(magic8BallFragment, magicBallClass, textView);
                // isBlank treats whitespace-only text as empty, so a question made only of spaces
                // shows the toast and no answer is produced.
                if (!StringsKt.isBlank(String.valueOf(magic8BallFragment.getBinding().editText.getText()))) {
                    AppCompatEditText appCompatEditText = magic8BallFragment.getBinding().editText;
                    magic8BallFragment.hideKeyboard(appCompatEditText);
                    app.analytics.AnalyticsLogger.INSTANCE.logEvent("magicball_result_screenview");
                    // A 500 ms fade from fully opaque to transparent. The same instance is started
                    // on the answer text, the prompt text and the image, and
                    // AnswerAnimationListener is built around the fragment to react to its events.
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                    alphaAnimation.setDuration(500);
                    alphaAnimation.setAnimationListener(new Magic8BallFragment.AnswerAnimationListener(magic8BallFragment));
                    magic8BallFragment.getBinding().answerTextView.startAnimation(alphaAnimation);
                    magic8BallFragment.getBinding().textView.startAnimation(alphaAnimation);
                    // The image is found by id on the binding's root view, not through a binding
                    // field.
                    magic8BallFragment.getBinding().getRoot().findViewById(R.id.image).startAnimation(alphaAnimation);
                    return;
                }
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(magic8BallFragment.requireContext(), "Please write your question", 1).show();
                return;
            case 9:
                // Cases 9 to 11 pass the click to static methods on the captured controller or
                // fragment, so what the tap does is decided by that code.
                HyprMXVastViewController.a((HyprMXVastViewController) this.b, view);
                return;
            case 10:
                FooterFragment.d((FooterFragment) this.b, view);
                return;
            case 11:
                WebTrafficHeaderFragment.b((WebTrafficHeaderFragment) this.b, view);
                return;
            // Tag 12 has no case of its own and lands here, and it is the only value left because
            // the constructors assign only 0 through 12.
            default:
                p8_2.a((p8_2) this.b, view);
                return;
        }
    }
}
