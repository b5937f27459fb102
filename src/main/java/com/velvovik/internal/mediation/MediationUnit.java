/*
 * Runs ad loading for one ad type and optional size. The constructor pairs remote networks with
 * floors, sorts them, and sends networks whose adapters can bid to a BidManager. The rest go to a
 * MediationWaterfall, and each unit is linked back to the manager that holds it. load() posts a
 * bid task and finishes the waterfall. Once both are idle, rebalance() picks the bid or waterfall
 * winner, sends price notices, and then either refreshes or schedules a retry that grows longer
 * each time. One timer field holds the pending reload or refresh, and the byte state gates which
 * listener events reach the BannerManager.
 */
package com.velvovik.internal.mediation;

import android.content.Context;
import android.util.Log;

import com.velvovik.adapters.bidmachine.BidMachineUtilsKt;
import com.velvovik.internal.MediationConfig;
import com.velvovik.internal.TagProvider;
import com.velvovik.internal.bidding.BidResponse;
import com.velvovik.internal.bidding.BidManager;
import com.velvovik.internal.bidding.BidTask;
import com.velvovik.internal.bidding.CrossMediationBidUnit;
import com.velvovik.internal.consent.AdHelpers;
import com.velvovik.internal.impl.AdsSettings;
import com.velvovik.internal.impl.BannerManager;
import com.velvovik.internal.services.ContextService;
import com.velvovik.internal.services.ServiceLocator;
import com.velvovik.mediation.AdLoadState;
import com.velvovik.mediation.MediationAdapter;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.mediation.UnitListener;
import com.velvovik.mediation.bidding.BiddingAdapterBase;
import com.velvovik.sdk.base.AdThreads;
import com.velvovik.sdk.base.CancellableTask;
import com.velvovik.sdk.base.MostRecentList;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;

import ads.AdLoadCallback;
import ads.core.AdType;
import ads.core.AdSize2;

import config.SettingsHolder;
import kotlin.Pair;
import registry.NetworkRegistry;
import util.WeakHolder;

public class MediationUnit implements TagProvider {

    public final AdType type;
    public final AdSize2 variant;
    /**
     * Starts with a null reference; getContext reads it, and load falls back to the context
     * service when it yields nothing.
     */
    public final WeakHolder contextRef;
    /**
     * load does nothing while this is null; reset clears it and recreate copies it to the
     * replacement.
     */
    public BannerManager manager;

    public final MediationWaterfall waterfall;
    public final BidManager bidding;

    /**
     * The pending delayed reload or refresh; each scheduler cancels the old task before storing a
     * new one.
     */
    public CancellableTask timer;
    /**
     * Multiplies the retry delay in rebalance; scheduleRefresh zeroes it, and once it passes 200
     * it restarts at 1.
     */
    public int retryCount;
    /**
     * Values set in this class: 0 by resetState, 1 by setReady, 2 through updateState, and 4 when
     * load runs before the manager is initialized.
     */
    public byte state;

    /**
     * Reset to 0 by load and rebalance and raised only through updatePrice.
     */
    public double price;

    public final WeakHolder listenerRef;

    /**
     * Once state is 2 or 3 further calls are ignored, so the first failure sticks until
     * resetState; code is turned into the message listeners receive.
     */
    public void updateState(int code, byte state) {
        if (this.state == 3) {
            return;
        }
        if (this.state == 2) {
            return;
        }
        this.state = state;
        // Banners change state but notify no listeners.
        if (type == AdType.Banner) return;
        String message = AdHelpers.getErrorMessage(code);
        if (manager == null
                || manager.listeners == null) return;
        // next is saved before the callback, so a listener that unlinks itself does not end the
        // walk; a throw from one listener is logged and the others still run.
        MostRecentList.Node node = manager.listeners.head;
        while (node != null) {
            MostRecentList.Node next = node.next;
            try {
                ((AdLoadCallback) node.value).onAdFailedToLoad(type, message);
            } catch (Throwable e) {
                Log.e("CAS", "From event", e);
            }
            node = next;
        }
    }

