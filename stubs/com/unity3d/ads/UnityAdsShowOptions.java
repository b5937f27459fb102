// Stand-in for Unity Ads (not served): the options of a show.
package com.unity3d.ads;

public class UnityAdsShowOptions {
    public String objectId;

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
