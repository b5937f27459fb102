/*
 * Gives LevelPlay agents one shape, so shared code can read their fill's AdInfo and set network
 * and identifier without knowing the agent's format.
 */
package com.velvovik.adapters.ironsource;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

/**
 * A LevelPlay agent: it keeps the AdInfo of its loaded ad and takes the network and instance that
 * filled it as its own network and identifier.
 */
public interface AdInfoHolder {
    AdInfo getAdInfo();

    void setNetwork(String network);

    void setIdentifier(String identifier);
}