    /**
     * Fires onAdLoaded only on the change into state 1, so repeated calls do not notify twice.
     */
    public void setReady() {
        if (state == 1) {
            return;
        }
        state = 1;
        if (type == AdType.Banner
                || manager == null
                || manager.listeners == null) return;
        MostRecentList.Node node = manager.listeners.head;
        while (node != null) {
            MostRecentList.Node next = node.next;
            try {
                ((AdLoadCallback) node.value).onAdLoaded(type);
            } catch (Throwable e) {
                Log.e("CAS", "From event", e);
            }
            node = next;
        }
    }

    /**
     * floors is read in parallel with remoteData.d by index.
     */
    public MediationUnit(
            AdType type,
            MediationConfig remoteData,
            float[] floors,
            AdSize2 variant) {
        this.type = type;
        this.variant = variant;
        this.contextRef = new WeakHolder((WeakReference<?>) null);
        this.listenerRef = new WeakHolder((WeakReference<?>) null);

        // This tag appends the variant, unlike getLogTag, and is used only for bidding init errors
        // below.
        String logTAG = variant == null
                ? type.name()
                : type.name() + variant;
        List<AdLoadState> waterfall = new ArrayList<>();
        List<BiddingAdapterBase> bidding = new ArrayList<>();
        List<Pair<MediationNetwork, Float>> globalFall = new ArrayList<>();
        // Floors beyond the network array are ignored, and a floor of -0.1 or lower drops its
        // network; floors {1.5, -1, 0.8} with three networks keep the first and third.
        if (remoteData.waterfallEnabled) {
            MediationNetwork[] remoteWaterfall = remoteData.d;
            int i = 0;
            for (float floor : floors) {
                if (i < remoteWaterfall.length && floor > -0.1f) {
                    globalFall.add(new Pair<>(remoteWaterfall[i], floor));
                }
                i++;
            }
        }
        if (globalFall.size() > 1) {
            Collections.sort(globalFall, new PairComparator(PairSelector.INSTANCE));
        }

        int adsType = type.toFlag();
        // Bit 8 on the type flag; it is used only for the extra bidding request made when adsType
        // is 1.
        int bidType = adsType | 8;
        ListIterator<Pair<MediationNetwork, Float>> iterator = globalFall
                .listIterator();
        while (iterator.hasNext()) {
            Pair<MediationNetwork, Float> pair = iterator.next();
            MediationNetwork network = pair.getFirst();
            boolean isBiddingUsed = false;
            // Only a found adapter that is not in state 52 and reports bidding support tries
            // bidding; other networks stay in the waterfall.
            MediationAdapter adapter = ServiceLocator.adapterRegistry.findAdapter(network.getNetwork());
            if (adapter != null
                    && adapter.getState() != 52
                    && adapter.supportBidding() != 0
            ) {
                try {
                    // A "mediation" setting naming anything other than "cas", in any case, routes
                    // the network through a CrossMediationBidUnit; if that unit's display name
                    // equals the network name, normal bidding is tried instead.
                    String migrateNetwork = network.getSettings().optString("mediation");
                    if (migrateNetwork.length() > 0 && !migrateNetwork
                            .toLowerCase(Locale.ROOT).equals("cas")) {
                        // Skip adapter and Connect mediation by Bid
                        CrossMediationBidUnit unit = new CrossMediationBidUnit(
                                adsType,
                                network,
                                migrateNetwork.toLowerCase(Locale.ROOT));
                        if (!Objects.equals(unit.displayName, network.getNetwork())) {
                            // Migration and connection each have their own try, so a failure in
                            // either is only a warning and the cross-mediation unit is still
                            // added.
                            try {
                                adapter.log("Migrate to '"
                                        + unit.identifier.toUpperCase(Locale.ROOT)
                                        + "' mediation");
                                adapter.migrateToMediation(
                                        unit.displayName,
                                        adsType,
                                        network);
                            } catch (Throwable e) {
                                adapter.warning("Migrate to mediation: " + e);
                            }
                            try {
                                MediationAdapter mediationAdapter = ServiceLocator
                                        .adapterRegistry.findAdapter(unit.displayName);
                                if (mediationAdapter != null) {
                                    mediationAdapter.connectToOwnMediation(unit);
                                }
                            } catch (Throwable e) {
                                adapter.warning("Connect to mediation: " + e);
                            }
                            bidding.add(unit);
                            isBiddingUsed = true;
                        }
                    }
                    // For adsType 1 the adapter is asked a second time with bidType and no size,
                    // so one network can add two bidders.
                    if (!isBiddingUsed) {
                        NetworkRegistry.prepareNetwork(network);
                        BiddingAdapterBase unit = adapter.initBidding(adsType, network, variant);
                        if (unit != null) {
                            bidding.add(unit);
                            isBiddingUsed = true;
                        }
                        if (adsType == 1) {
                            unit = adapter.initBidding(bidType, network, null);
                            if (unit != null) {
                                bidding.add(unit);
                                isBiddingUsed = true;
                            }
                        }
                    }
                } catch (Throwable e) {
                    // An error is logged with the network name; the network leaves the waterfall
                    // only if a bidder was added before the error.
                    Log.println(
                            Log.ERROR,
                            "CAS.AI",
                            logTAG + " ["
                                    + network.getNetwork() + "] "
                                    + e.toString());
                }

                // A floor of -1 marks the entry so the second pass skips it.
                if (isBiddingUsed) {
                    // Removed from global waterfall when inited bidding request
                    iterator.set(new Pair<>(network, -1.0F));
                }
            }
        }

        int maxWaitTime = 0;
        boolean externalMediation = false;
        AdLoadState unit;
        // Second pass: the remaining networks, in sorted order, become waterfall units.
        for (Pair<MediationNetwork, Float> pair : globalFall) {
            if (pair.getSecond() < 0f) {
                // Skip networks moved to bidding
                continue;
            }
            MediationNetwork network = pair.getFirst();
            MediationAdapter adapter = ServiceLocator.adapterRegistry.findAdapter(network.getNetwork());
            if (adapter == null || adapter.getState() == 52) {
                continue;
            }
            // Cross-mediation units are still in bidding here, so they also block waterfall
            // entries of the same network for such adapters.
            if (!adapter.isWaterfallAllowedWithBidding()) {
                boolean containsBiddingNetwork = false;
                for (BiddingAdapterBase biddingUnit : bidding) {
                    if (Objects.equals(biddingUnit.getNetwork(), network.getNetwork())) {
                        containsBiddingNetwork = true;
                        break;
                    }
                }
                if (containsBiddingNetwork) {
                    continue;
                }
            }

            if (adapter.getState() == 1) {
                NetworkRegistry.prepareNetwork(network);
                adapter.validateBeforeInit();
            }
            // maxWaitTime ends as the largest wait time among the kept networks.
            if (network.getWaitTime() > maxWaitTime) {
                maxWaitTime = network.getWaitTime();
            }
            if (!externalMediation
                    && Objects.equals(network.getNetwork(), "PSVTarget")) {
                externalMediation = true;
            }
            unit = new WaterfallUnit(network, pair.getSecond());
            waterfall.add(unit);
        }

        // Any PSVTarget network, with endlessMode nonzero, adds one more PSVTarget "Endless" unit
        // priced 0 at the end of the waterfall.
        if (externalMediation
                && remoteData.endlessMode != 0) {
            // Append an endless PSVTarget unit to the waterfall.
            waterfall.add(
                    new WaterfallUnit(new MediationNetwork(
                            "PSVTarget",
                            "Endless",
                            12),
                            0.0));
        }
        // Rewarded ads and waterfalls with fewer than six units get no wait time; five units with
        // waits up to 3000 still give 0.
        if (type == AdType.Rewarded
                || waterfall.size() < 6) {
            maxWaitTime = 0;
        }
        // Cross-mediation units were needed for the filter above but are not handed to the
        // BidManager.
        List<BiddingAdapterBase> bids = new ArrayList<>();
        for (BiddingAdapterBase bidder : bidding) {
            if (!(bidder instanceof CrossMediationBidUnit)) {
                bids.add(bidder);
            }
        }
        this.bidding = new BidManager(
                type,
                bids.toArray(
                        new BiddingAdapterBase[0]),
                this);

        this.waterfall = new MediationWaterfall(
                type,
                waterfall.toArray(
                        new AdLoadState[0]),
                maxWaitTime,
                this);

        // Owners are set only after both managers exist, so each unit points back to the manager
        // that holds it.
        for (BiddingAdapterBase unit2 : this.bidding.units) {
            unit2.setOwner(this.bidding);
        }
        for (AdLoadState unit2 : this.waterfall.units) {
            unit2.setOwner(this.waterfall);
        }
    }

