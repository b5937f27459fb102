package sdk;

import android.app.Application;

import com.velvovik.adapters.admob.AdMobNetworkAdapter;
import com.velvovik.adapters.bigo.BigoNetworkAdapter;
import com.velvovik.adapters.applovin.AppLovinNetworkAdapter;
import com.velvovik.adapters.bidmachine.BidMachineAdapter;
import com.velvovik.adapters.dtexchange.DTExchangeNetworkAdapter;
import com.velvovik.adapters.mintegral.MintegralAdapter;
import com.velvovik.adapters.ironsource.IronSourceNetworkAdapter;
import com.velvovik.adapters.unity.UnityNetworkAdapter;
import com.velvovik.adapters.vungle.VungleAdapter;
import com.velvovik.internal.impl.BannerManager;
import com.velvovik.internal.impl.ManagerBuilderImpl;
import com.velvovik.internal.services.SdkGlobals;

import ads.core.AdType;

/**
 * Starts the mediation for the app: registers the network adapters the app carries and builds
 * the manager of the app's id (its package) for banners, interstitials and rewarded ads.
 */
public final class AdsEntryPoint extends SdkGlobals {

    public static final com.velvovik.internal.impl.AdsSettings settings = SdkGlobals.settings;

    private AdsEntryPoint() {
    }

    public static BannerManager initialize(Application application) {
        if (networks.findAdapter("AdMob") == null) {
            networks.register(new AdMobNetworkAdapter());
        }
        if (networks.findAdapter("Unity") == null) {
            networks.register(new UnityNetworkAdapter());
        }
        if (networks.findAdapter("DTExchange") == null) {
            networks.register(new DTExchangeNetworkAdapter());
        }
        if (networks.findAdapter("Bigo") == null) {
            networks.register(new BigoNetworkAdapter());
        }
        if (networks.findAdapter("AppLovin") == null) {
            networks.register(new AppLovinNetworkAdapter());
        }
        if (networks.findAdapter("BidMachine") == null) {
            networks.register(new BidMachineAdapter());
        }
        if (networks.findAdapter("Mintegral") == null) {
            networks.register(new MintegralAdapter());
        }
        if (networks.findAdapter("Vungle") == null) {
            networks.register(new VungleAdapter());
        }
        if (networks.findAdapter("IronSource") == null) {
            networks.register(new IronSourceNetworkAdapter());
        }
        int adTypes = AdType.Banner.toFlag() | AdType.Interstitial.toFlag() | AdType.Rewarded.toFlag();
        return new ManagerBuilderImpl(application, application.getPackageName(), adTypes).build();
    }
}
