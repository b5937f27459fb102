/*
 * Maps raw mediation network identifiers to display names and checks identifiers against a fixed
 * list. Names with no rename case pass through unchanged.
 */
package ads.core;


import kotlin.jvm.internal.Intrinsics;

public final class NetworkNamesKt {
    public static final String normalizeNetworkName(String net) {
        // A null name is rejected with an exception before the switch runs.
        Intrinsics.checkNotNullParameter(net, "net");
        switch (net) {
            case "PSVTarget":
                return "CrossPromo";
            case "myTarget":
                return "MyTarget";
            case "Unity":
                return "UnityAds";
            case "AdMob":
                return "GoogleAds";
            case "Vungle":
                return "LiftoffMonetize";
            case "Yandex":
                return "YandexAds";
            case "Facebook":
                return "AudienceNetwork";
            // For example, AppLovin has no case and is returned as is.
            default:
                return net;
        }
    }

    public static final boolean isValidNetwork(String net) {
        // The emptiness check is needed because the list holds empty entries, which an empty
        // string would otherwise match. Matching is case-sensitive and expects raw identifiers, so
        // normalized names such as GoogleAds are rejected.
        return !net.isEmpty() && java.util.Arrays.asList(getNetworkNames()).contains(net);
    }

    public static final String[] getNetworkNames() {
        // A new array is built on each call, so changing the returned array does not affect later
        // calls.
        return new String[]{
                "AdMob", "Vungle", "Kidoz", "Chartboost", "Unity", "AppLovin", "SuperAwesome", "", "",
                "Facebook", "InMobi", "DTExchange", "myTarget", "PSVTarget", "IronSource", "Yandex", "HyprMX",
                "", "Smaato", "Bigo", "", "", "", "Mintegral", "Pangle"
        };
    }
}
