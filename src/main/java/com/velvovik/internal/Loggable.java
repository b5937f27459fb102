/*
 * Supplies a tag string; BidManager builds its name from its unit's tag plus " Bidding".
 */
package com.velvovik.internal;

/** Names its log lines. */
public interface Loggable {
    String getLogTag();
}
