package com.zalnovik.free12;

/**
 * Layout IDs of type 0x0d. For example, 0x7f0d00fa is package 0x7f, type 0x0d, entry 0xfa. Each
 * one is inflated through LayoutInflater, which resolves it at runtime.
 */
public final class R$layout {

    /**
     * The entries run contiguously from 0xfa to 0x11f, which gives 0x11f - 0xfa + 1 = 38 fields.
     * This name also exists in R$id with a different type byte, so the two constants are never
     * interchangeable.
     */
    public static final int mbridge_bt_container = 0x7f0d00fa;
    public static final int mbridge_cm_alertview = 0x7f0d00fb;
    public static final int mbridge_cm_feedback_notice_layout = 0x7f0d00fc;
    public static final int mbridge_cm_feedbackview = 0x7f0d00fd;
    public static final int mbridge_cm_loading_layout = 0x7f0d00fe;
    public static final int mbridge_interstitial_activity = 0x7f0d00ff;
    public static final int mbridge_more_offer_activity = 0x7f0d0100;
    public static final int mbridge_nativex_fullbasescreen = 0x7f0d0101;
    public static final int mbridge_nativex_fullscreen_top = 0x7f0d0102;
    public static final int mbridge_nativex_mbmediaview = 0x7f0d0103;
    public static final int mbridge_nativex_playerview = 0x7f0d0104;
    public static final int mbridge_order_layout_item = 0x7f0d0105;
    /**
     * The landscape and portrait variants are separate IDs. Orientation is decided by whichever
     * constant the caller passes to the inflater.
     */
    public static final int mbridge_order_layout_list_landscape = 0x7f0d0106;
    public static final int mbridge_order_layout_list_portrait = 0x7f0d0107;
    public static final int mbridge_playercommon_player_view = 0x7f0d0108;
    public static final int mbridge_reward_activity_video_templete = 0x7f0d0109;
    public static final int mbridge_reward_activity_video_templete_transparent = 0x7f0d010a;
    public static final int mbridge_reward_clickable_cta = 0x7f0d010b;
    public static final int mbridge_reward_end_card_layout_landscape = 0x7f0d010c;
    public static final int mbridge_reward_end_card_layout_portrait = 0x7f0d010d;
    public static final int mbridge_reward_end_card_more_offer_item = 0x7f0d010e;
    public static final int mbridge_reward_endcard_h5 = 0x7f0d010f;
    public static final int mbridge_reward_endcard_native_half_landscape = 0x7f0d0110;
    public static final int mbridge_reward_endcard_native_half_portrait = 0x7f0d0111;
    public static final int mbridge_reward_endcard_native_hor = 0x7f0d0112;
    public static final int mbridge_reward_endcard_native_land = 0x7f0d0113;
    public static final int mbridge_reward_endcard_vast = 0x7f0d0114;
    public static final int mbridge_reward_layer_floor = 0x7f0d0115;
    /**
     * The numeric suffixes 302, 802 and 904 are part of the names only. Their IDs are 0x116, 0x117
     * and 0x118, in ordinary sequence.
     */
    public static final int mbridge_reward_layer_floor_302 = 0x7f0d0116;
    public static final int mbridge_reward_layer_floor_802 = 0x7f0d0117;
    public static final int mbridge_reward_layer_floor_904 = 0x7f0d0118;
    public static final int mbridge_reward_layer_floor_bottom = 0x7f0d0119;
    public static final int mbridge_reward_more_offer_view = 0x7f0d011a;
    public static final int mbridge_reward_videoend_cover = 0x7f0d011b;
    public static final int mbridge_reward_videoview_item = 0x7f0d011c;
    public static final int mbridge_reward_view_tag_item = 0x7f0d011d;
    public static final int mbridge_same_choice_one_layout_landscape = 0x7f0d011e;
    public static final int mbridge_same_choice_one_layout_portrait = 0x7f0d011f;




}
