package ads;

import ads.core.AdInfo;
import ads.core.AdListener2;

/** An ad listener that also hears each impression with its revenue. */
public interface AdImpressionListener extends AdListener2 {
    void onAdImpression(AdInfo info);
}
