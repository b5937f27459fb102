/*
 * Rewarded ad built on the MintegralFullscreenAd base. It loads an xa.RewardedAd with the stored
 * bid payload, passes the SDK user id when one is set, and registers itself as the ad listener.
 */
package com.velvovik.adapters.vungle;

import android.content.Context;

import androidx.annotation.NonNull;

import com.velvovik.adapters.mintegral.MintegralFullscreenAd;
import com.velvovik.internal.services.SdkGlobals;

import xa.BaseAd;
import xa.RewardedAd;
import xa.RewardedAdListener;

public final class VungleRewardedAd extends MintegralFullscreenAd implements RewardedAdListener {

    public VungleRewardedAd(@NonNull String unitId, String bidToken) {
        super(unitId, bidToken);
    }

    @Override
    public void loadAd2() {
        Context context = getContext();
        Context applicationContext = context.getApplicationContext();
        // Built on the application context, so the ad does not hold the caller's context.
        RewardedAd rewardedAd = new RewardedAd(applicationContext, identifier);
        rewardedAd.setAdListener(this);
        if (SdkGlobals.userId.length() > 0) {
            rewardedAd.setUserId(SdkGlobals.userId);
        }
        // bidRequest is cast to String for the load call; any other type would throw
        // ClassCastException.
        rewardedAd.load((String) bidRequest);
        // Kept in the base's loadedAd field.
        loadedAd = rewardedAd;
    }

    @Override
    public void onAdRewarded(@NonNull BaseAd baseAd) {
        // The reward callback triggers the dismiss dispatch.
        dispatchDismiss();
    }

}
