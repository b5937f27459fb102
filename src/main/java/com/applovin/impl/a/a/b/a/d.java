/*
 * Dispatches a view click to one of seventeen targets. Each constructor records a fixed case index
 * in a and stores its argument in b, and onClick switches on a to cast b back to that same type.
 * Cases 0, 1 and 11 to 15 pass the target and the view to a static method of the target's class.
 * Any index not matched goes to com.vungle.ads.d.c, and the constructors only produce that as 16.
 * Cases 2 through 10 run screen logic inline, each first incrementing the shared static
 * AdCounter.count. The index and the cast must agree, so a new target type needs both a
 * constructor with an unused index and a matching case.
 */
package com.applovin.impl.a.a.b.a;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;

import kotlin.ResultKt;

import ads.core.Status;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.velvovik.internal.services.AppState;

import com.applovin.impl.mediation.debugger.ui.a.e_2;
import com.zalnovik.free12.ui.card_of_day.CardOfDayFragment;
import com.zalnovik.free12.ui.compatibility.CompatibilityFragment;
import com.zalnovik.free12.databinding.FragmentCompatibilityBinding;
import com.zalnovik.free12.ui.crush.CrushFragment;
import com.zalnovik.free12.ui.fortune_shell.FortuneShellFragment;
import com.zalnovik.free12.ui.fortune_shell.FortuneShellViewModel;
import com.zalnovik.free12.ui.fortune_shell.ShowResultCoroutine;
import com.zalnovik.free12.ui.onboarding.OnboardingFragment;
import com.zalnovik.free12.ui.paywall.OnboardingPaywallFragment;
import com.zalnovik.free12.ui.paywall.PaywallWidget;
import com.zalnovik.free12.ui.settings.SettingsFragment;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.c0_2;
import com.hyprmx.android.sdk.footer.FooterFragment;
import com.hyprmx.android.sdk.header.WebTrafficHeaderFragment;
import com.inmobi.media.c7_2;

import app.ui.AdCounter;
import app.ui.AnalyticsLogger;

import kotlin.reflect.KClass;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import crush.CrushResultCoroutine;
import crush.CrushViewModel;

import kotlin.text.StringsKt;

import com.zalnovik.free12.ui.fortune_shell.FortuneFallbackCoroutine;

import onboarding.OnboardingGenderFragment;
import onboarding.OnboardingViewModel;

/**
 * Click listener that forwards the click to the target chosen by {@link #a}.
 */
public final class d implements View.OnClickListener {
    /**
     * Case index fixed by the constructor; it decides both the branch taken in onClick and the
     * type b is cast to. The field is final, so one listener always serves the same kind of target
     * for its whole life.
     */
    public final int a;
    /**
     * Target of the click, held only as Object; onClick casts it to the class its constructor
     * accepted, so pairing it with a different index would throw ClassCastException.
     */
    public final Object b;

