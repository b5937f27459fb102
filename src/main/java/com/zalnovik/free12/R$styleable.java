package com.zalnovik.free12;

/**
 * Holds no constants, so no attribute arrays index the R$attr IDs.
 */
public final class R$styleable {

}
