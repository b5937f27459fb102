package com.zalnovik.free12;

public final class R$font {

}
