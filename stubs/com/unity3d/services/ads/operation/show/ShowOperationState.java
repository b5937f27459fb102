// Stand-in for the Unity Ads SDK (not served): a show operation; c marks its deferred step done.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public boolean ran;

    public static void c(ShowOperationState target) {
        target.ran = true;
    }
}
