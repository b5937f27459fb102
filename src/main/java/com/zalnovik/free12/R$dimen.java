package com.zalnovik.free12;

/**
 * Dimension IDs of type 0x07. The int is a lookup key and not a size in pixels, so resolve it
 * through Resources before any layout arithmetic.
 */
public final class R$dimen {

    /**
     * There are eleven contiguous entries, from 0x1ec through 0x1f6.
     */
    public static final int mbridge_video_common_alertview_bg_padding = 0x7f0701ec;
    public static final int mbridge_video_common_alertview_button_height = 0x7f0701ed;
    public static final int mbridge_video_common_alertview_button_margintop = 0x7f0701ee;
    public static final int mbridge_video_common_alertview_button_radius = 0x7f0701ef;
    public static final int mbridge_video_common_alertview_button_textsize = 0x7f0701f0;
    public static final int mbridge_video_common_alertview_button_width = 0x7f0701f1;
    public static final int mbridge_video_common_alertview_content_margintop = 0x7f0701f2;
    public static final int mbridge_video_common_alertview_content_size = 0x7f0701f3;
    public static final int mbridge_video_common_alertview_contentview_maxwidth = 0x7f0701f4;
    public static final int mbridge_video_common_alertview_contentview_minwidth = 0x7f0701f5;
    public static final int mbridge_video_common_alertview_title_size = 0x7f0701f6;




}
