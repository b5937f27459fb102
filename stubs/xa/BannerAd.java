// Stand-in for the Vungle SDK (not served): a banner whose view shows a plain ad naming the network (R8 package xa).
package xa;

import android.content.Context;
import android.widget.TextView;

import com.vungle.ads.b_2;
import com.vungle.ads.c_2;

public class BannerAd extends BaseAd {
    private final b_2 size;
    private c_2 view;

    public BannerAd(Context context, String placementId, b_2 size) {
        super(context, placementId);
        this.size = size;
    }

    @Override
    protected void onLoaded() {
        // A text label takes the place of the creative that the Vungle SDK renders from the bid
        // markup.
        c_2 banner = new c_2(context);
        TextView text = new TextView(context);
        text.setText("Vungle");
        text.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(this);
        });
        banner.addView(text);
        banner.setOnAttach(() -> {
            if (listener != null) listener.onAdImpression(this);
        });
        view = banner;
    }

    public c_2 getBannerView() {
        return view;
    }

    public void finishAd() {
        if (view != null) view.removeAllViews();
        view = null;
        listener = null;
    }
}
