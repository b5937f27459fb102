/*
 * Loads a Vungle banner from bid markup. onCleared maps sizeCode to a b_2 size, builds a BannerAd
 * with this adapter as listener, loads it with adMarkup and stores it in ad. onAdLoaded takes the
 * banner view from that ad, lays it out centered, records the creative id and notifies loaded.
 * onLoadCompleted hands the ad to dispatchToMain and clears ad and bannerView. Load and play
 * failures both go through VungleUtils.mapVungleError.
 */
package com.velvovik.adapters.vungle;

import android.view.Gravity;
import android.view.View;

import com.velvovik.mediation.ViewAd;
import com.vungle.ads.VungleError;
import com.vungle.ads.b_2;
import com.vungle.ads.c_2;

import xa.BannerAd;
import xa.BaseAd;
import xa.VungleAdListener;

public final class VungleBannerAdapter extends ViewAd implements VungleAdListener {

    /**
     * Fixed at construction, so every onCleared reloads the same markup.
     */
    public final String adMarkup;
    public BannerAd ad;
    public c_2 bannerView;

    public VungleBannerAdapter(String id, String adMarkup) {
        super(id);
        this.adMarkup = adMarkup;
        validated = true;
    }

    @Override
    public boolean isLoaded() {
        // Becomes false once onLoadCompleted has cleared ad, whatever the base class reports.
        return ad != null && super.isLoaded();
    }

    @Override
    public void onCleared() {
        b_2 bannerSize;
        // sizeCode 1 gives BANNER_LEADERBOARD, 2 gives VUNGLE_MREC, and any other value gives
        // BANNER.
        switch (sizeCode) {
            case 1: {
                bannerSize = b_2.BANNER_LEADERBOARD;
                break;
            }
            case 2: {
                bannerSize = b_2.VUNGLE_MREC;
                break;
            }
            default: {
                bannerSize = b_2.BANNER;
            }
        }
        BannerAd bannerAd = new BannerAd(getContext(), identifier, bannerSize);
        bannerAd.setAdListener(this);
        bannerAd.load(adMarkup);
        this.ad = bannerAd;
    }

    @Override
    public View getView() {
        return bannerView;
    }

    @Override
    public void loadAd2() {
        loadOnMainThread();
    }

    @Override
    public void onBind(Object view) {
        // Only a BannerAd is finished here; any other object passed in is ignored.
        if (view instanceof BannerAd) {
            ((BannerAd) view).finishAd();
        }
    }

    @Override
    public void onLoadCompleted() {
        super.onLoadCompleted();
        // The BannerAd is handed off and both references are cleared, so isLoaded is false and
        // getView returns null afterwards.
        dispatchToMain(ad);
        ad = null;
        bannerView = null;
    }

    @Override
    public void onAdLoaded(BaseAd baseAd) {
        BannerAd bannerAd = ad;
        // Callbacks that arrive after ad was cleared are ignored. A missing banner view means
        // notifyLoaded is not called.
        if (bannerAd == null) return;
        c_2 view = bannerAd.getBannerView();
        if (view != null) {
            // Uses the base class's layout params and centers the banner view before it is exposed
            // through getView.
            view.setLayoutParams(getLayoutParams());
            view.setGravity(Gravity.CENTER);
            bannerView = view;
            creativeId = baseAd.getCreativeId();
            notifyLoaded();
        }
    }

    /**
     * The start event is not reported; impressions come only from onAdImpression.
     */
    @Override
    public void onAdStart(BaseAd baseAd) {
    }

    @Override
    public void onAdImpression(BaseAd baseAd) {
        trackImpression();
    }

    @Override
    public void onAdEnd(BaseAd baseAd) {
    }

    @Override
    public void onAdClicked(BaseAd baseAd) {
        onAdClicked();
    }

    @Override
    public void onAdLeftApplication(BaseAd baseAd) {
    }

    @Override
    public void onAdFailedToLoad(BaseAd baseAd, VungleError adError) {
        // Load failures use the same error mapping as play failures.
        VungleUtils.mapVungleError(this, adError);
    }

    @Override
    public void onAdFailedToPlay(BaseAd baseAd, VungleError adError) {
        VungleUtils.mapVungleError(this, adError);
    }
}
