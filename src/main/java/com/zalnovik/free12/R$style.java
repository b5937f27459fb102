package com.zalnovik.free12;

/**
 * Style and theme IDs of type 0x14, with four entries from 0x49f through 0x4a2.
 */
public final class R$style {

    public static final int mbridge_common_activity_style = 0x7f14049f;
    public static final int mbridge_reward_theme = 0x7f1404a0;
    public static final int mbridge_transparent_common_activity_style = 0x7f1404a1;
    public static final int mbridge_transparent_theme = 0x7f1404a2;




}
