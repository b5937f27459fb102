/*
 * Builds an OpenRTB-style JSON bid request for a Vungle placement, posts it, and later turns the
 * winning bid into an ad adapter. sendBid runs its guards in order: configuration, connectivity,
 * SDK initialization, then placement format and bidding flag, then the SDK bidding token. Any
 * failing guard reports and returns without sending anything. The JSON body carries device, regs,
 * impression, app and user sections and goes out through HttpRequestTask with this adapter passed
 * along. createAgent reads the bid token back from price.rawData and picks an adapter class from
 * the low three bits of adType.
 */
package com.velvovik.adapters.vungle;

import android.os.Build;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import ads.core.AdSize2;

import kotlin.jvm.internal.Intrinsics;

import com.velvovik.adapters.mintegral.MintegralFullscreenAd;
import com.velvovik.internal.bidding.BidRequest;
import com.velvovik.internal.services.HttpRequestTask;
import com.velvovik.internal.services.PrivacySettings;
import com.velvovik.internal.services.RequestSettings;
import com.velvovik.internal.services.SdkGlobals;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.mediation.NetInfo;
import com.velvovik.mediation.bidding.BiddingAdapterBase;
import com.vungle.ads.VungleAds;

import eb.Placement;

import java.util.Locale;
import java.util.Set;

import kotlin.NotImplementedError;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONStringer;

import ya.ConfigManager;

public final class VungleBidding extends BiddingAdapterBase {

    public final String appId;
    public final String publisherId;
    public final String endpointUrl;

    /**
     * Taken from bit 8 of the format, so format 9 (1|8) gives a native banner and format 1 gives a
     * plain banner.
     */
    public final boolean isNative;

    public VungleBidding(int format, NetInfo netInfo, String unitId, @NonNull String appId, String publisherId,
                         String endpointUrl) {
        super(format, netInfo, unitId);
        this.appId = appId;
        this.publisherId = publisherId;
        this.endpointUrl = endpointUrl;
        isNative = (format & 8) == 8;
    }

