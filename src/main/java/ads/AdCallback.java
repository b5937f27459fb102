package ads;

import ads.core.AdInfo2;

/** The app's callback for every ad a manager shows. */
public interface AdCallback {
    void onAdShown(AdInfo2 info);
}
