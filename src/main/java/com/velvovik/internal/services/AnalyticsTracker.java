package com.velvovik.internal.services;

/** The analytics service under the name AdContent reads it by. */
public final class AnalyticsTracker extends AnalyticsService {
}
