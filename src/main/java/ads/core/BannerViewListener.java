/*
 * Callbacks a banner view raises on load, on failure with an AdError, on click, and on impression
 * with AdInfo.
 */
package ads.core;

import com.cleversolutions.ads.android.CASBannerView;

public interface BannerViewListener {

    void onBannerLoaded(CASBannerView view);
    void onBannerFailed(CASBannerView view, AdError code);
    void onBannerClicked(CASBannerView view);
    void onBannerImpression(CASBannerView view, AdInfo info);
}
