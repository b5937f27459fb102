/*
 * Shows a consent prompt for personalized ads and reports the user's choice. show dismisses any
 * earlier dialog and builds a new one with DialogFactory. If the factory throws, it builds a
 * bottom sheet from the consent layout instead. bindDialog then fills in the message, buttons and
 * benefit rows. A tap on the agree or payment button maps to result 1 or 2, and finish dismisses
 * the dialog and passes the code to SdkGlobals.consentHandler. A failure anywhere while building
 * or showing reports code 10 instead. getStatus derives a status code from the shared
 * SdkGlobals.consent settings.
 */
package com.velvovik.internal.consent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velvovik.internal.services.ConsentSettings;
import com.velvovik.internal.services.SdkGlobals;

import com.zalnovik.free12.R;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentDialog extends ConsentFlow implements View.OnClickListener {

    /**
     * The dialog currently on screen, or null before show or after a failed show; finish dismisses
     * it but leaves the reference in place.
     */
    public Dialog dialog;

    /**
     * The start-edge padding converts 5dp to pixels and rounds to the nearest pixel, e.g. density
     * 2.0 gives 5*2+0.5 = 10.5, cast to 10.
     */
    public static TextView createRow(Context context, String text, int icon) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.BLACK);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        textView.setCompoundDrawablePadding((int) (5 * displayMetrics.density + 0.5f));
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
        return textView;
    }

    @Override
    public final void finish(int code) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // The handler is notified even when no dialog exists, as on show's failure path.
        SdkGlobals.consentHandler.onConsentResult(this, code);
    }

    @Override
    public final void show(Activity activity) {
        Dialog dialog = this.dialog;
        if (dialog != null) dialog.dismiss();
        // Cleared before building, so a failed build leaves no stale dialog behind.
        this.dialog = null;
        try {
            Dialog dialog1;
            try {
                dialog1 = DialogFactory.create(activity);
            } catch (Throwable th) {
                // Fallback dialog when the default one cannot be created
                BottomSheetDialog dlg = new BottomSheetDialog(activity);
                dlg.setCancelable(false);
                dlg.setDismissWithAnimation(true);
                dlg.setContentView(R.layout.consent_layout);
                dlg.getBehavior().setDraggable(false);
                // 3 is BottomSheetBehavior's expanded state, so the sheet opens fully; with cancel
                // and dragging turned off it cannot be swiped or backed away.
                dlg.getBehavior().setState(3);
                dialog1 = dlg;
            }
            bindDialog(dialog1, activity);
            dialog1.show();
            // Stored only after show succeeds, so finish never dismisses a half-built dialog.
            this.dialog = dialog1;
        } catch (Throwable t) {
            // Factory, fallback, binding and show errors all land here and are reported as result
            // 10.
            Log.e("AdKit", "Create GDPR dialog failed: " + t.getClass().getName(), t);
            finish(10);
        }
    }

    @Override
    public final int getStatus() {
        ConsentSettings consent = SdkGlobals.consent;
        // The checks run in a fixed order: mode 1 wins even over disabled, then disabled gives 0,
        // a restricted state gives 3, and any recorded decision or test mode returns the stored
        // status as is; otherwise 4.
        if (consent.mode == 1) {
            return 5;
        }
        if (disabled) return 0;
        if (ConsentUtils.isRestricted()) {
            return 3;
        }
        if (consent.hasConsent() || consent.hasOptOut() || SdkGlobals.testMode) {
            return consent.status != 0 ? consent.status : 0;
        }
        return 4;
    }

    /**
     * Every view lookup is optional except the agree button; if it is missing, the null access
     * throws, and show turns that into result 10.
     */
    public final void bindDialog(Dialog dialog, Context context) {
        TextView textView = dialog.findViewById(R.id.gdpr_message);
        if (textView != null) {
            StringBuilder text = new StringBuilder();
            text.append(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
            text.append(" personalizes your advertising experience by showing you ads that our partners believe"
                    + " are more relevant and useful to you. Refer to our <a href=\"");
            // A null or empty privacyPolicyUrl falls back to the built-in policy link.
            String GDPR = privacyPolicyUrl;
            text.append((GDPR == null || GDPR.length() == 0)
                    ? "https://adkit.example/PrivacyPolicy.html" : GDPR);
            text.append("\">Privacy Policy</a> for details.");

            // API 24 and later needs the flags overload of fromHtml; older versions only have the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                textView.setText(Html.fromHtml(text.toString(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE));
            } else {
                textView.setText(Html.fromHtml(text.toString()));
            }
            // Without LinkMovementMethod the Privacy Policy anchor would render but not respond to
            // taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        Button button = dialog.findViewById(R.id.gdpr_agree_btn);
        button.setOnClickListener(this);
        button.setBackgroundTintList(null);

        textView = dialog.findViewById(R.id.gdpr_payment_btn);
        if (textView != null) {
            textView.setOnClickListener(this);
            // Under the "ccpa" regulation the payment button shows the subscribe string instead of
            // its layout text.
            if (Intrinsics.areEqual(SdkGlobals.consent.regulation, "ccpa")) {
                textView.setText(textView.getResources().getText(R.string.cas_sdk_subscribe));
            }
        }

        LinearLayout list = dialog.findViewById(R.id.consent_list);
        if (list != null) {
            list.addView(createRow(context, "You would like a personalized ad "
                    + "experience", R.drawable.ic_check));
            list.addView(createRow(context, "You help to keep our content "
                    + "free for everyone", R.drawable.ic_like));
            // Only the third row's wording depends on the regulation; the first two are always
            // added.
            if (Intrinsics.areEqual(SdkGlobals.consent.regulation, "ccpa")) {
                list.addView(createRow(context, "You authorize the sale or sharing of device "
                        + "information", R.drawable.ic_phone));
            } else {
                list.addView(createRow(context, "You authorize the store or access to device "
                        + "information", R.drawable.ic_phone));
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // A null view or any other id returns without a result, leaving the dialog open.
        Integer id = view != null ? view.getId() : null;
        int resultCode;
        if (id != null && id == R.id.gdpr_agree_btn) {
            resultCode = 1;
        } else if (id != null && id == R.id.gdpr_payment_btn) {
            resultCode = 2;
        } else return;
        // Disabling the button first keeps a second tap from reporting the result twice.
        view.setEnabled(false);
        finish(resultCode);
    }
}
