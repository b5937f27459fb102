/*
 * Keeps the main activity's toolbar, bottom navigation bar and banner ad in step with the current
 * navigation destination. The navigation controller calls onDestinationChanged on each move, and
 * the destination id picks which bars to show or hide. Only some branches touch the banner, so for
 * the rest it stays as the previous destination left it.
 */
package app.ui;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.views.ViewExtensionsKt;

import com.zalnovik.free12.MainActivity;
import com.zalnovik.free12.R;

public final class DestinationChangedListener implements NavController.OnDestinationChangedListener {
    /**
     * Set once and final, so every change acts on this one activity's binding.
     */
    public final MainActivity activity;


    public DestinationChangedListener(MainActivity mainActivity) {
        this.activity = mainActivity;

    }


    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        MainActivity mainActivity = this.activity;
        // Arrow cases don't fall through, so each destination runs only its own block. For
        // example, moving from destination_home to horoscopeFragment shows both bars and leaves
        // the banner visible, since the horoscope branch never hides it.
        switch (destination.getId()) {
            // This destination shows the toolbar, hides bottom navigation and hides the banner.
            case R.id.chooseSignFragment -> {
                ViewExtensionsKt.show(mainActivity.getBinding().toolbar);
                ViewExtensionsKt.hide(mainActivity.getBinding().bottomNavigation);
                mainActivity.hideBannerAd();
            }
            // Only this destination shows the banner. It shows both bars.
            case R.id.destination_home -> {
                mainActivity.showBannerAd();
                ViewExtensionsKt.show(mainActivity.getBinding().bottomNavigation);
                ViewExtensionsKt.show(mainActivity.getBinding().toolbar);
            }
            case R.id.horoscopeFragment -> {
                ViewExtensionsKt.show(mainActivity.getBinding().bottomNavigation);
                ViewExtensionsKt.show(mainActivity.getBinding().toolbar);
            }
            // These three destinations hide both bars. The first and last of them also hide the
            // banner.
            case R.id.onboardingFragment -> {
                mainActivity.hideBannerAd();
                ViewExtensionsKt.hide(mainActivity.getBinding().toolbar);
                ViewExtensionsKt.hide(mainActivity.getBinding().bottomNavigation);

            }
            case R.id.onboardingPaywallFragment -> {
                ViewExtensionsKt.hide(mainActivity.getBinding().bottomNavigation);
                ViewExtensionsKt.hide(mainActivity.getBinding().toolbar);

            }
            // Shows both bars, like the default branch, and does not change the banner.
            case R.id.palmReadingIntroFragment -> {
                ViewExtensionsKt.show(mainActivity.getBinding().bottomNavigation);
                ViewExtensionsKt.show(mainActivity.getBinding().toolbar);
            }
            case R.id.splashFragment -> {
                ViewExtensionsKt.hide(mainActivity.getBinding().toolbar);
                ViewExtensionsKt.hide(mainActivity.getBinding().bottomNavigation);
                mainActivity.hideBannerAd();

            }

            // Any other destination id shows both bars, and the banner keeps its current state.
            default -> {
                ViewExtensionsKt.show(mainActivity.getBinding().bottomNavigation);
                ViewExtensionsKt.show(mainActivity.getBinding().toolbar);

            }
        }
    }
}
