package com.zalnovik.free12;

/**
 * Attribute IDs of type 0x04, with six contiguous entries from 0x32a-1 through 0x32e.
 */
public final class R$attr {



    public static final int mbridge_click = 0x7f040329;
    public static final int mbridge_data = 0x7f04032a;
    public static final int mbridge_effect = 0x7f04032b;
    public static final int mbridge_effect_strategy = 0x7f04032c;
    public static final int mbridge_report = 0x7f04032d;
    public static final int mbridge_strategy = 0x7f04032e;




}