    /**
     * Every branch returns right after its work, so no case falls through; the view argument is
     * only passed on by the delegating cases and is ignored by the inline cases 2 to 10.
     */
    @Override
    public final void onClick(View view) {
        switch (a) {
            case 0:
                c_2.a((c_2) b, view);
                return;
            case 1:
                e_2.a((e_2) b, view);
                return;
            case 2: {
                CardOfDayFragment fragment = (CardOfDayFragment) b;
                AdCounter.count++;
                // The click is logged under the KClass of CardOfDayFragment together with the
                // binding's textView, and this happens before navigation leaves the fragment.
                KClass screen = Reflection.getOrCreateKotlinClass(CardOfDayFragment.class);
                TextView findBtn = fragment.getBinding().textView;
                AnalyticsLogger.logFragmentEvent(fragment, screen, findBtn);
                FragmentKt.findNavController(fragment).navigate(2131361870);
                return;
            }
            case 3: {
                CompatibilityFragment fragment = (CompatibilityFragment) b;
                AdCounter.count++;
                KClass screen = Reflection.getOrCreateKotlinClass(CompatibilityFragment.class);
                // Builds a fresh binding from requireView() rather than a held one, so this needs
                // the fragment's view to exist; requireView() throws IllegalStateException when it
                // has none.
                AppCompatImageView firstQuestion = FragmentCompatibilityBinding.bind(fragment.requireView()).imageView;
                AnalyticsLogger.logFragmentEvent(fragment, screen, firstQuestion);
                // The first slot's own listener puts the view model into MODE_FIRST.
                firstQuestion.performClick();
                return;
            }
            case 4: {
                CrushFragment fragment = (CrushFragment) b;
                AdCounter.count++;
                KClass screen = Reflection.getOrCreateKotlinClass(CrushFragment.class);
                TextView findBtn = fragment.getBinding().label;
                AnalyticsLogger.logFragmentEvent(fragment, screen, findBtn);
                Editable yourName = fragment.getBinding().secondInput.getText();
                // The secondInput field is checked first, so when both fields are blank only the
                // "Your name is empty" toast appears; isBlank treats empty and whitespace-only
                // text alike, and duration 0 is the short toast length.
                if (yourName == null || StringsKt.isBlank(yourName)) {
                    Toast.makeText(fragment.requireContext(), "Your name is empty", 0).show();
                } else {
                    Editable crushName = fragment.getBinding().nameInput.getText();
                    if (crushName == null || StringsKt.isBlank(crushName)) {
                        Toast.makeText(fragment.requireContext(), "Crush name is empty", 0).show();
                    } else {
                        // Only after both names pass does it log the result event, hide the three
                        // entry views with GONE (8) and start CrushResultCoroutine in the view
                        // model's scope, so that work is cancelled when the view model is cleared.
                        app.analytics.AnalyticsLogger.INSTANCE.logEvent("secretcrush_result_screenview");
                        fragment.getBinding().label.setVisibility(8);
                        fragment.getBinding().nameInput.setVisibility(8);
                        fragment.getBinding().secondInput.setVisibility(8);
                        CrushViewModel viewModel = fragment.getViewModel();
                        String.valueOf(fragment.getBinding().secondInput.getText());
                        String.valueOf(fragment.getBinding().nameInput.getText());
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new CrushResultCoroutine(viewModel, null));
                    }
                }
                return;
            }
            case 5: {
                FortuneShellFragment fragment = (FortuneShellFragment) b;
                AdCounter.count++;
                KClass screen = Reflection.getOrCreateKotlinClass(FortuneShellFragment.class);
                TextView askmeButton = fragment.getBinding().footerText;
                AnalyticsLogger.logFragmentEvent(fragment, screen, askmeButton);
                FortuneShellViewModel viewModel = fragment.getViewModel();
                // The loading state is published before either coroutine is launched, so observers
                // see it whichever path follows.
                viewModel.getMutableState().setValue(FortuneShellViewModel.LoadingState.INSTANCE);
                Status status = AppState.status;
                // A null AppState.status is treated the same as an inactive one and takes the
                // FortuneFallbackCoroutine path; only a non-null, active status runs
                // ShowResultCoroutine.
                if (status != null && status.isActive()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ShowResultCoroutine(viewModel, null));
                } else {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new FortuneFallbackCoroutine(viewModel, null));
                }
                return;
            }
            case 6: {
                OnboardingFragment fragment = (OnboardingFragment) b;
                AdCounter.count++;
                // Hands the click to the host activity's back handling; requireActivity() throws
                // if the fragment is not attached.
                fragment.requireActivity().onBackPressed();
                return;
            }
            case 7: {
                OnboardingGenderFragment page = (OnboardingGenderFragment) b;
                AdCounter.count++;
                // The gender value is stored only when both the parent onboarding fragment and its
                // view model are non-null, but openNextPage runs in every case, so the page still
                // advances without recording a choice.
                OnboardingFragment onboarding = page.getOnboardingFragment();
                OnboardingViewModel viewModel = null;
                if (onboarding != null) {
                    viewModel = onboarding.getViewModel();
                }
                if (viewModel != null) {
                    viewModel.setGender("O");
                }
                page.openNextPage();
                return;
            }
            case 8: {
                OnboardingPaywallFragment fragment = (OnboardingPaywallFragment) b;
                AdCounter.count++;
                FragmentKt.findNavController(fragment).navigate(2131361884);
                return;
            }
            case 9: {
                PaywallWidget widget = (PaywallWidget) b;
                AdCounter.count++;
                // With no start callback set, nothing happens beyond the counter. With one set,
                // currentSelected must already hold a value, or the Kotlin intrinsic throws
                // UninitializedPropertyAccessException and the throw null after it is never
                // reached.
                if (widget.getOnStartButtonClicked() != null) {
                    if (widget.currentSelected == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentSelected");
                        throw null;
                    }
                    widget.getOnStartButtonClicked().invoke(widget.currentSelected);
                }
                return;
            }
            case 10: {
                SettingsFragment fragment = (SettingsFragment) b;
                AdCounter.count++;
                try {
                    // Opens a fixed web address with an ACTION_VIEW intent. Any Throwable, such as
                    // ActivityNotFoundException when no app can handle the intent, is caught and
                    // passed to createFailure. Its result is discarded, so the click ends without
                    // an error shown.
                    fragment.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://privacy.example/")));
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                return;
            }
            // Cases 11 to 16 hand the click and the unchanged view to static methods of the SDK
            // classes.
            case 11:
                HyprMXNoOffersActivity.a((HyprMXNoOffersActivity) b, view);
                return;
            case 12:
                c0_2.a((HyprMXBaseViewController) b, view);
                return;
            case 13:
                FooterFragment.c((FooterFragment) b, view);
                return;
            case 14:
                WebTrafficHeaderFragment.c((WebTrafficHeaderFragment) b, view);
                return;
            case 15:
                c7_2.a((c7_2) b, view);
                return;
            // Catches index 16, which only the com.vungle.ads.d constructor sets.
            default:
                com.vungle.ads.d.c((com.vungle.ads.d) b, view);
                return;
        }
    }

    /**
     * Indices follow the order of the switch, with two exceptions: the HyprMXBaseViewController
     * constructor sets 12 and the HyprMXNoOffersActivity one sets 11, and index 7 comes from the
     * last constructor, for OnboardingGenderFragment.
     */
    public d(c_2 target) {
        a = 0;
        b = target;
    }

    public d(e_2 target) {
        a = 1;
        b = target;
    }

    public d(CardOfDayFragment target) {
        a = 2;
        b = target;
    }

    public d(CompatibilityFragment target) {
        a = 3;
        b = target;
    }

    public d(CrushFragment target) {
        a = 4;
        b = target;
    }

    public d(FortuneShellFragment target) {
        a = 5;
        b = target;
    }

    public d(OnboardingFragment target) {
        a = 6;
        b = target;
    }

    public d(OnboardingPaywallFragment target) {
        a = 8;
        b = target;
    }

    public d(PaywallWidget target) {
        a = 9;
        b = target;
    }

    public d(SettingsFragment target) {
        a = 10;
        b = target;
    }

    public d(HyprMXBaseViewController target) {
        a = 12;
        b = target;
    }

    public d(HyprMXNoOffersActivity target) {
        a = 11;
        b = target;
    }

    public d(FooterFragment target) {
        a = 13;
        b = target;
    }

    public d(WebTrafficHeaderFragment target) {
        a = 14;
        b = target;
    }

    public d(c7_2 target) {
        a = 15;
        b = target;
    }

    public d(com.vungle.ads.d target) {
        a = 16;
        b = target;
    }

    public d(OnboardingGenderFragment target) {
        a = 7;
        b = target;
    }
}
