/*
 * Builds a Dialog bound to the given Activity with the consent layout; setCancelable(false) means
 * back presses and outside touches never dismiss it, and the caller must show it.
 */
package com.velvovik.internal.consent;

import android.app.Activity;
import android.app.Dialog;

import com.zalnovik.free12.R;

/** Makes the consent dialog: a window with the consent layout that only its buttons close. */
final class DialogFactory {
    private DialogFactory() {
    }

    static Dialog create(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.consent_layout);
        return dialog;
    }
}
