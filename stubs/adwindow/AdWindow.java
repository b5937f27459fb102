// Not an SDK's class: the full-screen window in which the ad networks' stand-ins show an ad, the ad's view
// with a close control over it (Android's id closeButton) that closes the window, as an ad's own close button would.
package adwindow;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

public final class AdWindow {
    private AdWindow() {
    }

    public static Dialog show(Context context, View ad, DialogInterface.OnDismissListener onClose) {
        Dialog window = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        window.setContentView(ad);
        Button close = new Button(context);
        close.setId(android.R.id.closeButton);
        close.setText("Close");
        close.setOnClickListener(v -> window.dismiss());
        window.addContentView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        window.setOnDismissListener(onClose);
        window.show();
        return window;
    }
}
