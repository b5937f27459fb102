// Stand-in for the Bigo Ads SDK (not served): hears the result of a load.
package sg.bigo.ads.api;

public interface AdLoadListener {
    void onAdLoaded(Ad ad);

    void onError(AdError error);
}
