/*
 * Marks a network's settings; DefaultImpls.getAd fills in defaulted arguments and forwards the
 * call to MediationNetwork.getAd.
 */
package com.velvovik.mediation;

import ads.core.AdSize2;

public interface NetInfo {

    final class DefaultImpls {
        public static String getAd(NetInfo netInfo, String placementId, int format, AdSize2 sizeValue, boolean greedyValue,
                boolean retryValue, int defaultsMask, Object marker) {
            // Mask bits pick the defaults: 4 clears the size, 8 sets greedy false and 16 sets
            // retry false. Mask 12 therefore nulls the size, sets greedy false and keeps retry.
            // netInfo must be a MediationNetwork, or the cast throws.
            if ((defaultsMask & 4) != 0) {
                sizeValue = null;
            }

            AdSize2 size = sizeValue;

            if ((defaultsMask & 8) != 0) {
                greedyValue = false;
            }

            boolean greedy = greedyValue;

            if ((defaultsMask & 16) != 0) {
                retryValue = false;
            }

            boolean retry = retryValue;

            return ((com.velvovik.internal.mediation.MediationNetwork) netInfo).getAd(
                    placementId,
                    format,
                    size,
                    greedy,
                    retry);
        }
    }

}
