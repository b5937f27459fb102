/*
 * Exposes the revenue of an ad's impression.
 */
package com.velvovik.mediation;

/** An ad with the revenue of its impression. */
public interface AdImpression {
    double getRevenue();
}
