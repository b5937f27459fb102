// Stand-in for the Bigo Ads SDK (not served): a native ad whose text names the network (no icon, an
// image creative); once registered, its views report clicks, and it reports its impression when the
// ad's view is attached to a window.
package sg.bigo.ads.api;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public final class NativeAd extends Ad {
    public enum CreativeType { IMAGE, VIDEO }

    NativeAd(String slotId) {
        super(slotId);
    }

    /**
     * Fixed texts here; Bigo returns the served ad's assets.
     */
    public String getTitle() {
        return "Bigo Ads";
    }

    public String getDescription() {
        return "An ad of slot " + slotId;
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getWarning() {
        return "";
    }

    public String getAdvertiser() {
        return "Bigo";
    }

    public CreativeType getCreativeType() {
        return CreativeType.IMAGE;
    }

    public boolean hasIcon() {
        return false;
    }

    /**
     * Leaves mediaView, iconView and optionsView untouched; Bigo shows the ad's media, icon and
     * options there.
     */
    public void registerViewForInteraction(ViewGroup container, MediaView mediaView, ImageView iconView,
                                           AdOptionsView optionsView, List<View> clickableViews) {
        for (View view : clickableViews) {
            view.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked();
            });
        }
        if (container.isAttachedToWindow()) {
            if (listener != null) listener.onAdImpression();
            return;
        }
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                if (listener != null) listener.onAdImpression();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
