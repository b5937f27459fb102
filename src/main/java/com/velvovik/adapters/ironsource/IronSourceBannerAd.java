/*
 * Loads a LevelPlay banner for one agent that serves as its own banner and impression-data
 * listener and exposes the AdInfo a bidding wrapper reads after load. A single weak reference in
 * IronSourceHelper marks the banner currently alive. loadAd2 refuses to load while another live
 * banner holds that reference, and destroyLayout clears it only when it points at this ad's
 * layout. On load the ad stores its AdInfo and starts listening for impression data, which is
 * reported through IronSourceHelper until the layout is destroyed. Network and identifier report
 * IronSource and the unit id until they are overridden.
 */
package com.velvovik.adapters.ironsource;

import android.app.Activity;
import android.view.View;

import com.velvovik.mediation.ViewAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Objects;

public final class IronSourceBannerAd extends ViewAd implements AdInfoHolder,
        LevelPlayBannerListener, ImpressionDataListener {

    public IronSourceBannerLayout layout;
    public String customIdentifier;
    public String customNetwork;

    public AdInfo adInfo;

    public IronSourceBannerAd(String identifier) {
        super(identifier);
        validated = true;
    }

    @Override
    public void loadAd2() {
        // Cleared first so getAdInfo returns null until this load's onAdLoaded supplies new info.
        adInfo = null;
        Reference<?> previousRef = IronSourceHelper.banner;
        IronSourceBannerLayout previousBanner = previousRef != null
                ? (IronSourceBannerLayout) previousRef.get() : null;
        // While another banner is still reachable through the weak reference, this load is
        // abandoned with an event. Once that banner is destroyed here or garbage-collected, get
        // returns null and loading can proceed.
        if (previousBanner != null) {
            postEvent("Instance already used", 0, 5000);
            return;
        }
        Activity activity = getActivity();
        IronSourceBannerLayout banner = IronSource.createBanner(activity, IronSourceHelper.toBannerSize(this));
        banner.setLayoutParams(getLayoutParams());
        banner.setLevelPlayBannerListener(this);
        // The slot is claimed before loadBanner, so a second agent that loads before this one
        // finishes is turned away.
        IronSourceHelper.banner = new WeakReference<>(banner);
        IronSource.loadBanner(banner);
        layout = banner;
    }

    @Override
    public View getView() {
        return layout;
    }

    @Override
    public AdInfo getAdInfo() {
        return adInfo;
    }

    public final void destroyLayout() {
        IronSourceBannerLayout banner = layout;
        if (banner == null) return;
        Reference<?> contextRef = IronSourceHelper.banner;
        IronSourceBannerLayout contextBanner = contextRef != null
                ? (IronSourceBannerLayout) contextRef.get() : null;
        // A layout that no longer owns the shared slot is left alone, and its impression listener
        // stays registered.
        if (!Objects.equals(contextBanner, banner)) {
            return;
        }
        IronSourceHelper.banner = null;
        IronSource.removeImpressionDataListener(this);
        // Guards against destroying a banner the SDK already destroyed.
        if (!banner.isDestroyed()) {
            IronSource.destroyBanner(banner);
        }
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        destroyLayout();
        layout = null;
        adInfo = null;
        customIdentifier = null;
        customNetwork = null;
    }

    @Override
    public void onImpressionComplete() {
        // layout stays set here, so a later destroyAd calls destroyLayout again; by then the slot
        // no longer matches and it returns early.
        destroyLayout();
        postEvent("Impression done", 1001, 0);
    }

    @Override
    public void onAdLoaded(AdInfo ad) {
        adInfo = ad;
        // Impression data is listened for only once a banner has loaded; destroyLayout removes the
        // listener.
        IronSource.addImpressionDataListener(this);
        notifyLoaded();
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
        IronSourceHelper.reportError(this, error);
    }

    @Override
    public void onAdScreenPresented(AdInfo adInfo) {
    }

    @Override
    public void onAdScreenDismissed(AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
        onAdClicked();
    }

    @Override
    public void onAdLeftApplication(AdInfo adInfo) {
    }

    @Override
    public void setNetwork(String network) {
        customNetwork = network;
    }

    @Override
    public void setIdentifier(String identifier) {
        customIdentifier = identifier;
    }

    @Override
    public String getNetwork() {
        // Falls back to "IronSource" and identifier until bidding sets the network and identifier from
        // AdInfo.
        return customNetwork == null ? "IronSource" : customNetwork;
    }

    @Override
    public String getIdentifier() {
        return customIdentifier == null ? identifier : customIdentifier;
    }

    @Override
    public void onImpressionSuccess(ImpressionData impressionData) {
        IronSourceHelper.reportImpression(this, impressionData);
    }
}
