/*
 * Banner container that ties a BannerManager to one displayed ad view. loadInternal marks a
 * request pending and posts a ManagerActionTask to the worker thread; results come back through
 * onAgentLoaded, which wraps the agent in a BannerRefresher and swaps it in on the main thread, or
 * through onLoadError, which clears the pending mark and tells the listener. refreshIfVisible is
 * the single place that attaches or detaches the held ad, run after each load and on every
 * visibility change. onMeasure and onLayout size the view from its child or its AdSize2 and place
 * the child by gravity.
 */
package com.velvovik.internal.impl;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.WorkerThread;

import ads.core.AdError;
import ads.core.AdSize2;
import ads.core.AdType;
import ads.core.BannerViewListener;
import ads.core.MediationManager;

import com.cleversolutions.ads.android.CASBannerView;
import com.velvovik.internal.consent.ConsentUtils;
import com.velvovik.adapters.vungle.VungleUtils;
import com.velvovik.internal.consent.CommonUtils;
import com.velvovik.internal.content.BannerRefresher;
import com.velvovik.internal.lastpagead.LastPageAgent;
import com.velvovik.internal.mediation.MediationUnit;
import com.velvovik.internal.services.SdkGlobals;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.mediation.ViewAd;
import com.velvovik.sdk.android.R;
import com.velvovik.sdk.base.AdThreads;
import com.velvovik.sdk.nativead.NativeAd2;
import com.velvovik.sdk.nativead.NativeAdView2;

import globals.AdsGlobals;
import kotlin.math.MathKt;
import registry.NetworkRegistry;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.Reference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Banner container that shows at most one ad view as its first child and sizes itself from an
 * AdSize2 until a child is present.
 */
public abstract class BaseBannerView extends ViewGroup {

    /**
     * Null until set from attributes or setSize; readers go through getSize, which substitutes
     * BANNER.
     */
    public AdSize2 size;
    /**
     * May be null; every callback checks it inside a main-thread task before calling it.
     */
    public BannerViewListener adListener;
    /**
     * Gravity bits read by onLayout; only the vertical and horizontal masked parts are used.
     */
    public int gravity;
    /**
     * Mirrors the last window visibility; starts true so an ad can be attached before any window
     * callback arrives.
     */
    public boolean windowVisible;
    public boolean autoloadEnabled;
    /**
     * A negative value means no explicit interval; getRefreshInterval then falls back to the
     * timeout from settings.
     */
    public volatile int refreshInterval;
    /**
     * Marks a request queued by loadInternal and not yet answered; loadIfNeeded skips loading
     * while it is set, and onLoadError and onAgentLoaded clear it.
     */
    public boolean inLoadedState;
    /**
     * The ad this view owns; written in onAgentLoaded's main-thread task and cleared in reloadAd.
     */
    public BannerRefresher loadedAd;
    /**
     * Null until setManager or getManager finds a BannerManager.
     */
    public BannerManager mediationManager;
    /**
     * Set by onAgentLoaded from the arrival of a result until the main thread installs it, so
     * isAdLoaded stays true in between.
     */
    public AtomicBoolean loading;

