/*
 * Declares one named int constant per entry, grouped by name prefix, for other code to refer to by
 * name; the class holds no behavior and no mutable state. Every value here is distinct, and the
 * values rise strictly from top to bottom. So a reverse lookup from value to name finds at most
 * one constant, and a value alone tells where its entry sits in this listing.
 */
package com.obraren.tool.bucket;

/**
 * Being final and having only a private constructor, the class can neither be subclassed nor
 * instantiated from outside, so every member is reached statically, as R$mipmap.icon_video.
 */
public final class R$mipmap {
    /**
     * Nothing inside the class calls this constructor, so no instance is ever created; it exists
     * only to block the implicit public one.
     */
    private R$mipmap() {
    }

    /**
     * Each field is a static final int set from a literal, so Java treats it as a compile-time
     * constant. The compiler copies the number into every class that names it and allows it in
     * switch case labels. If a value here changes, classes compiled earlier keep the old number
     * until they are rebuilt too.
     */
    public static final int btn_widget_guide = 2131623967;
    public static final int choice_widget_guide = 2131623969;
    public static final int default_scene_tag_icon = 2131623992;

    /**
     * The two close entries hold consecutive values, 2131623997 and 2131623998. The value order
     * tracks the name order here, with the suffixed name one above the plain one.
     */
    public static final int dialog_privacy_agreement_again_close = 2131623997;
    public static final int dialog_privacy_agreement_again_close2 = 2131623998;

    /**
     * These four energy entries take the unbroken run 2131624007 to 2131624010. Their values
     * ascend in the same order as the names sort: bottle, close_hand, close_icon, close_tip.
     */
    public static final int energy_bottle = 2131624007;
    public static final int energy_close_hand = 2131624008;
    public static final int energy_close_icon = 2131624009;
    public static final int energy_close_tip = 2131624010;

    /**
     * The step from 2131624010 to 2131624015 shows that the sequence jumps by more than one
     * between some neighbours. Code must not compute one constant from another by adding an offset
     * unless the run is known to be unbroken.
     */
    public static final int gdt_ic_express_close = 2131624015;

    public static final int hy_ad_close = 2131624016;

    /**
     * ic_launcher sorts before the icon_ group because underscore comes before the letter o in
     * character order. Its value, 2131624029, is likewise below icon_close_gray's 2131624037.
     */
    public static final int ic_launcher = 2131624029;
    public static final int ic_launcher_round = 2131624030;

    /**
     * The icon_ values are not one run. They step 2131624037, 038, 039, then skip to 041, and
     * later jump from 045 to 057 and from 060 to 066. So a range check such as between
     * icon_close_gray and icon_widget_guide_dialog_close would also admit numbers that no constant
     * in this group holds.
     */
    public static final int icon_close_gray = 2131624037;
    public static final int icon_common_back_black = 2131624038;
    public static final int icon_common_back_white = 2131624039;
    public static final int icon_default_widget_loading = 2131624041;
    public static final int icon_huyi_lottery_video_tip = 2131624042;
    public static final int icon_huyi_video_tip_redpacket = 2131624043;
    public static final int icon_jindou = 2131624045;
    public static final int icon_right_red = 2131624057;
    public static final int icon_small_right = 2131624060;
    public static final int icon_video = 2131624066;
    public static final int icon_widget_guide_dialog_close = 2131624067;

    public static final int img_lottery_loading_withdraw_decor = 2131624070;

    public static final int img_widget_dialog = 2131624072;

    public static final int noti_icon = 2131624107;

