/*
 * Loads a Unity Ads banner for the placement identifier. onCleared picks a size from sizeCode,
 * creates a BannerView on the current activity and tags the load with a new random object id that
 * is also kept as creativeId. bannerView holds the pending view until load completion or failure
 * passes it to dispatchToMain and drops it. The BannerView listener callbacks map load, show and
 * click to base notifications, and failures to fireEvent or reportError.
 */
package com.velvovik.adapters.unity;

import android.view.View;

import com.velvovik.mediation.MediationAgent;
import com.velvovik.mediation.ViewAd;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.services.banners.BannerErrorCode;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.UUID;

public final class UnityBannerAdapter extends ViewAd implements BannerView.IListener {

    public BannerView bannerView;

    public UnityBannerAdapter(String placementId) {
        super(placementId);
        validated = true;
    }

    @Override
    public void onCleared() {
        UnityBannerSize size;
        // sizeCode 1 gives a leaderboard, 2 gives a 300 by 250 banner, and any other value gives
        // the standard size.
        switch (sizeCode) {
            case 1: {
                size = UnityBannerSize.Companion.getLeaderboard();
                break;
            }
            case 2: {
                size = new UnityBannerSize(300, 250);
                break;
            }
            default: {
                size = UnityBannerSize.Companion.getStandard();
            }
        }
        BannerView bannerView = new BannerView(getActivity(), identifier, size);
        this.bannerView = bannerView;
        bannerView.setListener(this);
        // Each load gets a new UUID, and the same value is passed as the load's object id.
        creativeId = UUID.randomUUID().toString();
        UnityAdsLoadOptions loadOptions = new UnityAdsLoadOptions();
        loadOptions.setObjectId(creativeId);
        bannerView.load(loadOptions);
    }

    @Override
    public View getView() {
        return bannerView;
    }

    @Override
    public void onBind(Object view) {
        super.onBind(view);
        // After the base binding, a BannerView handed in is destroyed; other objects are left
        // alone.
        if (view instanceof BannerView) {
            ((BannerView) view).destroy();
        }
    }

    @Override
    public void onLoadCompleted() {
        super.onLoadCompleted();
        // The view is handed off and the reference cleared, so getView returns null until the next
        // onCleared.
        dispatchToMain(bannerView);
        bannerView = null;
    }

    @Override
    public void loadAd2() {
        loadOnMainThread();
    }

    @Override
    public void onBannerLoaded(BannerView view) {
        notifyLoaded();
    }

    @Override
    public void onBannerShown(BannerView view) {
        trackImpression();
    }

    @Override
    public void onBannerClick(BannerView view) {
        onAdClicked();
    }

    @Override
    public void onBannerFailedToLoad(BannerView view, BannerErrorInfo error) {
        // A failure hands off and clears the view just like completion. A null error is reported
        // as "Unknown error", NO_FILL becomes fireEvent(3), and any other code is reported with
        // the SDK's message.
        dispatchToMain(bannerView);
        bannerView = null;
        if (error == null) {
            MediationAgent.reportError(this, "Unknown error", 0, 0, 4, null);
            return;
        }
        if (error.errorCode == BannerErrorCode.NO_FILL) {
            fireEvent(3); // No Fill
        } else {
            MediationAgent.reportError(this, error.errorMessage, 0, 0, 4, null);
        }
    }

    /**
     * Leaving the application is not reported.
     */
    @Override
    public void onBannerLeftApplication(BannerView view) {
    }
}