    @Override
    public void sendBid(@NonNull BidRequest request) throws JSONException {
        // Empty endpoint or publisher id stops the bid before any network or SDK work.
        if (endpointUrl.length() == 0) {
            fail("Endpoint is not configured properly", 6, -1);
            return;
        }
        if (publisherId.length() == 0) {
            fail("PublisherId is not configured properly", 6, -1);
            return;
        }
        if (!SdkGlobals.connection.isConnected()) {
            fail("Not connection", 2, -1);
            return;
        }
        // Unlike the earlier guards, this one goes through reportError rather than fail.
        if (!VungleAds.Companion.isInitialized()) {
            reportError("Not initialized");
            return;
        }

        // With no placement config, the format and bidding checks are skipped and the request
        // still goes out.
        Placement placement = ConfigManager.INSTANCE.getPlacement(identifier);
        if (placement != null) {
            boolean invalidFormat;
            // Only the low three bits choose the format. For example, adType 1 with
            // AdSize2.RECTANGLE needs an MREC placement, 2 needs interstitial, 4 needs rewarded,
            // and any other value such as 3 is rejected.
            switch (adType & 7) {
                case 1:
                    if (isNative) {
                        invalidFormat = !placement.isNative();
                    } else if (Intrinsics.areEqual(request.adSize, AdSize2.RECTANGLE)) {
                        invalidFormat = !placement.isMREC();
                    } else {
                        invalidFormat = !placement.isBannerNonMREC();
                    }
                    break;
                case 2:
                    invalidFormat = !placement.isInterstitial();
                    break;
                case 4:
                    invalidFormat = !placement.isRewardedVideo();
                    break;
                default:
                    invalidFormat = true;
                    break;
            }
            if (invalidFormat) {
                fail("Invalid placement format", 6, -1);
                return;
            }
            if (!placement.getHeaderBidding()) {
                fail("Placement is not bidding", 6, -1);
                return;
            }
        }

        String vungleToken = VungleAds.Companion.getBiddingToken(request.context);
        // A null token, an empty token, or one shorter than 10 characters (checked next) all fail
        // with the same message.
        if (vungleToken == null || vungleToken.length() == 0) {
            fail("Bid token is empty", 2, -1);
            return;
        }
        if (vungleToken.length() < 10) {
            fail("Bid token is empty", 2, -1);
            return;
        }

        // JSONStringer needs keys and values to alternate and nested objects and arrays to close
        // in the order they opened, or it throws JSONException. Each section below therefore ends
        // with matching end calls.
        JSONStringer source = new JSONStringer()
                .object()
                .key("").value(request.requestId)
                .key("").value(1)
                .key("device").object();
        RequestSettings targeting = request.targeting;
        // Starts at 2 when a country is known. Without a country it becomes 0, the type key is
        // skipped, and the nested object stays empty.
        int locationType = 2;
        source.key("").object();
        if (targeting.country != null) {
            source.key("country").value(targeting.country);
        } else {
            locationType = 0;
        }
        if (locationType > 0) {
            source.key("type").value(locationType);
        }
        source.endObject();
        source.key("").value(targeting.userAgent);
        source.key("").value(0L);
        source.key("").value(targeting.limitAdTracking);
        if (targeting.ip != null) {
            source.key("").value(targeting.ip);
        }
        if (targeting.ipv6 != null) {
            source.key("ipv6").value(targeting.ipv6);
        }
        if (targeting.deviceId != null) {
            source.key("").value(targeting.deviceId);
        }
        source.key("devicetype").value(targeting.deviceType);
        source.key("make").value(Build.MANUFACTURER);
        source.key("model").value(Build.MODEL);
        source.key("").value("Android");
        source.key("").value(Build.VERSION.RELEASE);
        source.key("language").value(Locale.getDefault().getLanguage());
        source.key("carrier").value(targeting.carrier);
        source.key("connectiontype").value(SdkGlobals.connection.getConnectionType());

        PrivacySettings privacy = SdkGlobals.privacy;
        // The advertising id goes into the device section only when trackingMode is not 1.
        if (privacy.trackingMode != 1) {
            if (targeting.advertisingId != null) {
                source.key("").value(targeting.advertisingId);
            }
        }
        // Screen size and density come from the request's context at send time.
        DisplayMetrics dm = request.context.getResources().getDisplayMetrics();
        source.key("").value(dm.widthPixels);
        source.key("").value(dm.heightPixels);
        source.key("pxratio").value(Float.valueOf(dm.density));
        source.key("").value(dm.densityDpi);

        source.key("").object();
        if (targeting.appSetId != null) {
            source.key("").value(targeting.appSetId);
        }
        source.endObject();
        // Closes the device object opened in the first builder chain.
        source.endObject(); // device

        source.key("regs").object();
        // coppa is written as 1 or 0 only when the privacy settings know a value; null leaves it
        // out.
        Boolean coppa = privacy.getCoppa("");
        if (coppa != null) {
            source.key("coppa").value(coppa ? 1L : 0L);
        }
        source.key("").object()
                .key("").value(privacy.isGdprApplies() ? 1L : 0L)
                .key("us_privacy").value(privacy.getUsPrivacy(""))
                .endObject();
        source.endObject();

        // One currency entry, plus a fixed 2000 ms tmax for the exchange.
        source.key("cur").array().value("").endArray();
        source.key("tmax").value(2000L);
        if (SdkGlobals.testMode) source.key("test").value(1L);

        // Each block list is written only when its set is non-null. An empty set still produces an
        // empty array.
        Set<String> bcat = targeting.blockedCategories;
        if (bcat != null) {
            source.key("bcat").array();
            for (String cat : bcat) {
                source.value(cat);
            }
            source.endArray();
        }

        Set<String> badv = targeting.blockedAdvertisers;
        if (badv != null) {
            source.key("badv").array();
            for (String adv : badv) {
                source.value(adv);
            }
            source.endArray();
        }

        Set<String> bapp = targeting.blockedApps;
        if (bapp != null) {
            source.key("bapp").array();
            for (String app : bapp) {
                source.value(app);
            }
            source.endArray();
        }

        String sdkVersion = VungleAds.Companion.getSdkVersion();
        source.key("").array().object();
        source.key("").value(request.requestId);
        source.key("tagid").value(identifier);
        source.key("displaymanager").value("Vungle");
        if (sdkVersion != null) {
            source.key("displaymanagerver").value(sdkVersion);
        }
        // The floor is rounded down to two decimals: a price of 1.239 gives floor(123.9) = 123,
        // sent as 1.23.
        source.key("bidfloor").value(Math.floor(request.getPrice() * 100.0) / 100.0)
                .key("bidfloorcur").value("")
                .key("secure").value(targeting.secureRequest);
        // The SDK bid token sits under a vungle object inside the impression.
        source.key("").object()
                .key("vungle").object()
                .key("bid_token").value(vungleToken)
                .endObject()
                .endObject();

        // Native wins if either the format bit is set or adType is exactly 8. Otherwise adType 1
        // gets a banner and every other value, such as 2 or 4, gets a video object.
        if (isNative || adType == 8) {
            source.key("native")
                    .object()
                    .endObject();
        } else if (adType == 1) {
            source.key("instl").value(0L);
            source.key("banner")
                    .object();
            // The request writes its own size fields into the currently open banner object.
            request.writeAdSize(source);
            source.key("pos").value(7);
            source.key("topframe").value(1L);
            source.key("").object()
                    .key("placementtype").value("inline")
                    .key("playableonly").value(false)
                    .key("allowscustomclosebutton").value(false)
                    .endObject();
            source.key("btype").array().value(4L).endArray();
            source.key("battr").array()
                    .value(1L)
                    .value(2L)
                    .endArray();
            source.endObject();
        } else {
            source.key("video").object();
            request.writeAdSize(source);

            // Video limits: MP4 only, 0 to 60 seconds, skippable after 5 seconds, bitrate 250 to
            // 9999.
            source.key("mimes").array().value("video/mp4").endArray();
            source.key("protocols")
                    .array()
                    .value(2L)
                    .value(5L)
                    .endArray();
            source.key("skip").value(1L);
            source.key("skipmin").value(6L);
            source.key("skipafter").value(5L);
            source.key("minduration").value(0L);
            source.key("maxduration").value(60L);
            source.key("linearity").value(1L);
            source.key("minbitrate").value(250L);
            source.key("maxbitrate").value(9999L);
            source.key("boxingallowed").value(1);
            source.key("playbackmethod")
                    .array()
                    .value(1L)
                    .value(2L)
                    .value(3L)
                    .value(4L)
                    .endArray();
            source.key("delivery")
                    .array()
                    .value(2)
                    .endArray();
            source.key("pos").value(7);
            source.endObject();
        }
        // Closes the single impression object and its array.
        source.endObject()
                .endArray();

        source.key("app").object()
                .key("").value(appId);
        // The earlier guard returns on an empty publisherId, so this block runs on every request
        // that gets this far.
        if (publisherId.length() > 0) {
            source.key("publisher").object()
                    .key("").value(publisherId)
                    .endObject();
        }
        source.key("bundle").value(request.context.getApplicationContext().getPackageName());
        if (targeting.storeUrl != null)
            source.key("storeurl").value(targeting.storeUrl);
        source.key("privacypolicy").value(1L);

        if (targeting.appName != null) {
            source.key("name").value(targeting.appName);
        }
        if (targeting.appVersion != null) {
            source.key("").value(targeting.appVersion);
        }
        source.endObject();

        source.key("user").object()
                .key("");

        // The user id falls back in this order: SdkGlobals.userId, then deviceId, then appSetId,
        // then advertisingId. If all are null, a JSON null is written.
        if (SdkGlobals.userId.length() > 0) {
            source.value(SdkGlobals.userId);
        } else {
            String indicator = targeting.deviceId;
            if (indicator == null) {
                indicator = targeting.appSetId;
                if (indicator == null) {
                    indicator = targeting.advertisingId;
                }
            }
            source.value(indicator);
        }

        source.key("").object();
        // consent is added only when consentSource matches the fixed value compared here and a
        // consent value is known.
        if (Intrinsics.areEqual(privacy.consentSource, "")) {
            Boolean consent = privacy.getConsent("");
            if (consent != null) {
                source.key("consent").value(consent ? "1" : "0");
            }
        }
        source.endObject();
        source.endObject();
        // Closes the nested object, the user object and the root, in that order.
        source.endObject();

        String url = new StringBuilder("").append(endpointUrl).toString();
        String body = source.toString();

        // The body is posted with no media type, and this adapter is handed to the task along with
        // the other arguments.
        new HttpRequestTask(new Request.Builder()
                .url(url)
                .post(RequestBody.create(null, body)),
                this, true, 24)
                .execute();
    }

    @NonNull
    @Override
    public MediationAgent createAgent() {
        // Precondition: a winning price with rawData must already be set. Otherwise checkNotNull
        // throws before any adapter is built.
        String bidToken = price != null ? price.rawData : null;
        Intrinsics.checkNotNull(bidToken);
        // adType 1 maps to a native or plain banner depending on isNative, 2 to
        // MintegralFullscreenAd, and 4 to VungleRewardedAd. Any other low-bit value, including 0
        // from adType 8, throws NotImplementedError.
        switch (adType & 7) {
            case 1: {
                if (isNative) {
                    return new VungleNativeBannerAdapter(identifier, bidToken);
                } else {
                    return new VungleBannerAdapter(identifier, bidToken);
                }
            }

            case 2:
                return new MintegralFullscreenAd(identifier, bidToken);

            case 4:
                return new VungleRewardedAd(identifier, bidToken);

            default:
                throw new NotImplementedError();
        }
    }

}
