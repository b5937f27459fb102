// Stand-in for the ironSource SDK (not served): hears the paid value of each shown LevelPlay ad.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
    void onImpressionSuccess(ImpressionData impressionData);
}