    /**
     * The double-underscore scene_ad_sdk__ group holds 27 consecutive values, from 2131624109 to
     * 2131624135, with no gap. It comes before the single-underscore group because underscore
     * sorts before the letter a.
     */
    public static final int scene_ad_sdk__activity_bg = 2131624109;
    public static final int scene_ad_sdk__back_arrow = 2131624110;
    public static final int scene_ad_sdk__coin_arrow = 2131624111;
    public static final int scene_ad_sdk__general_winning_arrow = 2131624112;
    public static final int scene_ad_sdk__general_winning_arrow2 = 2131624113;
    public static final int scene_ad_sdk__general_winning_bg = 2131624114;
    public static final int scene_ad_sdk__general_winning_close = 2131624115;
    public static final int scene_ad_sdk__general_winning_close2 = 2131624116;
    public static final int scene_ad_sdk__general_winning_coin = 2131624117;
    public static final int scene_ad_sdk__general_winning_dialog_btn_bg = 2131624118;
    public static final int scene_ad_sdk__general_winning_dialog_pic = 2131624119;
    public static final int scene_ad_sdk__general_winning_new_tag = 2131624120;
    public static final int scene_ad_sdk__light = 2131624121;
    public static final int scene_ad_sdk__lottery_bg = 2131624122;
    public static final int scene_ad_sdk__lottery_btn = 2131624123;
    public static final int scene_ad_sdk__lottery_btn_disable = 2131624124;
    public static final int scene_ad_sdk__none_ad_btn_bg = 2131624125;
    public static final int scene_ad_sdk__none_ad_close = 2131624126;
    public static final int scene_ad_sdk__none_ad_header = 2131624127;
    public static final int scene_ad_sdk__none_ad_img = 2131624128;
    public static final int scene_ad_sdk__rules_tag = 2131624129;
    public static final int scene_ad_sdk__small_coin = 2131624130;
    public static final int scene_ad_sdk__toast = 2131624131;
    public static final int scene_ad_sdk__vip_tag = 2131624132;
    public static final int scene_ad_sdk__wheel_bg = 2131624133;
    public static final int scene_ad_sdk__wheel_bg_line = 2131624134;
    public static final int scene_ad_sdk__zjtx_sign_in_arrow = 2131624135;

    /**
     * The single-underscore scene_ad_sdk_ group continues the same run without a break. Its eight
     * entries take 2131624136 to 2131624143, right after scene_ad_sdk__zjtx_sign_in_arrow's
     * 2131624135.
     */
    public static final int scene_ad_sdk_ad_box_close_icon = 2131624136;
    public static final int scene_ad_sdk_background = 2131624137;
    public static final int scene_ad_sdk_checkbox = 2131624138;
    public static final int scene_ad_sdk_gift = 2131624139;
    public static final int scene_ad_sdk_left_big_coin = 2131624140;
    public static final int scene_ad_sdk_left_top_coin = 2131624141;
    public static final int scene_ad_sdk_right_top_coin = 2131624142;
    public static final int scene_ad_sdk_uncheckbox = 2131624143;

