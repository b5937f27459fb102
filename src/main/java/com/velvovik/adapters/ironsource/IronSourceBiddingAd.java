/*
 * Runs one LevelPlay bid: it creates an agent for the requested format, sets a waterfall floor
 * from the bid request and starts the agent's load. When the attached agent loads, its AdInfo
 * supplies the filling network, instance id and revenue, from which a bid price and priority are
 * set before the base class is told of the load. createAgent and isLoaded both depend on the agent
 * that sendBid attached.
 */
package com.velvovik.adapters.ironsource;

import com.velvovik.internal.bidding.BidRequest;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.mediation.NetInfo;
import com.velvovik.mediation.bidding.BidPrice;
import com.velvovik.mediation.bidding.BiddingAdapterBase;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.WaterfallConfiguration;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

import org.json.JSONException;

import java.util.Objects;

public final class IronSourceBiddingAd extends BiddingAdapterBase {

    public IronSourceBiddingAd(int format, NetInfo netInfo, String unitId) {
        super(format, netInfo, unitId);
    }

    /**
     * Floor price from the last bid request, kept so that a price set for unknown revenue never
     * falls below it.
     */
    public double floor;

    /** The network that filled the attached agent's ad. */
    public String network;

    /** The price of a bid whose revenue the network keeps hidden; none is set by default. */
    public double defaultPrice;

    /** The price for a network known to keep its revenue hidden. */
    public double priceFor(String network, int adType) {
        // Both arguments are ignored, so every network gets defaultPrice.
        return defaultPrice;
    }

    @Override
    public void sendBid(BidRequest request) throws JSONException {
        network = "IronSource";
        MediationAgent ag;
        // Types 1, 2 and 4 map to banner, interstitial and rewarded agents; any other type throws
        // before an agent is attached.
        switch (adType) {
            case 1:
                ag = new IronSourceBannerAd(identifier);
                break;
            case 2:
                ag = new IronSourceInterstitialAd(identifier);
                break;
            case 4:
                ag = new IronSourceRewardedAd(identifier);
                break;
            default:
                throw new kotlin.NotImplementedError();
        }
        attachAgent(ag);

        floor = request.getPrice();
        // A positive floor is passed to the SDK, while a zero or negative floor uses an empty
        // configuration. The setting applies to the whole ad unit, not only to this agent.
        WaterfallConfiguration waterfall = floor > 0.0
                ? WaterfallConfiguration.Companion.builder().setFloor(floor).build()
                : WaterfallConfiguration.Companion.empty();
        IronSource.AD_UNIT adUnit;
        switch (adType) {
            case 1:
                adUnit = IronSource.AD_UNIT.BANNER;
                break;
            case 2:
                adUnit = IronSource.AD_UNIT.INTERSTITIAL;
                break;
            case 4:
                adUnit = IronSource.AD_UNIT.REWARDED_VIDEO;
                break;
            case 8:
                adUnit = IronSource.AD_UNIT.NATIVE_AD;
                break;
            default:
                throw new kotlin.NotImplementedError();
        }
        IronSource.setWaterfallConfiguration(waterfall, adUnit);
        ag.onLoadStarted();
    }

    @Override
    public void onAgentLoaded(MediationAgent ag) {
        // Load callbacks from any agent other than the attached one are ignored.
        if (!Objects.equals(agent, ag)) {
            return;
        }
        AdInfo info = null;
        if (ag instanceof AdInfoHolder) {
            info = ((AdInfoHolder) ag).getAdInfo();
        }
        // Without AdInfo no price can be set, so the base class is not told of the load.
        if (info == null) {
            // Kotlin default-argument stub: the delay keeps its default value
            MediationAgent.postEventWithDefaults(ag, "Loaded but ad info is null", 0, 0, 4, null);
            return;
        }

        AdInfoHolder holder = (AdInfoHolder) ag;
        network = IronSourceHelper.getAsNetworkName(info.getAdNetwork());
        holder.setNetwork(network);
        holder.setIdentifier(info.getInstanceId());

        Double cpm = info.getRevenue();
        double cpmUSD;
        // Null, zero, negative or NaN revenue takes this branch with priority 2. Example: with
        // defaultPrice 0 and floor 0.5 the price is max(0.001, 0.5) = 0.5; for Facebook with
        // defaultPrice 0 and floor 0 it is 0, because priceFor returns defaultPrice with no
        // minimum.
        if (cpm == null || !(cpm.doubleValue() > 0.0)) {
            ag.logError("Loaded with unknown price from "
                    + info.getAdNetwork()
                    + " with encrypted CPM " + info.getEncryptedCPM());
            priority = 2;
            double defPrice = Objects.equals(network, "Facebook")
                    ? priceFor("Facebook", adType)
                    : defaultPrice > 0.0 ? defaultPrice : 0.001;
            cpmUSD = Math.max(defPrice, floor);
        } else {
            // With known revenue, priority is 1 when the precision is BID and 0 otherwise. Revenue
            // of 0.0025 per impression becomes 2.5 per thousand.
            priority = Objects.equals(info.getPrecision(), "BID") ? 1 : 0;
            cpmUSD = cpm * 1000.0;
        }

        price = new BidPrice(cpmUSD);
        applyBidPrice();
        super.onAgentLoaded(ag);
    }

    @Override
    public MediationAgent createAgent() {
        MediationAgent ag = this.agent;
        // Throws NullPointerException if called before sendBid has attached an agent.
        Objects.requireNonNull(ag);
        return ag;
    }

    @Override
    public boolean isLoaded() {
        MediationAgent ag = this.agent;
        return super.isLoaded() && ag != null && ag.isLoaded();
    }
}
