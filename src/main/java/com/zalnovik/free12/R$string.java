package com.zalnovik.free12;

/**
 * String IDs of type 0x13. The text comes from Resources for the current locale, so the int itself
 * never carries any text.
 */
public final class R$string {

    /**
     * There are twenty-two contiguous entries, 0x18c through 0x1a1, and every name has its own ID.
     */
    public static final int mbridge_cm_feedback_btn_text = 0x7f13018c;
    public static final int mbridge_cm_feedback_dialog_close_close = 0x7f13018d;
    public static final int mbridge_cm_feedback_dialog_close_submit = 0x7f13018e;
    public static final int mbridge_cm_feedback_dialog_content_fraud = 0x7f13018f;
    public static final int mbridge_cm_feedback_dialog_content_misleading = 0x7f130190;
    public static final int mbridge_cm_feedback_dialog_content_not_play = 0x7f130191;
    public static final int mbridge_cm_feedback_dialog_content_other = 0x7f130192;
    public static final int mbridge_cm_feedback_dialog_content_por_violence = 0x7f130193;
    public static final int mbridge_cm_feedback_dialog_content_sound_problems = 0x7f130194;
    public static final int mbridge_cm_feedback_dialog_privacy_des = 0x7f130195;
    public static final int mbridge_cm_feedback_dialog_submit_notice = 0x7f130196;
    public static final int mbridge_cm_feedback_dialog_title = 0x7f130197;
    public static final int mbridge_reward_appdesc = 0x7f130198;
    public static final int mbridge_reward_apptitle = 0x7f130199;
    public static final int mbridge_reward_clickable_cta_btntext = 0x7f13019a;
    public static final int mbridge_reward_endcard_ad = 0x7f13019b;
    public static final int mbridge_reward_endcard_vast_notice = 0x7f13019c;
    public static final int mbridge_reward_heat_count_unit = 0x7f13019d;
    public static final int mbridge_reward_install = 0x7f13019e;
    public static final int mbridge_reward_video_view_reward_time_complete = 0x7f13019f;
    public static final int mbridge_reward_video_view_reward_time_left = 0x7f1301a0;
    public static final int mbridge_reward_viewed_text_str = 0x7f1301a1;




}