    /**
     * The sceneadsdk_ group starts at 2131624144, the next value after the group above. It runs
     * unbroken through sceneadsdk_loading_6 at 2131624163.
     */
    public static final int sceneadsdk_ad_image = 2131624144;
    public static final int sceneadsdk_banner_ad_style_1_close = 2131624145;
    public static final int sceneadsdk_bg_button_style28 = 2131624146;
    public static final int sceneadsdk_coin_image = 2131624147;
    public static final int sceneadsdk_common_network_error_pic = 2131624148;
    public static final int sceneadsdk_common_network_reload_pic = 2131624149;
    public static final int sceneadsdk_csj_ad_tag = 2131624150;
    public static final int sceneadsdk_csj_ad_tag2 = 2131624151;
    public static final int sceneadsdk_cutoffrule = 2131624152;
    public static final int sceneadsdk_download_ad_close = 2131624153;
    public static final int sceneadsdk_ic_right = 2131624154;
    public static final int sceneadsdk_interction_style_2_img_bg = 2131624155;
    public static final int sceneadsdk_interction_style_3_img_bg = 2131624156;
    public static final int sceneadsdk_launch_ad_page_bg = 2131624157;
    /**
     * The six loading entries are consecutive, 2131624158 to 2131624163. So sceneadsdk_loading_1
     * plus an offset from 0 to 5 reaches each of them in name order. An offset of 6 gives
     * 2131624164, which is not sceneadsdk_native_interction_bg, because that entry holds
     * 2131624168.
     */
    public static final int sceneadsdk_loading_1 = 2131624158;
    public static final int sceneadsdk_loading_2 = 2131624159;
    public static final int sceneadsdk_loading_3 = 2131624160;
    public static final int sceneadsdk_loading_4 = 2131624161;
    public static final int sceneadsdk_loading_5 = 2131624162;
    public static final int sceneadsdk_loading_6 = 2131624163;
    /**
     * The values jump from 2131624163 to 2131624168 here. From this entry they run unbroken again,
     * 38 constants long, through sceneadsdk_zjtx_signin_title_sign_success at 2131624205.
     */
    public static final int sceneadsdk_native_interction_bg = 2131624168;
    public static final int sceneadsdk_native_interction_close_img = 2131624169;
    public static final int sceneadsdk_native_interction_close_img_2 = 2131624170;
    public static final int sceneadsdk_native_interction_title_img = 2131624171;
    public static final int sceneadsdk_news_coin_icon = 2131624172;
    public static final int sceneadsdk_news_redpack_icon = 2131624173;
    public static final int sceneadsdk_news_redpack_light = 2131624174;
    public static final int sceneadsdk_news_reward_progress_bg = 2131624175;
    /**
     * Entries keep the spelling of their names exactly as written. A caller must use that
     * spelling, since any other spelling names no field and will not compile.
     */
    public static final int sceneadsdk_redbag = 2131624176;
    public static final int sceneadsdk_set_up_back = 2131624177;
    public static final int sceneadsdk_setting_arow = 2131624178;
    public static final int sceneadsdk_signin_bg = 2131624179;
    public static final int sceneadsdk_signin_dialogbg = 2131624180;
    public static final int sceneadsdk_signin_gift = 2131624181;
    public static final int sceneadsdk_signin_gift_open = 2131624182;
    public static final int sceneadsdk_signin_point = 2131624183;
    public static final int sceneadsdk_signin_point_light = 2131624184;
    public static final int sceneadsdk_signin_title_sign = 2131624185;
    public static final int sceneadsdk_signin_title_sign_success = 2131624186;
    public static final int sceneadsdk_title_image = 2131624187;
    public static final int sceneadsdk_title_image1 = 2131624188;
    public static final int sceneadsdk_web_task_progress_bg = 2131624189;
    public static final int sceneadsdk_web_task_progress_end = 2131624190;
    public static final int sceneadsdk_winning_dialog_anim_img = 2131624191;
    public static final int sceneadsdk_winning_dialog_close_btn_img = 2131624192;
    public static final int sceneadsdk_zjtx_new_user_bg = 2131624193;
    public static final int sceneadsdk_zjtx_new_user_close = 2131624194;
    public static final int sceneadsdk_zjtx_new_user_open = 2131624195;
    public static final int sceneadsdk_zjtx_new_user_tag = 2131624196;
    public static final int sceneadsdk_zjtx_new_user_title = 2131624197;
    public static final int sceneadsdk_zjtx_signin_bg = 2131624198;
    public static final int sceneadsdk_zjtx_signin_dialogbg = 2131624199;
    public static final int sceneadsdk_zjtx_signin_gift = 2131624200;
    public static final int sceneadsdk_zjtx_signin_gift_open = 2131624201;
    public static final int sceneadsdk_zjtx_signin_point = 2131624202;
    public static final int sceneadsdk_zjtx_signin_point_light = 2131624203;
    public static final int sceneadsdk_zjtx_signin_title_sign = 2131624204;
    public static final int sceneadsdk_zjtx_signin_title_sign_success = 2131624205;