    public final Context getContext() {
        Reference<?> reference = (WeakReference<?>) contextRef.reference;
        return (Context) (reference != null ? reference.get() : null);
    }

    /**
     * An explicit load replaces any scheduled reload. Before the manager is initialized, load only
     * sets state 4; resetState keeps that value and recreate uses it to load the replacement.
     */
    public void load() {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;

        if (manager == null) {
            return;
        }
        if (!manager.initialized) {
            state = 4;
            return;
        }
        // A disabled type fails at once with code 1002 and state 2.
        if (!manager.isEnabled(type)) {
            BidMachineUtilsKt.log(getLogTag(),
                    ": Request was rejected due to a disabled manager", 5,
                    "CAS.AI");
            updateState(1002, (byte) 2);
            return;
        }

        // When the delay reaches the limit, the remainder is scheduled instead; a banner delay of
        // 75000 against 60000 reloads in 15000 ms.
        if (type == AdType.Banner
                && scheduleIfDue(
                        ServiceLocator.getBannerDelay(),
                        60000)
                || type == AdType.Interstitial
                && scheduleIfDue(
                        BidMachineUtilsKt.getShowDelay(),
                        180000)) {
            // The request is postponed by the delay
            return;
        }

        price = 0.0;
        // With bidding idle and no bidders, only the waterfall runs; otherwise a new BidTask is
        // built, and the context comes from the context service when none is held.
        if (bidding.isIdle()) {
            if (bidding.units.length == 0) {
                waterfall.finishWaterfall(this);
                return;
            }

            Context context = getContext();
            if (context == null) {
                context = ((ContextService)
                        ServiceLocator.contextService)
                        .getContext();
            }
            bidding.task = new BidTask(bidding, context);
        } else {
            // When bidding is still busy, price starts from the current best bid.
            BiddingAdapterBase bestBid = bidding.getBestUnit();
            if (bestBid != null) {
                updatePrice(bestBid.getPrice());
            }
        }

        // Whatever task bidding holds is posted to the ad thread handler, and the waterfall is
        // finished in the same call, so both proceed together.
        BidTask bidRequest = bidding.task;
        if (bidRequest != null) {
            AdThreads.handler.post(bidRequest);
        }
        waterfall.finishWaterfall(this);
    }


