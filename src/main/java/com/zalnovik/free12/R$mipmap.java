package com.zalnovik.free12;

/**
 * Holds no constants, so no mipmap resource is reachable by ID here.
 */
public final class R$mipmap {

}
