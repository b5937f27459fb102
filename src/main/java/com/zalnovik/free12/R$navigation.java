package com.zalnovik.free12;

/**
 * Holds no constants, so no navigation graph is reachable by ID here.
 */
public final class R$navigation {

}
