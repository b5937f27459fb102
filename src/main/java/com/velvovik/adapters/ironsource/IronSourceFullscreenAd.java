/*
 * Shared base for LevelPlay full-screen agents that serves as both the interstitial listener and
 * the rewarded manual listener, so subclasses only pick which SDK load and show calls to make. It
 * keeps the latest AdInfo for a bidding wrapper and lets that wrapper override the network and
 * identifier. SDK callbacks are turned into the agent's load, show, click, reward and close
 * notifications. Impression data is reported between a subclass's showAd, which adds the listener,
 * and a show failure or close, which removes it.
 */
package com.velvovik.adapters.ironsource;

import com.velvovik.mediation.MediationAgent;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;

public abstract class IronSourceFullscreenAd extends MediationAgent
        implements LevelPlayRewardedVideoManualListener, LevelPlayInterstitialListener,
        AdInfoHolder, ImpressionDataListener {

    /**
     * Shadows the inherited identifier; getIdentifier falls back to the inherited unit id while
     * this is null.
     */
    public String identifier;
    public String network;

    public AdInfo adInfo;

    public IronSourceFullscreenAd(String unitId) {
        super(unitId);
        validated = true;
    }

    @Override
    public AdInfo getAdInfo() {
        return adInfo;
    }

    @Override
    public void setNetwork(String network) {
        this.network = network;
    }

    @Override
    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public String getNetwork() {
        return network == null ? "IronSource" : network;
    }

    @Override
    public String getIdentifier() {
        return identifier == null ? super.identifier : identifier;
    }

    @Override
    public void destroyAd() {
        super.destroyAd();
        adInfo = null;
        identifier = null;
        network = null;
    }

    @Override
    public void onAdReady(AdInfo ad) {
        adInfo = ad;
        notifyLoaded();
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
        IronSourceHelper.reportError(this, error);
    }

    @Override
    public void onAdOpened(AdInfo ad) {
        // Replaces the load-time AdInfo with the one the SDK passes at show time.
        adInfo = ad;
        onAdShown();
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo ad) {
        IronSource.removeImpressionDataListener(this);
        showFailed(new Exception(error != null ? error.getErrorMessage() : null));
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo ad) {
        dispatchDismiss();
    }

    @Override
    public void onAdClosed(AdInfo ad) {
        IronSource.removeImpressionDataListener(this);
        onAdClosed();
    }

    /**
     * There are two click overloads because the rewarded and interstitial listener interfaces each
     * declare one; both lead to the same notification.
     */
    @Override
    public void onAdClicked(Placement placement, AdInfo ad) {
        onAdClicked();
    }

    @Override
    public void onAdClicked(AdInfo ad) {
        onAdClicked();
    }

    @Override
    public void onImpressionSuccess(ImpressionData impressionData) {
        IronSourceHelper.reportImpression(this, impressionData);
    }
}
