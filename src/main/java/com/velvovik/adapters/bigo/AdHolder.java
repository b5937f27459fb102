/*
 * Lets code read an agent's loaded Ad without knowing the agent's concrete class.
 */
package com.velvovik.adapters.bigo;

import sg.bigo.ads.api.Ad;

/** A Bigo agent that holds the network's loaded ad (the bidder reads its bid). */
public interface AdHolder {
    Ad getAd();
}
