package com.zalnovik.free12;

/**
 * Holds no constants, so no integer resource is reachable by ID here.
 */
public final class R$integer {

}
