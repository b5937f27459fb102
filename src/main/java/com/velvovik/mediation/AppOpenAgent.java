package com.velvovik.mediation;

/** The app-open ad of a network, as its adapter makes it for AppOpenAdImpl. */
public interface AppOpenAgent {
}
