// Stand-in for Unity Ads (not served): the options of a load.
package com.unity3d.ads;

public class UnityAdsLoadOptions {
    public String objectId;

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
