/*
 * Tracks one network's load attempt for a mediated ad as a numeric state, a status text, a retry
 * time and a growing back-off delay. onLoadStarted, onLoadError and applyState, onLoadCompleted,
 * reset and markExpired move the state, and isReadyToLoad reads the state and retryAfter to decide
 * whether another attempt may start. The owning MediationAd is held only weakly through adRef, so
 * getOwner and getAdType fall back to null and AdType.None once it is collected. reset,
 * markExpired and applyState all leave state 71 in place.
 */
package com.velvovik.mediation;

import androidx.annotation.CallSuper;
import androidx.annotation.WorkerThread;

import ads.core.AdInfo;
import ads.core.AdType;
import com.velvovik.internal.mediation.MediationAd;
import com.velvovik.internal.mediation.MediationNetwork;

import java.lang.ref.WeakReference;

import org.json.JSONException;

import refs.ReferenceHolder;

public abstract class AdLoadState implements AdInfo {

    public final ReferenceHolder adRef;

    public int state;
    public long retryAfter;
    /**
     * Delay in milliseconds for the next back-off retry; it starts at the RetryTiming.DEFAULT
     * value and grows in applyState.
     */
    public int retryDelay;

    public String identifier;
    public NetInfo netInfo;
    public String status = "";
    public String errorMessage;

    public int priority;


    public AdLoadState(String identifier, NetInfo netInfo) {
        this.identifier = identifier;
        this.netInfo = netInfo;
        retryDelay = com.velvovik.internal.consent.ConsentUtils.getRetryDelay(timing.RetryTiming.DEFAULT);
        adRef = new ReferenceHolder((WeakReference<MediationAd>) null);
    }

    @Override
    public final int getPriority() {
        return priority;
    }


    @Override
    public final String getLabel() {
        return errorMessage;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public String getNetwork() {
        // netInfo must be a MediationNetwork, otherwise this cast throws ClassCastException.
        return ((MediationNetwork) netInfo).getNetwork();
    }

    @Override
    public AdType getAdType() {
        MediationAd owner = getOwner();
        if (owner != null) {
            AdType type = owner.getType();
            if (type != null) return type;
        }
        return AdType.None;
    }

    @CallSuper
    @WorkerThread
    public void onLoadStarted() throws JSONException {
        status = "";
        state = 2;
        retryAfter = System.currentTimeMillis();
    }

    @WorkerThread
    @CallSuper
    public void onLoadCompleted() {
        errorMessage = null;
        // Only the state left by reset (3) turns into success (0); error and expired states
        // survive a completed load.
        if (state == 3) {
            state = 0;
        }
    }


    public final MediationAd getOwner() {
        WeakReference<?> owner = (WeakReference<?>) adRef.reference;
        return owner != null ? (MediationAd) owner.get() : null;
    }

    public final void setOwner(MediationAd ad) {
        adRef.reference = ad != null ? new WeakReference<>(ad) : null;
    }

    public boolean isReadyToLoad() {
        // States 40 and above, such as expired (40) and 71, never qualify; below that the retry
        // time must already have passed.
        return state < 40 && retryAfter < System.currentTimeMillis();
    }

    /**
     * Method for perform and set timeout next load attempt.
     */
    @CallSuper
    @WorkerThread
    public void onLoadError(String errorType, int errorCode, int recommendedTimeoutMillis) {
        // Known codes get fixed states and waits; for example, code 2 gives state 32 and a 10
        // second wait, and code 1001 takes the success path with state 0. Other codes become 30
        // plus the code when it is 6 or less (3 gives 33), else 30, and use the caller's timeout.
        switch (errorCode) {
            case 6:
                applyState(errorType, 36, 500000);
                break;
            case 2:
                applyState(errorType, 32, 10000);
                break;
            case 1004:
                applyState(errorType, 35, 500000);
                break;
            case 1001:
                applyState(errorType, 0, 0);
                break;
            default:
                applyState(
                        errorType,
                        errorCode <= 6 ? errorCode + 30 : 30,
                        recommendedTimeoutMillis);
                break;
        }
    }

    /**
     * Reset state of Ad to perform new load attempt.
     * */
    @CallSuper
    @WorkerThread
    public void reset() {
        if (state != 71) {
            status = "";
            state = 3;
        }
        retryDelay = com.velvovik.internal.consent.ConsentUtils.getRetryDelay(timing.RetryTiming.DEFAULT);
        retryAfter = 0;
    }

    /**
     * Mark this Ad expired.
     * */
    @CallSuper
    @WorkerThread
    public void markExpired() {
        if (state != 71) {
            state = 40;
        }
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    /**
     * Apply state from loading ad.
     * This method automatically calculates timeout for future loads and update state.
     *
     * @param status - data to inform about success loaded or ead loading state.
     * @param code - Code state loading. Use `0` if success loading.
     * @param timeoutMillis - Milliseconds minimal timeout for future loads. Use `0` to mark ad success loaded.
     * */
    @CallSuper
    @WorkerThread
    public void applyState(String status, int code, int timeoutMillis) {
        // A zero timeout means success, so retryAfter is cleared and isReadyToLoad does not wait.
        if (timeoutMillis == 0) {
            if (this.state != 71) {
                this.status = status;
                this.state = 0;
            }
            retryAfter = 0;
        } else {
            this.status = status;
            if (this.state != 71) {
                this.state = code;
            }

            // A negative timeout uses the back-off: wait the current retryDelay, then grow it by a
            // third, capped at 500000 ms, so 9000 becomes 12000 and then 16000. A positive timeout
            // waits exactly that long and resets the back-off.
            if (timeoutMillis < 0) {
                retryAfter = System.currentTimeMillis() + retryDelay;
                retryDelay = Math.min(retryDelay + (retryDelay / 3), 500000);
            } else {
                retryAfter = System.currentTimeMillis() + timeoutMillis;
                retryDelay = com.velvovik.internal.consent.ConsentUtils.getRetryDelay(timing.RetryTiming.DEFAULT);
            }
        }
    }
}
