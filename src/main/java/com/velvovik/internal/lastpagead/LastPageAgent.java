/*
 * The constructor marks the agent as loaded at price 0, so it never waits on a network, and a
 * later load request only notifies. getView builds a centred text view once and reuses it, while
 * showAd builds a fresh full-screen dialog on every call. Clicks go to onAdClicked; dismissing the
 * dialog passes the close on to the ad content through a delayed ManagerActionTask on the main
 * thread.
 */
package com.velvovik.internal.lastpagead;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.velvovik.internal.content.AdContent;
import com.velvovik.internal.impl.ManagerActionTask;
import com.velvovik.internal.mediation.MediationAd;
import com.velvovik.internal.mediation.MediationNetwork;
import com.velvovik.mediation.ViewAd;
import com.velvovik.sdk.base.AdThreads;

import ads.core.NativeAdAssets;

/**
 * The mediation's own "last page" ad from a headline and text: a view in a banner, a dialog over
 * the activity when shown full screen. Used in test mode and when no network fills.
 */
public class LastPageAgent extends ViewAd {
    public final NativeAdAssets assets;
    private TextView view;

    public LastPageAgent(NativeAdAssets assets, MediationAd owner, MediationNetwork network) {
        super(network.getLabel());
        // Null assets are replaced by an empty set, so getView and showAd always have assets to
        // read.
        this.assets = assets != null ? assets : new NativeAdAssets();
        // Called from the constructor, so the agent counts as loaded before anyone asks it to
        // load.
        onLoaded(owner, 0.0, network);
        // Set after onLoaded, so these values stand whatever onLoaded assigned.
        priority = 2;
        state = 3;
    }

    @Override
    public View getView() {
        // Built lazily and kept, so repeated calls return the same view with the same click
        // listener.
        if (view == null) {
            view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setText(assets.getHeadline() + "\n" + assets.getAdText());
            view.setOnClickListener(v -> onAdClicked());
        }
        return view;
    }

    @Override
    public void loadAd2() {
        notifyLoaded();
    }

    @Override
    public void showAd(Activity activity) {
        TextView text = new TextView(activity);
        text.setGravity(Gravity.CENTER);
        text.setText(assets.getHeadline() + "\n" + assets.getAdText());
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(text);
        text.setOnClickListener(v -> onAdClicked());
        dialog.setOnDismissListener(d -> onAdClosed());
        dialog.show();
        // Without attached content the show is not reported, though the dialog is still on screen.
        AdContent content = getContent();
        if (content != null) {
            content.onShown(this);
        }
    }

    @Override
    public void onAdClosed() {
        AdContent content = getContent();
        if (content != null) {
            // The close is posted 200 ms later on the main thread as action 4 with code 4, rather
            // than handled inside the dismiss callback.
            AdThreads.instance.postOnMainDelayed(200, new ManagerActionTask(this, (byte) 4, content, 4));
        }
    }
}
