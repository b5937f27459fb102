package com.zalnovik.free12;

/**
 * View ID resources of type 0x0a. Their package byte is 0x7f, so they cannot collide with platform
 * IDs, which use package 0x01. findViewById with one of these returns null when the inflated
 * hierarchy holds no view with that ID.
 */
public final class R$id {

    /**
     * The names appear in ASCII order, so mbridgeAttached comes before mbridge_ because 'A' is
     * 0x41 and '_' is 0x5f. The values run contiguously from 0x31e to 0x3bc, which gives 0x3bc -
     * 0x31e + 1 = 159 fields.
     */
    public static final int mbridgeAttached = 0x7f0a031e;
    public static final int mbridgeClicked = 0x7f0a031f;
    public static final int mbridgeDetached = 0x7f0a0320;
    public static final int mbridge_animation_click_view = 0x7f0a0321;
    public static final int mbridge_bottom_finger_bg = 0x7f0a0322;
    public static final int mbridge_bottom_icon_iv = 0x7f0a0323;
    public static final int mbridge_bottom_item_rl = 0x7f0a0324;
    public static final int mbridge_bottom_iv = 0x7f0a0325;
    public static final int mbridge_bottom_play_bg = 0x7f0a0326;
    public static final int mbridge_bottom_ration = 0x7f0a0327;
    public static final int mbridge_bottom_title_tv = 0x7f0a0328;
    /**
     * This name also appears in R$layout, but there it is 0x7f0d00fa while here it is 0x7f0a0329.
     * Both are plain ints, so passing the wrong one still compiles and only fails when resolved.
     */
    public static final int mbridge_bt_container = 0x7f0a0329;
    public static final int mbridge_bt_container_root = 0x7f0a032a;
    public static final int mbridge_center_view = 0x7f0a032b;
    public static final int mbridge_choice_frl = 0x7f0a032c;
    public static final int mbridge_choice_one_countdown_tv = 0x7f0a032d;
    public static final int mbridge_cta_layout = 0x7f0a032e;
    public static final int mbridge_ec_layout_center = 0x7f0a032f;
    public static final int mbridge_ec_layout_top = 0x7f0a0330;
    public static final int mbridge_full_animation_content = 0x7f0a0331;
    public static final int mbridge_full_animation_player = 0x7f0a0332;
    public static final int mbridge_full_iv_close = 0x7f0a0333;
    public static final int mbridge_full_pb_loading = 0x7f0a0334;
    public static final int mbridge_full_player_parent = 0x7f0a0335;
    public static final int mbridge_full_rl_close = 0x7f0a0336;
    public static final int mbridge_full_rl_playcontainer = 0x7f0a0337;
    public static final int mbridge_full_tv_display_content = 0x7f0a0338;
    public static final int mbridge_full_tv_display_description = 0x7f0a0339;
    public static final int mbridge_full_tv_display_icon = 0x7f0a033a;
    public static final int mbridge_full_tv_display_title = 0x7f0a033b;
    public static final int mbridge_full_tv_feeds_star = 0x7f0a033c;
    public static final int mbridge_full_tv_install = 0x7f0a033d;
    public static final int mbridge_interstitial_iv_close = 0x7f0a033e;
    public static final int mbridge_interstitial_pb = 0x7f0a033f;
    public static final int mbridge_interstitial_wv = 0x7f0a0340;
    public static final int mbridge_iv_adbanner = 0x7f0a0341;
    public static final int mbridge_iv_adbanner_bg = 0x7f0a0342;
    public static final int mbridge_iv_appicon = 0x7f0a0343;
    public static final int mbridge_iv_close = 0x7f0a0344;
    public static final int mbridge_iv_flag = 0x7f0a0345;
    public static final int mbridge_iv_icon = 0x7f0a0346;
    public static final int mbridge_iv_iconbg = 0x7f0a0347;
    public static final int mbridge_iv_link = 0x7f0a0348;
    public static final int mbridge_iv_logo = 0x7f0a0349;
    public static final int mbridge_iv_pause = 0x7f0a034a;
    public static final int mbridge_iv_play = 0x7f0a034b;
    public static final int mbridge_iv_playend_pic = 0x7f0a034c;
    public static final int mbridge_iv_sound = 0x7f0a034d;
    public static final int mbridge_iv_sound_animation = 0x7f0a034e;
    public static final int mbridge_iv_vastclose = 0x7f0a034f;
    public static final int mbridge_iv_vastok = 0x7f0a0350;
    public static final int mbridge_layout_bottomLayout = 0x7f0a0351;
    public static final int mbridge_ll_loading = 0x7f0a0352;
    public static final int mbridge_ll_playerview_container = 0x7f0a0353;
    public static final int mbridge_lv_desc_tv = 0x7f0a0354;
    public static final int mbridge_lv_icon_iv = 0x7f0a0355;
    public static final int mbridge_lv_item_rl = 0x7f0a0356;
    public static final int mbridge_lv_iv = 0x7f0a0357;
    public static final int mbridge_lv_iv_bg = 0x7f0a0358;
    public static final int mbridge_lv_iv_burl = 0x7f0a0359;
    public static final int mbridge_lv_iv_cover = 0x7f0a035a;
    public static final int mbridge_lv_sv_starlevel = 0x7f0a035b;
    public static final int mbridge_lv_title_tv = 0x7f0a035c;
    public static final int mbridge_lv_tv_install = 0x7f0a035d;
    public static final int mbridge_more_offer_ll_item = 0x7f0a035e;
    public static final int mbridge_moreoffer_hls = 0x7f0a035f;
    public static final int mbridge_my_big_img = 0x7f0a0360;
    public static final int mbridge_native_ec_controller = 0x7f0a0361;
    public static final int mbridge_native_ec_layer_layout = 0x7f0a0362;
    public static final int mbridge_native_ec_layout = 0x7f0a0363;
    public static final int mbridge_native_endcard_feed_btn = 0x7f0a0364;
    public static final int mbridge_native_order_camp_controller = 0x7f0a0365;
    public static final int mbridge_native_order_camp_feed_btn = 0x7f0a0366;
    public static final int mbridge_native_pb = 0x7f0a0367;
    public static final int mbridge_native_rl_root = 0x7f0a0368;
    public static final int mbridge_nativex_webview_layout = 0x7f0a0369;
    public static final int mbridge_nativex_webview_layout_webview = 0x7f0a036a;
    public static final int mbridge_order_view_h_lv = 0x7f0a036b;
    public static final int mbridge_order_view_iv_close = 0x7f0a036c;
    public static final int mbridge_order_view_lv = 0x7f0a036d;
    public static final int mbridge_order_viewed_tv = 0x7f0a036e;
    public static final int mbridge_playercommon_ll_loading = 0x7f0a036f;
    public static final int mbridge_playercommon_ll_sur_container = 0x7f0a0370;
    public static final int mbridge_playercommon_rl_root = 0x7f0a0371;
    public static final int mbridge_progress = 0x7f0a0372;
    /**
     * mbridge_progressBar and mbridge_progressBar1 are distinct IDs, 0x373 and 0x374. A view found
     * with one of them is never the view registered under the other.
     */
    public static final int mbridge_progressBar = 0x7f0a0373;
    public static final int mbridge_progressBar1 = 0x7f0a0374;
    public static final int mbridge_reward_bottom_widget = 0x7f0a0375;
    public static final int mbridge_reward_choice_one_like_iv = 0x7f0a0376;
    public static final int mbridge_reward_click_tv = 0x7f0a0377;
    public static final int mbridge_reward_cta_layout = 0x7f0a0378;
    public static final int mbridge_reward_desc_tv = 0x7f0a0379;
    public static final int mbridge_reward_end_card_item_iv = 0x7f0a037a;
    public static final int mbridge_reward_end_card_item_title_tv = 0x7f0a037b;
    public static final int mbridge_reward_end_card_like_tv = 0x7f0a037c;
    public static final int mbridge_reward_end_card_more_offer_rl = 0x7f0a037d;
    public static final int mbridge_reward_end_card_offer_title_rl = 0x7f0a037e;
    public static final int mbridge_reward_icon_riv = 0x7f0a037f;
    public static final int mbridge_reward_logo_iv = 0x7f0a0380;
    public static final int mbridge_reward_popview = 0x7f0a0381;
    public static final int mbridge_reward_root_container = 0x7f0a0382;
    public static final int mbridge_reward_segment_progressbar = 0x7f0a0383;
    public static final int mbridge_reward_stars_mllv = 0x7f0a0384;
    public static final int mbridge_reward_title_tv = 0x7f0a0385;
    public static final int mbridge_rl_content = 0x7f0a0386;
    public static final int mbridge_rl_mediaview_root = 0x7f0a0387;
    public static final int mbridge_rl_playing_close = 0x7f0a0388;
    public static final int mbridge_sound_switch = 0x7f0a0389;
    public static final int mbridge_sv_starlevel = 0x7f0a038a;
    /**
     * These IDs are unique within the app package, so they can also serve as View tag keys without
     * clashing with another class's keys.
     */
    public static final int mbridge_tag_icon = 0x7f0a038b;
    public static final int mbridge_tag_title = 0x7f0a038c;
    public static final int mbridge_temp_container = 0x7f0a038d;
    public static final int mbridge_textView = 0x7f0a038e;
    public static final int mbridge_text_layout = 0x7f0a038f;
    public static final int mbridge_textureview = 0x7f0a0390;
    public static final int mbridge_title_layout = 0x7f0a0391;
    public static final int mbridge_top_control = 0x7f0a0392;
    public static final int mbridge_top_finger_bg = 0x7f0a0393;
    public static final int mbridge_top_icon_iv = 0x7f0a0394;
    public static final int mbridge_top_item_rl = 0x7f0a0395;
    public static final int mbridge_top_iv = 0x7f0a0396;
    public static final int mbridge_top_play_bg = 0x7f0a0397;
    public static final int mbridge_top_ration = 0x7f0a0398;
    public static final int mbridge_top_title_tv = 0x7f0a0399;
    public static final int mbridge_tv_appdesc = 0x7f0a039a;
    public static final int mbridge_tv_apptitle = 0x7f0a039b;
    public static final int mbridge_tv_count = 0x7f0a039c;
    public static final int mbridge_tv_cta = 0x7f0a039d;
    public static final int mbridge_tv_desc = 0x7f0a039e;
    public static final int mbridge_tv_install = 0x7f0a039f;
    public static final int mbridge_tv_number = 0x7f0a03a0;
    public static final int mbridge_tv_number_layout = 0x7f0a03a1;
    public static final int mbridge_tv_reward_status = 0x7f0a03a2;
    public static final int mbridge_tv_title = 0x7f0a03a3;
    public static final int mbridge_tv_vasttag = 0x7f0a03a4;
    public static final int mbridge_tv_vasttitle = 0x7f0a03a5;
    public static final int mbridge_vec_btn = 0x7f0a03a6;
    public static final int mbridge_vec_iv_close = 0x7f0a03a7;
    public static final int mbridge_vec_iv_icon = 0x7f0a03a8;
    public static final int mbridge_vec_tv_desc = 0x7f0a03a9;
    public static final int mbridge_vec_tv_title = 0x7f0a03aa;
    public static final int mbridge_vfpv = 0x7f0a03ab;
    public static final int mbridge_vfpv_fl = 0x7f0a03ac;
    public static final int mbridge_video_common_alertview_cancel_button = 0x7f0a03ad;
    public static final int mbridge_video_common_alertview_confirm_button = 0x7f0a03ae;
    public static final int mbridge_video_common_alertview_contentview = 0x7f0a03af;
    public static final int mbridge_video_common_alertview_contentview_scrollview = 0x7f0a03b0;
    public static final int mbridge_video_common_alertview_private_action_button = 0x7f0a03b1;
    public static final int mbridge_video_common_alertview_titleview = 0x7f0a03b2;
    public static final int mbridge_video_progress_bar = 0x7f0a03b3;
    public static final int mbridge_video_templete_container = 0x7f0a03b4;
    public static final int mbridge_video_templete_progressbar = 0x7f0a03b5;
    public static final int mbridge_video_templete_videoview = 0x7f0a03b6;
    public static final int mbridge_video_templete_webview_parent = 0x7f0a03b7;
    public static final int mbridge_videoview_bg = 0x7f0a03b8;
    public static final int mbridge_view_cover = 0x7f0a03b9;
    public static final int mbridge_viewgroup_ctaroot = 0x7f0a03ba;
    public static final int mbridge_windwv_close = 0x7f0a03bb;
    public static final int mbridge_windwv_content_rl = 0x7f0a03bc;




}