    public BaseBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        windowVisible = true;
        loading = new AtomicBoolean(false);
        // Autoload is off only when the settings report a max-retries value of 5.
        autoloadEnabled = AdsGlobals.settings.getMaxRetries() != 5;
        refreshInterval = -1;
        // Centers the ad both ways unless setGravity changes it.
        gravity = Gravity.CENTER;
        // Without attributes, as when the view is built in code, size stays null and getSize gives
        // BANNER.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(
                    attrs, R.styleable.BannerView, defStyle, 0
            );
            // Index 0 of the BannerView styleable selects the size; values not listed leave size
            // null, which getSize reads as BANNER.
            int sizeType = a.getInt(0, 0);
            a.recycle();
            switch (sizeType) {
                case 1: {
                    // E.g. a 1080x2340 px phone at density 2.75 is about 393x851 dp, so BANNER; an
                    // 800x1280 dp tablet gets LEADERBOARD.
                    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                    // Leaderboard only when the screen is taller than 720 dp and at least 728 dp
                    // wide; otherwise a standard banner.
                    size = MathKt.roundToInt(displayMetrics.heightPixels / displayMetrics.density) > 720.0F
                            && MathKt.roundToInt(displayMetrics.widthPixels / displayMetrics.density) >= 728.0F
                            ? AdSize2.LEADERBOARD
                            : AdSize2.BANNER;
                    break;
                }
                case 2:
                    size = AdSize2.BANNER;
                    break;
                case 3: {
                    // The layout preview gets a fixed banner, so no adaptive lookup runs in the
                    // editor.
                    if (isInEditMode()) {
                        size = AdSize2.BANNER;
                        break;
                    }
                    // The application context is used when present, else the given context.
                    Context appContext = context.getApplicationContext();
                    if (appContext == null) appContext = context;
                    DisplayMetrics displayMetrics;
                    // Metrics of an Activity come from its window's default display; any other
                    // context uses its resources.
                    if (appContext instanceof Activity) {
                        displayMetrics = new DisplayMetrics();
                        ((Activity) appContext).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    } else {
                        displayMetrics = appContext.getResources().getDisplayMetrics();
                    }
                    float density = displayMetrics.density;
                    float screenWidth = displayMetrics.widthPixels;
                    // E.g. 1080 px at density 2.75 gives 392.7, rounded to 393 dp.
                    int widthDp = MathKt.roundToInt(screenWidth / density);
                    int height;
                    try {
                        // Any failure of the adaptive-height call, including a missing class,
                        // falls through to the local estimate below.
                        height = VungleUtils.getAdaptiveBannerHeight(appContext, widthDp, 0);
                    } catch (Throwable e) {
                        // Fallback adaptive height based on the screen size
                        DisplayMetrics display = appContext.getResources().getDisplayMetrics();
                        // The fallback works in floats from the dp width and converts back to
                        // pixels with the resources' density.
                        float width = widthDp;
                        float widthPx = display.density * width;
                        int screenWidthPx = display.widthPixels;
                        int screenHeightPx;
                        // An ad narrower than the screen uses the screen height. Otherwise the
                        // longer side is chosen when the width exceeds the shorter side by less
                        // than half the side difference. E.g. 1080x2340 px at width 1080 px: 0 <
                        // 630, so 2340.
                        if (widthPx < screenWidthPx) {
                            screenHeightPx = display.heightPixels;
                        } else {
                            int min = Math.min(screenWidthPx, display.heightPixels);
                            int max = Math.max(display.widthPixels, display.heightPixels);
                            screenHeightPx = widthPx - min < (max - min) / 2 ? max : min;
                        }
                        // Cap is 15% of the screen height in dp, at most 90. E.g. 2340 px at
                        // density 3 is 780 dp, 15% is 117, so 90.
                        int maxHeight = Math.min(90, MathKt.roundToInt(screenHeightPx / display.density * 0.15F));
                        // Height scales with width in steps and is clamped to [50, maxHeight].
                        // E.g. 360 dp wide: 360/320*50 = 56.25, rounded to 56; 728 dp gives 90.
                        height = Math.max(Math.min(widthDp > 655 ? MathKt.roundToInt(width / 728 * 90)
                                : widthDp > 632 ? 81
                                : widthDp > 526 ? MathKt.roundToInt(width / 468.0F * 60.0F)
                                : widthDp > 432 ? 68 : MathKt.roundToInt(width / 320 * 50),
                                maxHeight), 50);
                    }
                    size = new AdSize2(widthDp, height, 2);
                    break;
                }
                case 4:
                    size = AdSize2.LEADERBOARD;
                    break;
                case 5:
                    size = AdSize2.RECTANGLE;
                    break;
            }
        }
        // Preview placeholder showing the reserved area; adaptive sizes use the full screen width.
        if (isInEditMode()) {
            TextView firstView = new TextView(context);
            firstView.setBackgroundColor(Color.rgb(0, 196, 147));
            firstView.setTextColor(Color.BLACK);
            firstView.setText("CAS Banner View");
            firstView.setGravity(Gravity.CENTER);
            // Shadows the field so the BANNER fallback for the preview leaves this.size untouched.
            AdSize2 size = this.size;
            if (size == null) {
                size = AdSize2.BANNER;
            }
            int w;
            if (size.isAdaptive()) {
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                w = displayMetrics.widthPixels;
            } else {
                w = size.getWidthPx(context);
            }
            // Added with explicit pixel sizes, so onMeasure and onLayout treat this placeholder as
            // child 0.
            addView(firstView, w, size.getHeightPx(context));
        }
    }

    /**
     * Lazily adopts the global manager, but only a BannerManager; anything else leaves the field
     * null and the lookup repeats on the next call.
     */
    public MediationManager getManager() {
        if (mediationManager == null) {
            MediationManager runtimeAgent = AdsGlobals.manager;
            // Any other global type gives null, so getManager returns null and loadInternal
            // answers 1002.
            mediationManager = runtimeAgent instanceof BannerManager ? (BannerManager) runtimeAgent : null;
        }
        return mediationManager;
    }

    public void setManager(MediationManager manager) {
        // The same manager, including null to null, returns with no reload.
        if (Intrinsics.areEqual(mediationManager, manager)) return;

        // Once an ad is held or loading, the manager is kept; the attempt is logged with a stack
        // trace instead of thrown.
        if (mediationManager != null && isAdLoaded()) {
            Error error = new Error(
                    "Changing the Mediation Manager after the ad has been loaded is not allowed"
            );
            Log.e("CAS.AI", "BannerView: " + error.getClass().getName(), error);
            return;
        }
        // A manager of another type clears the field to null rather than keeping the old one.
        mediationManager = manager instanceof BannerManager ? (BannerManager) manager : null;
        // A newly accepted manager starts a load at once when autoload is on and nothing is
        // loaded.
        if (mediationManager != null && !isAdLoaded() && isAutoloadEnabled()) {
            NetworkRegistry registry = SdkGlobals.registry;
            loadIfNeeded();
        }
    }

    public BannerViewListener getAdListener() {
        return adListener;
    }

    public void setAdListener(BannerViewListener adListener) {
        this.adListener = adListener;
    }

    public AdSize2 getSize() {
        AdSize2 size = this.size;
        return size != null ? size : AdSize2.BANNER;
    }

    public void setSize(AdSize2 newSize) {
        // Null is rejected with an exception before any state changes.
        Intrinsics.checkNotNullParameter(newSize, "newSize");
        // Compared against getSize(), so setting BANNER on a view with no size counts as unchanged
        // and does not reload.
        boolean needReload = !Intrinsics.areEqual(getSize(), newSize);
        size = newSize;
        if (needReload) {
            // A different size drops the held ad; with autoload off the ad is only released and no
            // new load starts.
            reloadAd(1001, isAutoloadEnabled());
        } else if (!isAdLoaded() && isAutoloadEnabled()) {
            NetworkRegistry registry = SdkGlobals.registry;
            loadIfNeeded();
        }
    }

    /**
     * Also true while the loading flag is set, so an ad in flight blocks manager changes.
     */
    public boolean isAdLoaded() {
        return loadedAd != null || loading.get();
    }

    @WorkerThread
    public final void reloadAd(int reason, boolean forceLoad) {
        // The field is cleared before posting, so the main-thread task owns the outdated ad and
        // later calls see no loaded ad.
        BannerRefresher outdated = this.loadedAd;
        if (outdated != null) {
            this.loadedAd = null;
            // detachView and releaseAd run later on the main thread, so this method can itself run
            // on the worker thread.
            AdThreads.instance.postMain(() -> {
                // The outdated ad leaves the view; a forced reload asks for the next one.
                outdated.detachView(this);
                ConsentUtils.releaseAd(outdated.controller);
                if (forceLoad) {
                    loadIfNeeded();
                }
            });
        } else if (forceLoad) {
            NetworkRegistry registry = SdkGlobals.registry;
            loadIfNeeded();
        }
    }

    public boolean isAutoloadEnabled() {
        return autoloadEnabled;
    }

    public void setAutoloadEnabled(boolean enabled) {
        // Only stored; it takes effect at the next setManager, setSize, reload or visibility
        // check, not at once.
        autoloadEnabled = enabled;
    }

    public int getRefreshInterval() {
        int interval = refreshInterval;
        // The -1 set in the constructor resolves to the settings timeout here.
        return interval < 0 ? AdsGlobals.settings.getTimeout() : interval;
    }

    public void setRefreshInterval(int interval) {
        // Anything below 5, including negatives, becomes 0; after any call the settings fallback
        // no longer applies.
        refreshInterval = interval < 5 ? 0 : interval;
    }

    @Override
    public void setAlpha(float alpha) {
        // super is not called, so the view's alpha stays unchanged.
        Log.w("CAS.AI", "The Banner Ad View does not support changing alpha");
    }

    public final void setGravity(int value) {
        // requestLayout makes onLayout apply the new gravity to the child.
        gravity = value;
        requestLayout();
    }

    public final int getGravity() {
        return gravity;
    }

    public final boolean getInLoadedState() {
        return inLoadedState;
    }


    @WorkerThread
    public final void onLoadError(AdError error) {
        // Clearing this lets loadIfNeeded start a new request.
        inLoadedState = false;
        // A failure is reported only when no ad is held, so a failed refresh leaves the shown ad
        // in place.
        if (loadedAd == null) {
            // The listener is read inside the main-thread task, so one set after the failure still
            // receives it.
            AdThreads.instance.postMain(() -> {
                if (adListener != null) {
                    // The cast requires the concrete view to be a CASBannerView; any other
                    // subclass throws ClassCastException here.
                    adListener.onBannerFailed((CASBannerView) this, error);
                }
            });
        }
    }

    @WorkerThread
    public final void onAgentLoaded(MediationAgent agent, MediationUnit unit) throws Exception {
        // A non-ViewAd agent or a missing view throws to the caller before any state changes.
        ViewAd viewAgent = agent instanceof ViewAd ? (ViewAd) agent : null;
        if (viewAgent == null) {
            throw new Exception("Loaded Agent is not Banner");
        }
        if (viewAgent.getView() == null) {
            throw new Exception("Ad View is Null");
        }
        // When the loading flag was already set, a result from LastPageAgent is dropped; any other
        // agent goes on to replace the pending ad.
        if (loading.getAndSet(true) && agent instanceof LastPageAgent) {
            return;
        }
        // Any other agent replaces a pending one: each arrival posts its own task, and the last
        // task to run keeps loadedAd while earlier ads are released as outdated.
        BannerRefresher ad = new BannerRefresher(viewAgent, unit);
        // Bound to this view before the main-thread task receives it.
        ad.attachView(this);
        AdThreads.instance.postMain(() -> {
            // The new ad takes the place of the shown one, which is released.
            BannerRefresher outdated = loadedAd;
            loadedAd = ad;
            // Both pending markers are cleared only after the new ad is stored, so isAdLoaded
            // never reads false in between.
            inLoadedState = false;
            loading.set(false);
            if (outdated != null) {
                outdated.detachView(this);
                ConsentUtils.releaseAd(outdated.controller);
            }
            // Attaches the new ad at once if the view is visible; otherwise it stays held until a
            // visibility callback.
            refreshIfVisible();
            if (adListener != null) {
                adListener.onBannerLoaded((CASBannerView) this);
            }
        });
    }

    public final int loadInternal() {
        MediationManager manager = getManager();
        BannerManager agent = manager instanceof BannerManager ? (BannerManager) manager : null;
        // Returns 1002 when no BannerManager is available, otherwise -1 once the request is
        // queued.
        int state = 1002;
        if (agent != null) {
            state = -1;
            // Set before posting so repeated loadIfNeeded calls do not queue a second request;
            // onLoadError resets it.
            inLoadedState = true;
            NetworkRegistry registry = SdkGlobals.registry;
            // The currently held ad travels with the request as the outdated one.
            BannerRefresher outdated = loadedAd;
            // The view goes with the task; loadedAd is not cleared here, so the shown ad stays
            // until a new one replaces it.
            AdThreads.instance.postWorker(
                    new ManagerActionTask(agent, (byte) 11, this, outdated)
            );
        }
        return state;
    }

    public final void loadIfNeeded() {
        // A request is already pending, so nothing new is queued.
        if (inLoadedState) {
            NetworkRegistry registry = SdkGlobals.registry;
        } else {
            // The result is ignored; with no BannerManager nothing is queued and inLoadedState
            // stays false, so the next call tries again.
            loadInternal();
        }
    }

    public final void refreshIfVisible() {
        // Read once into a local, so the method works on one ad even if loadedAd changes
        // meanwhile.
        BannerRefresher ad = loadedAd;
        // Both the window and the view hierarchy must be visible; otherwise the held ad is
        // detached below.
        boolean isVisible = windowVisible && isShown();
        if (isVisible) {
            // A null manager passes this check, and a held ad is still attached.
            MediationManager manager = getManager();
            // When the manager does not support banners, nothing is shown; a load is attempted
            // only if autoload is on.
            if (manager != null && !manager.isSupported(AdType.Banner)) {
                if (isAutoloadEnabled()) {
                    // Called directly, bypassing the inLoadedState check in loadIfNeeded, so each
                    // visible refresh here queues another request.
                    loadInternal();
                }
                return;
            }
            if (ad != null) {
                try {
                    // A null view throws just below, so the Throwable handler reports it and
                    // reloads.
                    View view = ad.controller.getView();
                    if (view == null) {
                        throw new NullPointerException("Ad View is Null");
                    }
                    // Already attached here: only resume the refresh loop; getAndSet keeps it from
                    // being posted twice.
                    if (Intrinsics.areEqual(view.getParent(), this)) {
                        if (!ad.active.getAndSet(true)) {
                            ad.controller.logStatus("Refresh loop resumed", true);
                            // The BannerRefresher itself is the delayed worker task, first run
                            // 1000 ms later.
                            AdThreads.instance.postWorkerDelayed(1000, ad);
                        }
                    } else {
                        // The view is taken from any previous parent and this container is
                        // emptied, keeping a single child.
                        CommonUtils.removeFromParent(view);
                        try {
                            removeAllViews();
                        } catch (Throwable e) {
                            ad.controller.logError("Remove all child: " + e);
                        }
                        // A native view whose pending ad is still referenced gets it bound now,
                        // and the pending slot is cleared.
                        if (view instanceof NativeAdView2) {
                            Reference reference = ((NativeAdView2) view)
                                    .getPendingAd();
                            if (reference != null) {
                                NativeAd2 nativeAd = (NativeAd2) reference.get();
                                if (nativeAd != null) {
                                    ((NativeAdView2) view).setNativeAd(nativeAd);
                                    ((NativeAdView2) view)
                                            .setPendingAd(null);
                                }
                            }
                        }
                        // Made visible before adding, since onMeasure and onLayout ignore a GONE
                        // child.
                        view.setVisibility(VISIBLE);
                        addView(view);
                        // With bit 1 of flags set, the view is attached without tracking another
                        // impression; otherwise the impression is prepared and tracked.
                        if ((ad.flags & 1) == 1) {
                            ad.controller.onAttached();
                            ad.controller.logEvent("Shown ads");
                        } else {
                            ad.onShown(ad.controller);
                            ad.controller.onAttached();
                            ad.controller.trackImpression();
                            ad.sendAnalytics("TryShow", ad.controller);
                        }
                        // Same once-only start of the refresh loop as in the already-attached
                        // branch.
                        if (!ad.active.getAndSet(true)) {
                            ad.controller.logStatus("Refresh loop resumed", true);
                            AdThreads.instance.postWorkerDelayed(1000, ad);
                        }
                    }
                } catch (IllegalStateException e) {
                    // IllegalStateException is reported as a show failure; any other error is
                    // handed to a worker task.
                    ad.controller.postEvent(e.getMessage(), 1001, 1000);
                } catch (Throwable e) {
                    // The error is reported on the worker thread, then reloadAd releases the ad on
                    // the main thread and loads again only if autoload is on.
                    AdThreads.instance.postWorker(() -> {
                        ad.onError(ad.controller, e);
                        reloadAd(0, isAutoloadEnabled());
                    });
                }
                // Returns after handling a held ad so the autoload below cannot start a second
                // load.
                return;
            }
            // No ad yet: start a load if autoload is enabled.
            if (isAutoloadEnabled()) {
                NetworkRegistry registry = SdkGlobals.registry;
                loadIfNeeded();
            }
        } else if (ad != null) {
            ad.detachView(this);
        }
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        Intrinsics.checkNotNullParameter(changedView, "changedView");
        super.onVisibilityChanged(changedView, visibility);
        // Runs for changes in this view or any ancestor, rechecking whether the ad should be
        // attached.
        refreshIfVisible();
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Stored before refreshing because refreshIfVisible reads it.
        windowVisible = visibility == VISIBLE;
        refreshIfVisible();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the first child counts; refreshIfVisible empties the container before adding an ad
        // view, keeping one child.
        View child = getChildAt(0);
        int measuredWidth;
        int measuredHeight;
        // Without a visible child the view reserves the space of its AdSize.
        if (child == null || child.getVisibility() == GONE) {
            AdSize2 size = getSize();
            Context context = getContext();
            // Both dimensions are converted from the AdSize2 to pixels for this view's context.
            measuredHeight = size.getHeightPx(context);
            measuredWidth = size.getWidthPx(context);
        } else {
            // The measured size comes from the child's own layout params within these specs.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            measuredWidth = child.getMeasuredWidth();
            measuredHeight = child.getMeasuredHeight();
        }

        // Clamped to the minimum size, then fitted to the parent's measure specs.
        measuredWidth = Math.max(measuredWidth, getSuggestedMinimumWidth());
        measuredHeight = Math.max(measuredHeight, getSuggestedMinimumHeight());
        // resolveSize lets EXACTLY override the wanted size and caps it under AT_MOST; e.g. 150 px
        // wanted under AT_MOST 100 gives 100.
        measuredWidth = resolveSize(measuredWidth, widthMeasureSpec);
        measuredHeight = resolveSize(measuredHeight, heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        View child = getChildAt(0);
        // Nothing to place without a visible first child.
        if (child == null || child.getVisibility() == GONE) return;

        int measuredWidth = child.getMeasuredWidth();
        int measuredHeight = child.getMeasuredHeight();
        int top;
        // TOP or unset vertical gravity falls to the default and uses paddingTop.
        final int vGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        switch (vGravity) {
            case Gravity.CENTER_VERTICAL:
                // Centers within the view height; e.g. height 300 and child 250 give top =
                // paddingTop + 25.
                top = getPaddingTop() + Math.max(0, b - t - measuredHeight) / 2;
                break;
            case Gravity.BOTTOM:
                // b - t is this view's height; e.g. height 300, paddingBottom 10 and child 250
                // give top 40.
                top = b - t - getPaddingBottom() - measuredHeight;
                break;
            default:
                top = getPaddingTop();
                break;
        }
        int left = getPaddingLeft();
        // LEFT or unset horizontal gravity keeps left at paddingLeft.
        final int hGravity = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        switch (hGravity) {
            case Gravity.CENTER_HORIZONTAL:
                // Centers in the space between paddings; e.g. width 400, no padding and child 320
                // give left 40.
                left += Math.max(0, r - l - left - getPaddingRight() - measuredWidth) / 2;
                break;
            case Gravity.RIGHT:
                // E.g. width 400, paddingRight 8 and child 320 give left 72.
                left = r - l - getPaddingRight() - measuredWidth;
                break;
            default:
                break;
        }
        // The child keeps its measured size and is placed without stretching to this view's
        // bounds.
        child.layout(left, top, measuredWidth + left, measuredHeight + top);
    }
}
