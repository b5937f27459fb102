package app.ui;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.views.ViewExtensionsKt;

import com.zalnovik.free12.MainActivity;
import com.zalnovik.free12.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class DestinationChangedListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;


    public DestinationChangedListener(MainActivity mainActivity) {
        this.activity = mainActivity;

    }


    @Override
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        MainActivity mainActivity = this.activity;
        // These ids must match the destinations in the navigation graph. Arrow cases never fall
        // through.
        switch (destination.getId()) {
            // This destination shows the toolbar, hides bottom navigation and hides the banner.
            case R.id.chooseSignFragment -> {
                MaterialToolbar toolbar = mainActivity.getBinding().toolbar;
                ViewExtensionsKt.show(toolbar);
                BottomNavigationView bottomNavigation = mainActivity.getBinding().bottomNavigation;
                ViewExtensionsKt.hide(bottomNavigation);
                // Destinations that neither show nor hide the banner leave it as the previous
                // destination set it.
                mainActivity.hideBannerAd();
            }
            // Only this destination shows the banner. It shows both bars.
            case R.id.destination_home -> {
                mainActivity.showBannerAd();
                BottomNavigationView bottomNavigation2 = mainActivity.getBinding().bottomNavigation;
                ViewExtensionsKt.show(bottomNavigation2);
                MaterialToolbar toolbar2 = mainActivity.getBinding().toolbar;
                ViewExtensionsKt.show(toolbar2);
            }
            case R.id.horoscopeFragment -> {
                BottomNavigationView bottomNavigation3 = mainActivity.getBinding().bottomNavigation;
                ViewExtensionsKt.show(bottomNavigation3);
                MaterialToolbar toolbar3 = mainActivity.getBinding().toolbar;
                ViewExtensionsKt.show(toolbar3);
            }
            // These three destinations hide both bars. The first and last of them also hide the
            // banner.
            case R.id.onboardingFragment -> {
                mainActivity.hideBannerAd();
                MaterialToolbar toolbar4 = mainActivity.getBinding().toolbar;
                ViewExtensionsKt.hide(toolbar4);
                BottomNavigationView bottomNavigation4 = mainActivity.getBinding().bottomNavigation;
                ViewExtensionsKt.hide(bottomNavigation4);

            }
            case R.id.onboardingPaywallFragment -> {
                BottomNavigationView bottomNavigation5 = mainActivity.getBinding().bottomNavigation;
                ViewExtensionsKt.hide(bottomNavigation5);
                MaterialToolbar toolbar5 = mainActivity.getBinding().toolbar;
                ViewExtensionsKt.hide(toolbar5);

            }
            case R.id.palmReadingIntroFragment -> {
                BottomNavigationView bottomNavigation6 = mainActivity.getBinding().bottomNavigation;
                ViewExtensionsKt.show(bottomNavigation6);
                MaterialToolbar toolbar6 = mainActivity.getBinding().toolbar;
                ViewExtensionsKt.show(toolbar6);
            }
            case R.id.splashFragment -> {
                MaterialToolbar toolbar7 = mainActivity.getBinding().toolbar;
                ViewExtensionsKt.hide(toolbar7);
                BottomNavigationView bottomNavigation7 = mainActivity.getBinding().bottomNavigation;
                ViewExtensionsKt.hide(bottomNavigation7);
                mainActivity.hideBannerAd();

            }

            // Unlisted destinations show both bars and leave the banner untouched.
            default -> {
                BottomNavigationView bottomNavigation8 = mainActivity.getBinding().bottomNavigation;
                ViewExtensionsKt.show(bottomNavigation8);
                MaterialToolbar toolbar8 = mainActivity.getBinding().toolbar;
                ViewExtensionsKt.show(toolbar8);

            }
        }
    }
}
