/*
 * Starts the ad mediation on app start. It registers one adapter per network in
 * SdkGlobals.networks, skipping networks already there, then builds the manager for banner,
 * interstitial and rewarded ads. Adapters must be registered before the build, since
 * NetworkRegistry.prepareNetwork finds an adapter only once it is registered.
 */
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
import com.velvovik.mediation.MediationAdapter;

import ads.core.AdType;

/**
 * Starts the mediation for the app: registers the network adapters the app carries and builds
 * the manager of the app's id (its package) for banners, interstitials and rewarded ads.
 */
public final class AdsEntryPoint extends SdkGlobals {

    /**
     * Refers to the same object as SdkGlobals.settings, read when this class is initialised.
     */
    public static final com.velvovik.internal.impl.AdsSettings settings = SdkGlobals.settings;

    private AdsEntryPoint() {
    }

    public static BannerManager initialize(Application application) {
        // All nine are constructed on every call, even when the loop below keeps earlier ones.
        MediationAdapter[] adapters = {new AdMobNetworkAdapter(), new UnityNetworkAdapter(),
                new DTExchangeNetworkAdapter(), new BigoNetworkAdapter(), new AppLovinNetworkAdapter(),
                new BidMachineAdapter(), new MintegralAdapter(), new VungleAdapter(), new IronSourceNetworkAdapter()};
        // An adapter registered before (by an earlier start) keeps its network's state.
        for (MediationAdapter adapter : adapters) {
            if (networks.findAdapter(adapter.getNet()) == null) {
                networks.register(adapter);
            }
        }
        // Combines the three ad types' flags into one int with bitwise OR.
        int adTypes = AdType.Banner.toFlag() | AdType.Interstitial.toFlag() | AdType.Rewarded.toFlag();
        // The package name serves as the app id. App.onCreate does not keep the returned manager.
        return new ManagerBuilderImpl(application, application.getPackageName(), adTypes).build();
    }
}