    /** Stops a reload that waits on the timer. */
    public final void cancel() {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

    /** The format was enabled: load it unless an ad is ready. */
    public final void enable() {
        if (state != 1) {
            resetState();
            load();
        }
    }

    /**
     * Loading mode 5 suppresses this reload, as it does the retries and delayed reloads elsewhere
     * in this class.
     */
    public void retry() {
        if (SettingsHolder.settings.getLoadingMode()
                != 5) {
            load();
        }
    }

    public final void rebalance() {
        // Runs only when both bidding and waterfall are idle; a busy side means a later call
        // decides.
        if (!bidding.isIdle()) {
            return;
        }
        if (!waterfall.isIdle()) {
            return;
        }

        price = 0.0;
        AdLoadState bid = bidding.getBestUnit();
        AdLoadState fall = waterfall.getBestUnit();

        // The bid wins when there is no waterfall result or the waterfall revenue is strictly
        // lower; a tie goes to the waterfall.
        if (bid != null
                && (fall == null
                || ((MediationAgent) fall).revenue < bid.getPrice())
        ) {
            // Bid winner
            double winnerCpm = bid.getPrice();
            BiddingAdapterBase winner = (BiddingAdapterBase) bid;
            // A first win starts a 30-minute (1800000 ms) expiry and sends a price notice; a
            // winner that already has an expiry task goes to handleWinner.
            boolean hasExpiryTask = true;
            if (winner.expiryTask == null) {
                winner.expiresAt = System.currentTimeMillis() + 1800000;
                WeakReference<BiddingAdapterBase> refWinner = new WeakReference<>(winner);
                winner.expiryTask = AdThreads.instance.postWorkerDelayed(
                        1800000,
                        new TimerRunnable(refWinner, 1));
                hasExpiryTask = false;
            }
            if (hasExpiryTask) {
                bidding.handleWinner(winner);
            } else {
                double secondPrice;
                String network;
                if (fall != null) {
                    network = fall.getNetwork();
                    double fallCpm = ((MediationAgent) fall).getPrice();
                    // The second price starts 10% of the way from the waterfall price to the
                    // winner: winner 5.0 and waterfall 2.0 give 2.3. A bidder at 3.0, below 5.0,
                    // then raises it to 3.0 and names its network.
                    secondPrice = fallCpm + (winnerCpm - fallCpm) * 0.1;
                } else {
                    secondPrice = 0.0;
                    network = "";
                }
                for (BiddingAdapterBase unit : bidding.units) {
                    if (!Objects.equals(unit, bid)
                            && secondPrice < unit.getPrice()
                            && unit.getPrice() < winnerCpm) {
                        secondPrice = unit.getPrice();
                        network = unit.getNetwork();
                    }
                }
                // Without a second price, the clearing price is 80% of the winner, so 5.0 clears
                // at 4.0.
                double clearingPrice = secondPrice < 0.0001 ? winnerCpm * 0.8 : secondPrice;
                new BidResponse(bidding, winner, 0, clearingPrice, network).sendNotice(winner);
            }
            return;
        }

        // On a waterfall win, every bidder gets loss code 103 with the waterfall price and
        // network, and the waterfall controller schedules its refresh.
        if (fall != null) {
            // Global waterfall winner
            new BidResponse(bidding, null, 103,
                    ((MediationAgent) fall).getPrice(), fall.getNetwork()).sendLossNotices(bidding.units);
            waterfall.controller.scheduleRefresh();
            return;
        }

        // With no winner, the largest unit state above 30 and below 40 from both lists becomes the
        // error code; states 35 and 38 give 38, and 30 is used when none qualify.
        int maxDelay = 30;
        for (AdLoadState unit : waterfall.units) {
            if (maxDelay < unit.state && unit.state < 40) {
                maxDelay = unit.state;
            }
        }
        for (BiddingAdapterBase unit : bidding.units) {
            if (maxDelay < unit.state && unit.state < 40) {
                maxDelay = unit.state;
            }
        }
        int codeToState = AdHelpers.toErrorCode(maxDelay);

        if (manager != null) {
            // autoRefresh takes the refresh path; otherwise a failure is reported only while state
            // is still 0.
            if (manager.autoRefresh != null) {
                scheduleRefresh();
            } else if (state == 0) {
                updateState(codeToState, (byte) 2);
            }

            AdsSettings settings = (AdsSettings) SettingsHolder.settings;
            if (settings.getLoadingMode()
                    != 5
            && (waterfall.units.length != 0
                    || bidding.units.length != 0)
            ) {
                // Retry reload while there are units to load
                if (retryCount > 200) {
                    retryCount = 0;
                }
                retryCount = retryCount + 1;
                scheduleReload(
                        (AdHelpers.getRefreshInterval(settings) / 10)
                                * retryCount);
            }
        }
    }

    @Override
    public String getLogTag() {
        return this.type.name();
    }

    /**
     * Only raises the price, so the highest value seen since the last reset is kept.
     */
    public final void updatePrice(double value) {
        if (this.price < value) {
            this.price = value;
        }
    }

    /**
     * Does nothing when no listener is set or it has been collected.
     */
    public final void notifyListener(AdLoadState from, int code) {
        Reference<?> ref = (WeakReference<?>) this.listenerRef.reference;
        UnitListener listener = (UnitListener) (ref != null ? ref.get() : null);

        if (listener != null) {
            listener.onUnitStatus(from, code);
        }
    }

    /**
     * A ban from LastPage only clears the manager's last-page content. For other networks, each
     * waterfall unit of that network is detached, destroyed, and replaced in its slot by a fresh
     * unit with the same price, state 71 and the error text. Bidders of that network are detached,
     * destroyed, and marked the same way in place.
     */
    public final void onUnitBanned(AdLoadState unit, Throwable error) {
        String network = ((MediationNetwork) unit.netInfo).getNetwork();
        Log.e("CAS.AI", getLogTag() + " The Ad from "
                + network
                + " was banned with"
                + ": " + error.getClass().getName(), error);

        if (Objects.equals(network, "LastPage")) {
            if (this.manager != null) {
                this.manager.setLastPageContent(null);
            }
            return;
        }
        String message = error.getMessage();
        // Errors without a message fall back to toString for the status text.
        if (message == null) {
            message = error.toString();
        }
        for (int i = 0; i < waterfall.units.length; ++i) {
            AdLoadState from = this.waterfall.units[i];
            if (Objects.equals(((MediationNetwork) from.netInfo).getNetwork(), network)) {
                from.setOwner(null);
                AdHelpers.destroyUnit(from);
                AdLoadState client = new WaterfallUnit(from.netInfo, from.getPrice());
                client.state = 71;
                client.setStatus(message);
                waterfall.units[i] = client;
            }
        }
        for (BiddingAdapterBase bidder : bidding.units) {
            if (Objects.equals(((MediationNetwork) bidder.netInfo).getNetwork(), network)) {
                bidder.setOwner(null);
                AdHelpers.destroyUnit(bidder);
                bidder.state = 71;
                bidder.setStatus(message);
            }
        }
    }

    /**
     * Returns false while the first value is below the limit; otherwise it schedules a reload for
     * the difference, or fails with code 2001 in loading mode 5.
     */
    public final boolean scheduleIfDue(int lastRequestTime, int rpsMillis) {
        if (lastRequestTime < rpsMillis) {
            return false;
        }
        if (SettingsHolder.settings
                .getLoadingMode()
                != 5) {
            scheduleReload(
                    lastRequestTime - rpsMillis);
        } else {
            this.updateState(
                    2001,
                    (byte) 2);
        }
        return true;
    }

    public final void scheduleReload(int millis) {
        if (timer != null) {
            timer.cancel();
        }
        // A weak reference keeps the pending task from holding this unit alive.
        WeakReference<MediationUnit> refUnit = new WeakReference<>(this);
        timer = AdThreads.instance.postWorkerDelayed(
                millis,
                new ReloadRunnable(refUnit, 0));
    }

    /**
     * Types other than banner and interstitial get a delay of 0 and become ready at once, as does
     * any delay under 100 ms; state 3 skips both paths.
     */
    public final void scheduleRefresh() {
        retryCount = 0;

        if (timer != null) {
            timer.cancel();
        }
        timer = null;

        if (this.state == 3) {
            return;
        }

        int delay = 0;
        if (type == AdType.Banner) {
            delay = ServiceLocator.getBannerDelay();
        } else if (type == AdType.Interstitial) {
            delay = BidMachineUtilsKt.getShowDelay();
        }

        if (delay < 100) {
            setReady();
            return;
        }

        WeakReference<MediationUnit> refUnit = new WeakReference<>(this);
        timer = AdThreads.instance.postWorkerDelayed(
                delay,
                new TimerRunnable(refUnit, 0));
    }

    /**
     * State 4 survives, so a unit that waited on initialization keeps that mark.
     */
    public final void resetState() {
        if (this.state == 4) {
            return;
        }
        this.state = 0;
    }

    /**
     * The bid agent wins only with strictly higher revenue than the visible waterfall agent, or
     * when there is none. Its bidder's agent is cleared and onAgentReleased called, so the bidder
     * no longer holds the returned agent.
     */
    public final MediationAgent findBestAgent() {
        MediationAgent fallAgent = this.waterfall
                .findVisibleAgent();
        MediationAgent agent2 = this.bidding.getBestLoadedAd();

        if (agent2 != null
                && (fallAgent == null
                || fallAgent.revenue < agent2.revenue)) {
            // Release the bidder that holds the chosen agent
            BiddingAdapterBase owner = null;
            for (BiddingAdapterBase bidder : this.bidding.units) {
                if (Objects.equals(bidder.agent, agent2)) {
                    owner = bidder;
                    break;
                }
            }
            if (owner != null) {
                owner.agent = null;
                owner.onAgentReleased();
            }
            return agent2;
        } else if (fallAgent != null) {
            // For banners, the waterfall slot holding the returned agent gets a new unit from the
            // adapter and is loaded again; an agent not found in the units only logs a warning.
            if (this.waterfall.adType == AdType.Banner) {
                int index = Arrays.asList(this.waterfall.units).indexOf(fallAgent);
                if (index < 0) {
                    Log.println(Log.WARN, "CAS.AI",
                            this.waterfall.getLabel() + " ["
                                    + ((MediationNetwork) fallAgent.netInfo).getIdentifier()
                                    + "] Try Free detached agent from waterfall");
                } else {
                    this.waterfall.replaceUnit(index, ServiceLocator.adapterRegistry
                            .findAdapter(((MediationNetwork) fallAgent.netInfo).getNetwork()));
                    this.waterfall.loadUnit(this.waterfall.units[index]);
                }
            }
            return fallAgent;
        } else {
            return null;
        }
    }

    /**
     * The manager is copied before load, because load returns at once without one. The new unit
     * loads when this one waited on initialization or the loading mode is not 5, and only then is
     * this unit reset.
     */
    public MediationUnit recreate(MediationConfig remoteData, float[] floors) {
        MediationUnit createdUnit = new MediationUnit(
                this.type, remoteData, floors, variant);
        createdUnit.manager = this.manager;

        if (state == 4
                || (SettingsHolder.settings.getLoadingMode()
                        != 5)
        ) {
            createdUnit.load();
        }
        reset();
        return createdUnit;
    }

    /**
     * Cancels the timer and bid scheduler and detaches the manager. It then disposes every bidder
     * and destroys only the waterfall units that are MediationAgents.
     */
    public final void reset() {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;

        manager = null;

        bidding.scheduler.cancel();
        BidTask task = bidding.task;
        if (task != null) {
            // Clearing the task's owner reference stops a running task from reaching this bid
            // manager.
            task.ownerRef.reference = null;
            bidding.task = null;
        }
        for (BiddingAdapterBase bidder : bidding.units) {
            bidder.dispose();
        }

        waterfall.cancelHandler.cancel();
        for (AdLoadState unit : waterfall.units) {
            if (unit instanceof MediationAgent) {
                unit.setOwner(null);
                AdHelpers.destroyUnit(unit);
            }
        }
        // Moving unitIndex past the last unit leaves no waterfall unit to advance to.
        waterfall.unitIndex = waterfall.units.length;
    }
}
