/*
 * One-shot listener: when the view attaches to a window, it unregisters itself and asks ViewCompat
 * to dispatch window insets to the view.
 */
package com.velvovik.internal.consent;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewInsetsApplier implements View.OnAttachStateChangeListener {

    @Override
    public final void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }
}
