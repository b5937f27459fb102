/*
 * Mediation agent for full-screen ads that branches on adType: 0 drives a Mintegral bid
 * interstitial handler, 1 a Mintegral bid rewarded handler, and 2 a Vungle full-screen ad loaded
 * from a bid payload. The one instance is the listener for all three, so each SDK's callbacks feed
 * into notifyLoaded, event posts, showFailed, onAdShown, onAdClicked and onAdClosed. loadedAd
 * holds the current SDK object, whose class depends on adType, and isLoaded, showAd and the load
 * callbacks cast it to match. Mintegral handlers are created in onCleared, the Vungle ad in
 * loadAd2, and onLoadCompleted drops them.
 */
package com.velvovik.adapters.mintegral;

import android.app.Activity;
import android.content.Context;

import com.velvovik.adapters.bidmachine.BidMachineUtilsKt;
import com.velvovik.adapters.vungle.VungleUtils;
import com.velvovik.mediation.MediationAgent;
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.vungle.ads.VungleError;

import kotlin.Pair;
import xa.BaseAd;
import xa.BaseFullscreenAd;
import xa.VungleAdListener;
import xa.VungleFullscreenAd;

// adType: 0 - Mintegral interstitial, 1 - Mintegral rewarded, 2 - Vungle ad loaded from a bid payload
public class MintegralFullscreenAd extends MediationAgent implements NewInterstitialListener, RewardVideoListener,
        VungleAdListener {

    public final int adType;
    /**
     * Holds MBridgeIds for types 0 and 1, whose placement id, unit id and bid token feed the
     * Mintegral handlers. For type 2 it holds the payload string.
     */
    public final Object bidRequest;

    /**
     * The current SDK object: an interstitial handler, a rewarded handler or a Vungle BaseAd,
     * depending on adType. It is null before loading and after onLoadCompleted.
     */
    public Object loadedAd;

    public MintegralFullscreenAd(MBridgeIds ids, int adType) {
        super(ids.getUnitId());
        this.adType = adType;
        this.bidRequest = ids;
        // Only the rewarded type turns canUseStale off.
        if (adType == 1) {
            canUseStale = false;
        }
    }

    /**
     * Type 2 constructor. The first argument goes to the superclass constructor; the second is
     * kept in bidRequest and later handed to the Vungle ad's load call.
     */
    public MintegralFullscreenAd(String appId, String placementId) {
        super(appId);
        adType = 2;
        bidRequest = placementId;
        validated = true;
    }

    @Override
    public void onCleared() {
        // Type 2 does nothing here because loadAd2 builds and loads the Vungle ad itself.
        switch (adType) {
            case 0: {
                MBBidNewInterstitialHandler loader = new MBBidNewInterstitialHandler(
                        getContext(),
                        ((MBridgeIds) bidRequest).getPlacementId(),
                        ((MBridgeIds) bidRequest).getUnitId());
                loader.setInterstitialVideoListener(this);
                loader.loadFromBid(((MBridgeIds) bidRequest).getBidToken());
                loadedAd = loader;
                return;
            }
            case 1: {
                MBBidRewardVideoHandler loader = new MBBidRewardVideoHandler(
                        getContext(),
                        ((MBridgeIds) bidRequest).getPlacementId(),
                        ((MBridgeIds) bidRequest).getUnitId());
                loader.setRewardVideoListener(this);
                loader.loadFromBid(((MBridgeIds) bidRequest).getBidToken());
                loadedAd = loader;
                return;
            }
            default:
                return;
        }
    }

    @Override
    public boolean isLoaded() {
        switch (adType) {
            case 0:
                // The casts only fix the expected type. The result needs both the superclass state
                // and a non-null loadedAd, so it turns false once onLoadCompleted clears the
                // field.
                return super.isLoaded() && (MBBidNewInterstitialHandler) loadedAd != null;
            case 1:
                return super.isLoaded() && (MBBidRewardVideoHandler) loadedAd != null;
            default:
                return super.isLoaded() && (BaseFullscreenAd) loadedAd != null;
        }
    }

    /**
     * Types 0 and 1 only call loadOnMainThread here. Type 2 creates and loads the Vungle ad with the
     * application context.
     */
    @Override
    public void loadAd2() {
        switch (adType) {
            case 0:
            case 1:
                loadOnMainThread();
                return;
            default: {
                Context applicationContext = getContext().getApplicationContext();
                BaseAd loader = new VungleFullscreenAd(applicationContext, identifier);
                loader.setAdListener(this);
                loader.load((String) bidRequest);
                loadedAd = loader;
                return;
            }
        }
    }

    @Override
    public void onLoadCompleted() {
        // Each Mintegral branch detaches this listener before dropping the handler, so the old
        // handler's later callbacks no longer reach this agent. The Vungle branch only drops the
        // reference.
        switch (adType) {
            case 0: {
                super.onLoadCompleted();
                MBBidNewInterstitialHandler ad = (MBBidNewInterstitialHandler) loadedAd;
                if (ad != null) {
                    ad.setInterstitialVideoListener(null);
                }
                loadedAd = null;
                return;
            }
            case 1: {
                super.onLoadCompleted();
                MBBidRewardVideoHandler ad = (MBBidRewardVideoHandler) loadedAd;
                if (ad != null) {
                    ad.setRewardVideoListener(null);
                }
                loadedAd = null;
                return;
            }
            default:
                super.onLoadCompleted();
                loadedAd = null;
                return;
        }
    }

    @Override
    public void showAd(Activity activity) {
        switch (adType) {
            case 0: {
                MBBidNewInterstitialHandler ad = (MBBidNewInterstitialHandler) loadedAd;
                // Mintegral ads show only when the handler exists and reports its bid ready;
                // otherwise showNotReady is called.
                if (ad != null && ad.isBidReady()) ad.showFromBid();
                else showNotReady();
                return;
            }
            case 1: {
                MBBidRewardVideoHandler ad = (MBBidRewardVideoHandler) loadedAd;
                if (ad != null && ad.isBidReady()) ad.showFromBid();
                else showNotReady();
                return;
            }
            default: {
                BaseFullscreenAd ad = (BaseFullscreenAd) loadedAd;
                // The Vungle ad is checked only for null before play.
                if (ad == null) showNotReady();
                else ad.play(activity);
                return;
            }
        }
    }

    @Override
    public void onResourceLoadSuccess(MBridgeIds p0) {
        // Interstitial load callback, so loadedAd is read as the interstitial handler; creativeId
        // is null if the field is empty.
        MBBidNewInterstitialHandler ad = (MBBidNewInterstitialHandler) loadedAd;
        creativeId = ad != null ? ad.getCreativeIdWithUnitId() : null;
        notifyLoaded();
    }

    @Override
    public void onResourceLoadFail(MBridgeIds p0, String p1) {
        Pair info = BidMachineUtilsKt.mapErrorInfo(p1);
        MediationAgent.postEventWithDefaults(this, (String) info.getSecond(), ((Number) info.getFirst()).intValue(), 0, 4, null);
    }

    @Override
    public void onLoadCampaignSuccess(MBridgeIds p0) {
    }

    @Override
    public void onLoadSuccess(MBridgeIds p0) {
    }

    @Override
    public void onShowFail(MBridgeIds p0, String p1) {
        // Every adType reports the SDK message wrapped in an Exception.
        switch (adType) {
            case 0:
                showFailed(new Exception(p1));
                return;
            default:
                showFailed(new Exception(p1));
                return;
        }
    }

    @Override
    public void onAdShow(MBridgeIds p0) {
        switch (adType) {
            case 0:
                onAdShown();
                return;
            default:
                onAdShown();
                return;
        }
    }

    @Override
    public void onAdClose(MBridgeIds p0, RewardInfo p1) {
        // Type 0 just closes. Other types call dispatchDismiss only when RewardInfo reports a
        // complete view, and always before onAdClosed.
        switch (adType) {
            case 0:
                onAdClosed();
                return;
            default:
                if (p1.isCompleteView()) {
                    dispatchDismiss();
                }
                onAdClosed();
                return;
        }
    }

    @Override
    public void onAdCloseWithNIReward(MBridgeIds p0, RewardInfo p1) {
    }

    @Override
    public void onAdClicked(MBridgeIds p0) {
        onAdClicked();
    }

    @Override
    public void onVideoLoadSuccess(MBridgeIds p0) {
        // Rewarded counterpart of onResourceLoadSuccess, reading loadedAd as the rewarded handler.
        MBBidRewardVideoHandler ad = (MBBidRewardVideoHandler) loadedAd;
        creativeId = ad != null ? ad.getCreativeIdWithUnitId() : null;
        notifyLoaded();
    }

    @Override
    public void onVideoLoadFail(MBridgeIds p0, String p1) {
        Pair info = BidMachineUtilsKt.mapErrorInfo(p1);
        MediationAgent.postEventWithDefaults(this, (String) info.getSecond(), ((Number) info.getFirst()).intValue(), 0, 4, null);
    }

    @Override
    public void onVideoComplete(MBridgeIds p0) {
    }

    @Override
    public void onEndcardShow(MBridgeIds p0) {
    }

    @Override
    public void onVideoAdClicked(MBridgeIds p0) {
        onAdClicked();
    }

    // Vungle ad listener

    @Override
    public void onAdLoaded(BaseAd baseAd) {
        // On the Vungle path the creative id comes from the loaded ad passed in, not from
        // loadedAd.
        creativeId = baseAd.getCreativeId();
        notifyLoaded();
    }

    @Override
    public void onAdFailedToLoad(BaseAd baseAd, VungleError adError) {
        VungleUtils.mapVungleError(this, adError);
    }

    @Override
    public void onAdFailedToPlay(BaseAd baseAd, VungleError adError) {
        int code = adError.getCode();
        // For codes 307, 10015 and 10038 only the message is kept, wrapped in a new Error. Any
        // other code passes the VungleError itself to showFailed.
        if (code != 307 && code != 10015 && code != 10038) {
            showFailed(adError);
        } else {
            showFailed(new Error(adError.getErrorMessage()));
        }
    }

    @Override
    public void onAdStart(BaseAd baseAd) {
        onAdShown();
    }

    @Override
    public void onAdImpression(BaseAd baseAd) {
        trackImpression();
    }

    @Override
    public void onAdClicked(BaseAd baseAd) {
        onAdClicked();
    }

    @Override
    public void onAdLeftApplication(BaseAd baseAd) {
    }

    @Override
    public void onAdEnd(BaseAd baseAd) {
        // The end of a Vungle ad is handled as its close.
        onAdClosed();
    }
}
