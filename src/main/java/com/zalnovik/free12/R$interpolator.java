package com.zalnovik.free12;

/**
 * Holds no constants, so no interpolator resource can be referenced through this class.
 */
public final class R$interpolator {

}