    /**
     * The scenesdk_ group continues straight on from 2131624205. Its 109 entries fill 2131624206
     * to 2131624314 without a gap, the longest unbroken run in the class.
     */
    public static final int scenesdk_add_coin_dialog_gift = 2131624206;
    public static final int scenesdk_common_dialog2_top_coin = 2131624207;
    public static final int scenesdk_common_dialog_ad_click_tag = 2131624208;
    public static final int scenesdk_common_dialog_little_coin_btn = 2131624209;
    public static final int scenesdk_common_dialog_middle_close_btn = 2131624210;
    public static final int scenesdk_common_dialog_top_close_btn_2 = 2131624211;
    public static final int scenesdk_day_rewad_progress_text_bg = 2131624212;
    public static final int scenesdk_day_reward_complete_layout_2_close_btn = 2131624213;
    public static final int scenesdk_day_reward_complete_layout_2_to_bg = 2131624214;
    public static final int scenesdk_day_reward_detail_coin = 2131624215;
    public static final int scenesdk_day_reward_dialog_bg = 2131624216;
    public static final int scenesdk_day_reward_dialog_close_btn = 2131624217;
    public static final int scenesdk_day_reward_dialog_coin = 2131624218;
    public static final int scenesdk_day_reward_dialog_little_icon = 2131624219;
    public static final int scenesdk_day_reward_icon = 2131624220;
    public static final int scenesdk_day_reward_icon_bottom = 2131624221;
    public static final int scenesdk_extra_reward_detail_count_bg = 2131624222;
    public static final int scenesdk_feed_ad_close_btn = 2131624223;
    public static final int scenesdk_full_reward_download_coin1 = 2131624224;
    public static final int scenesdk_full_reward_download_coin2 = 2131624225;
    public static final int scenesdk_full_reward_download_hand = 2131624226;
    public static final int scenesdk_full_reward_download_layout_bg_2 = 2131624227;
    public static final int scenesdk_full_reward_download_redpack = 2131624228;
    public static final int scenesdk_full_reward_download_xuanfu = 2131624229;
    /**
     * Numbered suffixes such as _bg_3 and _bg_4 are just separate constants with values one apart,
     * 2131624230 and 2131624231. The digits in a name do not turn into an index any code can use.
     */
    public static final int scenesdk_idiom_answer_bg_3 = 2131624230;
    public static final int scenesdk_idiom_answer_bg_4 = 2131624231;
    public static final int scenesdk_idiom_answer_chose_text_item_bg = 2131624232;
    public static final int scenesdk_idiom_answer_finish_btn = 2131624233;
    public static final int scenesdk_idiom_answer_get_extra_reward_enter_btn_bg = 2131624234;
    public static final int scenesdk_idiom_answer_had_text = 2131624235;
    public static final int scenesdk_idiom_answer_normal = 2131624236;
    public static final int scenesdk_idiom_answer_remain_time_icon = 2131624237;
    public static final int scenesdk_idiom_answer_result_dialog_bg = 2131624238;
    public static final int scenesdk_idiom_answer_reward_btn_arrow = 2131624239;
    public static final int scenesdk_idiom_answer_reward_red_pack = 2131624240;
    public static final int scenesdk_idiom_answer_topic_container_bg = 2131624241;
    public static final int scenesdk_idiom_anwser_extra_reward_item_gold_item = 2131624242;
    /**
     * interaction_style_11 and _12 sort before interction_style_5 because the strings are compared
     * character by character. The values keep to that sort too, so 2131624243 for style 11 is
     * lower than 2131624248 for style 5.
     */
    public static final int scenesdk_interaction_style_11_close_btn = 2131624243;
    public static final int scenesdk_interaction_style_12_bg = 2131624244;
    public static final int scenesdk_interaction_style_12_button = 2131624245;
    public static final int scenesdk_interaction_style_12_close = 2131624246;
    public static final int scenesdk_interaction_style_12_title = 2131624247;
    public static final int scenesdk_interction_style_5_bg = 2131624248;
    public static final int scenesdk_interction_style_5_bg_light = 2131624249;
    public static final int scenesdk_interction_style_5_btn = 2131624250;
    public static final int scenesdk_interction_style_5_close_btn = 2131624251;
    public static final int scenesdk_interction_style_7_bg = 2131624252;
    public static final int scenesdk_interction_style_7_btn_bg = 2131624253;
    public static final int scenesdk_interction_style_7_close_btn = 2131624254;
    public static final int scenesdk_interction_style_8_bg = 2131624255;
    public static final int scenesdk_interction_style_8_close_btn = 2131624256;
    public static final int scenesdk_interction_style_9_bg = 2131624257;
    public static final int scenesdk_interction_style_9_btn_bg = 2131624258;
    public static final int scenesdk_interction_style_9_close_btn = 2131624259;
    public static final int scenesdk_interction_style_9_light = 2131624260;
    public static final int scenesdk_jindou_float_img = 2131624261;
    public static final int scenesdk_jindou_reward_delegate_coin = 2131624262;
    public static final int scenesdk_jindou_reward_delegate_fo_light = 2131624263;
    public static final int scenesdk_little_download_fo_light = 2131624264;
    public static final int scenesdk_open_5rmb_redpack = 2131624265;
    public static final int scenesdk_reward_download_close_btn = 2131624266;
    public static final int scenesdk_reward_download_progress_img = 2131624267;
    public static final int scenesdk_reward_download_title_tag = 2131624268;
    /**
     * Two similarly named arrow entries exist, sceneadsdk_setting_arow at 2131624178 and
     * scenesdk_setting_arrow at 2131624269. They are distinct constants with different values, so
     * swapping one for the other changes which number is passed.
     */
    public static final int scenesdk_setting_arrow = 2131624269;
    public static final int scenesdk_setting_feedback = 2131624270;
    public static final int scenesdk_setting_notification = 2131624271;
    public static final int scenesdk_setting_permission = 2131624272;
    public static final int scenesdk_setting_pop_window_bg = 2131624273;
    public static final int scenesdk_setting_privacy = 2131624274;
    public static final int scenesdk_setting_rollback = 2131624275;
    public static final int scenesdk_setting_sdklist = 2131624276;
    public static final int scenesdk_setting_switch_off = 2131624277;
    public static final int scenesdk_setting_switch_on = 2131624278;
    public static final int scenesdk_setting_user_data = 2131624279;
    public static final int scenesdk_setting_user_term = 2131624280;
    public static final int scenesdk_signin_3day_no_signin_icon = 2131624281;
    public static final int scenesdk_signin_3day_signin_icon = 2131624282;
    public static final int scenesdk_signin_5yuan_award = 2131624283;
    public static final int scenesdk_singin_3day_line_bg = 2131624284;
    public static final int scenesdk_splash_style_default_icon = 2131624285;
    public static final int scenesdk_video_home_list_item_ad_tag = 2131624286;
    public static final int scenesdk_webview_action_bar_back = 2131624287;
    public static final int scenesdk_webview_action_bar_cancel = 2131624288;
    public static final int scenesdk_webview_action_bar_more = 2131624289;
    public static final int scenesdk_webview_button_more = 2131624290;
    public static final int scenesdk_webview_button_redpoint = 2131624291;
    public static final int scenesdk_webview_task_red_envelope_big = 2131624292;
    public static final int scenesdk_webview_task_red_envelope_small = 2131624293;
    public static final int scenesdk_webview_task_view_star = 2131624294;
    public static final int scenesdk_wheel_extra_bg = 2131624295;
    public static final int scenesdk_wheel_extra_reward_dialog_bg = 2131624296;
    public static final int scenesdk_wheel_extra_reward_dialog_btn = 2131624297;
    public static final int scenesdk_wheel_extra_reward_dialog_btn_icon = 2131624298;
    public static final int scenesdk_wheel_extra_reward_dialog_close_btn = 2131624299;
    public static final int scenesdk_wheel_extra_reward_layout_bg = 2131624300;
    public static final int scenesdk_wheel_extra_reward_layout_close = 2131624301;
    public static final int scenesdk_wheel_extra_title = 2131624302;
    public static final int scenesdk_wheel_redpacket_dialog_bg = 2131624303;
    public static final int scenesdk_wheel_redpacket_dialog_close_btn = 2131624304;
    public static final int scenesdk_wheel_redpacket_result_dialog_bg = 2131624305;
    public static final int scenesdk_zhike_reward_ad_tag_1 = 2131624306;
    public static final int scenesdk_zhike_reward_ad_tag_2 = 2131624307;
    public static final int scenesdk_zhike_reward_ad_tag_3 = 2131624308;
    public static final int scenesdk_zhike_reward_ad_top_info_bg = 2131624309;
    public static final int scenesdk_zhike_reward_feed_ad_top_shade = 2131624310;
    public static final int scenesdk_zhike_reward_video_close_icon = 2131624311;
    public static final int scenesdk_zhike_reward_video_open = 2131624312;
    public static final int scenesdk_zhike_reward_video_redpacket = 2131624313;
    public static final int scenesdk_zhike_reward_video_star = 2131624314;

    /**
     * The value steps from 2131624314 to 2131624316 here, skipping one, so song_icon is not simply
     * the last scenesdk_ value plus one.
     */
    public static final int song_icon = 2131624316;

    public static final int ssdk_privacy_blue_style_icon = 2131624317;

    /**
     * This last entry holds the largest value, 2131624324, though its name would sort before the
     * scene entries. It is the one place in the listing where value order and name order diverge.
     * Code that assumes sorted names mean sorted values would misplace it.
     */
    public static final int obraren_adsdk_icon = 2131624324;
}
