// Stand-in for the InMobi SDK (not served): the details of a loaded ad.
package com.inmobi.ads;

public class AdMetaInfo {
    public final String creativeId;

    public AdMetaInfo(String creativeId) {
        this.creativeId = creativeId;
    }
}
