/*
 * Holds one public compile-time int constant per drawable name, so other code can refer to an
 * image or shape by a Java identifier the compiler checks, rather than by a bare number. Each
 * value packs three parts: the top byte 0x7f, a second byte 0x07 that every field here shares, and
 * an entry index in the low 16 bits. Read top to bottom, the entry index rises by exactly one per
 * field, from 0x006 to 0x4b2, while the names rise in byte-wise string order. The class keeps no
 * state and has no behavior; it is final and cannot be instantiated, so the constants are its
 * whole use.
 */
package com.renrilix.happystep;

/** Flat lookup class for drawable resources. */
public final class R$drawable {
    
    /**
     * Lowest value in the class: subtracting 0x7f070000 leaves entry 6. As a whole int it is 127 *
     * 2^24 + 7 * 2^16 + 6 = 2131165190. The top byte 0x7f keeps the sign bit clear, so this value
     * and every larger one below is a positive int, and none of them is zero. Every later field
     * adds exactly one, so any field's entry equals 6 plus the number of fields above it; 1197
     * fields fill entries 6 through 1202 with no gap and no repeat.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f070006;
    
    /**
     * Entry 0x07, one past the field above. Since the values strictly rise, no two fields in this
     * class share a number, so a lookup from value back to name always has at most one answer
     * here.
     */
    public static final int abc_action_bar_item_background_material=0x7f070007;
    
    public static final int abc_btn_borderless_material=0x7f070008;
    
    public static final int abc_btn_check_material=0x7f070009;
    
    /**
     * abc_btn_check_material_anim directly follows abc_btn_check_material because, when one name
     * is a prefix of another, the shorter name sorts first. Their values are 0x09 (9) and 0x0a
     * (10), one apart like every other neighboring pair.
     */
    public static final int abc_btn_check_material_anim=0x7f07000a;
    
    /**
     * The _000 and _015 suffixes are not offsets. _000 is 0x0b (11) and _015 is 0x0c (12), next to
     * each other, so nothing may reach the second by adding 15 to the first; code that needs
     * either frame has to name its constant.
     */
    public static final int abc_btn_check_to_on_mtrl_000=0x7f07000b;
    
    public static final int abc_btn_check_to_on_mtrl_015=0x7f07000c;
    
    public static final int abc_btn_colored_material=0x7f07000d;
    
    public static final int abc_btn_default_mtrl_shape=0x7f07000e;
    
    public static final int abc_btn_radio_material=0x7f07000f;
    
    public static final int abc_btn_radio_material_anim=0x7f070010;
    
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f070011;
    
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f070012;
    
    /**
     * The same holds for _00001 at 0x13 (19) and _00012 at 0x14 (20). The zero-padded digits only
     * fix where the names fall in sort order; the gap between the two values is one, not eleven.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f070013;
    
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f070014;
    
    /**
     * The abc_cab names follow the abc_btn names because 'c' comes after 'b', and they pick up at
     * entry 0x15 (21), one past abc_btn_switch_to_on_mtrl_00012. Entries are handed out by
     * position in the sorted name list, not grouped by any meaning the names suggest.
     */
    public static final int abc_cab_background_internal_bg=0x7f070015;
    
    public static final int abc_cab_background_top_material=0x7f070016;
    
    public static final int abc_cab_background_top_mtrl_alpha=0x7f070017;
    
    public static final int abc_control_background_material=0x7f070018;
    
    public static final int abc_dialog_material_background=0x7f070019;
    
    public static final int abc_edit_text_material=0x7f07001a;
    
    public static final int abc_ic_ab_back_material=0x7f07001b;
    
    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f07001c;
    
    public static final int abc_ic_clear_material=0x7f07001d;
    
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f07001e;
    
    public static final int abc_ic_go_search_api_material=0x7f07001f;
    
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f070020;
    
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f070021;
    
    public static final int abc_ic_menu_overflow_material=0x7f070022;
    
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f070023;
    
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f070024;
    
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f070025;
    
    public static final int abc_ic_search_api_material=0x7f070026;
    
    public static final int abc_ic_voice_search_api_material=0x7f070027;
    
    public static final int abc_item_background_holo_dark=0x7f070028;
    
    public static final int abc_item_background_holo_light=0x7f070029;
    
    /**
     * abc_list_divider_material (0x2a, 42) comes before abc_list_divider_mtrl_alpha (0x2b, 43)
     * because after the shared "abc_list_divider_m" the next characters are 'a' and 't', and 'a'
     * is lower. Byte order, not word meaning, sets every position here.
     */
    public static final int abc_list_divider_material=0x7f07002a;
    
    public static final int abc_list_divider_mtrl_alpha=0x7f07002b;
    
    public static final int abc_list_focused_holo=0x7f07002c;
    
    public static final int abc_list_longpressed_holo=0x7f07002d;
    
    public static final int abc_list_pressed_holo_dark=0x7f07002e;
    
    public static final int abc_list_pressed_holo_light=0x7f07002f;
    
    public static final int abc_list_selector_background_transition_holo_dark=0x7f070030;
    
    public static final int abc_list_selector_background_transition_holo_light=0x7f070031;
    
    public static final int abc_list_selector_disabled_holo_dark=0x7f070032;
    
    public static final int abc_list_selector_disabled_holo_light=0x7f070033;
    
    public static final int abc_list_selector_holo_dark=0x7f070034;
    
    public static final int abc_list_selector_holo_light=0x7f070035;
    
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f070036;
    
    public static final int abc_popup_background_mtrl_mult=0x7f070037;
    
    public static final int abc_ratingbar_indicator_material=0x7f070038;
    
    public static final int abc_ratingbar_material=0x7f070039;
    
    public static final int abc_ratingbar_small_material=0x7f07003a;
    
    /**
     * Every field is static final with a constant initializer, so each is a compile-time constant
     * under the Java language rules. A class that reads one of these fields gets the number copied
     * into its own bytecode when it compiles. If a value here changes, any class compiled against
     * the old value keeps using the old number until it is compiled again.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f07003b;
    
    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f07003c;
    
    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f07003d;
    
    public static final int abc_scrubber_primary_mtrl_alpha=0x7f07003e;
    
    public static final int abc_scrubber_track_mtrl_alpha=0x7f07003f;
    
    public static final int abc_seekbar_thumb_material=0x7f070040;
    
    /**
     * Because these are constant expressions, they may serve as case labels in a switch or as
     * annotation element values. Since no two fields share a value, a switch over several of them
     * never runs into duplicate case labels.
     */
    public static final int abc_seekbar_tick_mark_material=0x7f070041;
    
    public static final int abc_seekbar_track_material=0x7f070042;
    
    public static final int abc_spinner_mtrl_am_alpha=0x7f070043;
    
    public static final int abc_spinner_textfield_background_material=0x7f070044;
    
    public static final int abc_star_black_48dp=0x7f070045;
    
    public static final int abc_star_half_black_48dp=0x7f070046;
    
    public static final int abc_switch_thumb_material=0x7f070047;
    
    public static final int abc_switch_track_mtrl_alpha=0x7f070048;
    
    public static final int abc_tab_indicator_material=0x7f070049;
    
    public static final int abc_tab_indicator_mtrl_alpha=0x7f07004a;
    
    public static final int abc_text_cursor_material=0x7f07004b;
    
    public static final int abc_text_select_handle_left_mtrl=0x7f07004c;
    
    public static final int abc_text_select_handle_middle_mtrl=0x7f07004d;
    
    public static final int abc_text_select_handle_right_mtrl=0x7f07004e;
    
    public static final int abc_textfield_activated_mtrl_alpha=0x7f07004f;
    
    public static final int abc_textfield_default_mtrl_alpha=0x7f070050;
    
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f070051;
    
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f070052;
    
    public static final int abc_textfield_search_material=0x7f070053;
    
    /**
     * abc_vector_test at 0x54 (84) is the last name starting with "abc_"; the next field moves to
     * names starting with "an", since 'n' follows 'b' in the third position.
     */
    public static final int abc_vector_test=0x7f070054;
    
    /**
     * anim_role1 (0x55, 85) and anim_role2 (0x56, 86) differ only in their last character, '1'
     * against '2', which puts them side by side with consecutive values.
     */
    public static final int anim_role1=0x7f070055;
    
    public static final int anim_role2=0x7f070056;
    
    public static final int avd_hide_password=0x7f070057;
    
    public static final int avd_show_password=0x7f070058;
    
    /**
     * Entry 0x59 (89). The bg_aqi_level names are ordered by the letters after "level_", so "good"
     * comes before "heavily", "lightly", "moderate", "moderately" and "severely", and each gets
     * the next entry in turn.
     */
    public static final int bg_aqi_level_good=0x7f070059;
    
    public static final int bg_aqi_level_heavily_pullted=0x7f07005a;
    
    public static final int bg_aqi_level_lightly_pullted=0x7f07005b;
    
    public static final int bg_aqi_level_moderate=0x7f07005c;
    
    public static final int bg_aqi_level_moderately_pullted=0x7f07005d;
    
    public static final int bg_aqi_level_severely_pullted=0x7f07005e;
    
    /**
     * bg_aqi_progress (0x5f, 95) comes before bg_aqidetail_good_pop_right (0x60, 96). After the
     * shared "bg_aqi", the next characters are '_' (0x5F) and 'd' (0x64); the underscore has the
     * lower code, so the name with it sorts first.
     */
    public static final int bg_aqi_progress=0x7f07005f;
    
    /**
     * This field's entry crosses from 0x5f to 0x60. That is ordinary hex carrying, not a boundary;
     * the full value goes from 0x7f07005f to 0x7f070060 and the upper two bytes stay unchanged.
     */
    public static final int bg_aqidetail_good_pop_right=0x7f070060;
    
    public static final int bg_btn_bind_wx=0x7f070061;
    
    public static final int bg_btn_camera=0x7f070062;
    
    public static final int bg_btn_collect_common=0x7f070063;
    
    public static final int bg_btn_collect_double=0x7f070064;
    
    public static final int bg_btn_lock=0x7f070065;
    
    public static final int bg_btn_my_publish=0x7f070066;
    
    public static final int bg_btn_ok=0x7f070067;
    
    public static final int bg_btn_suggestion_submit=0x7f070068;
    
    public static final int bg_btn_task_cold=0x7f070069;
    
    public static final int bg_btn_task_todo=0x7f07006a;
    
    public static final int bg_btn_withdraw=0x7f07006b;
    
    public static final int bg_btn_withdraw_history=0x7f07006c;
    
    /**
     * bg_circle_white at 0x6d (109) falls between bg_btn_withdraw_history and
     * bg_coin_stage_checked because 'i' sorts between 'b' and 'o' in the fourth position of
     * "bg_b", "bg_c" and so on.
     */
    public static final int bg_circle_white=0x7f07006d;
    
    public static final int bg_coin_stage_checked=0x7f07006e;
    
    public static final int bg_coin_stage_unchecked=0x7f07006f;
    
    public static final int bg_comment=0x7f070070;
    
    public static final int bg_countdown=0x7f070071;
    
    public static final int bg_current_scenic_checked=0x7f070072;
    
    public static final int bg_current_scenic_unchecked=0x7f070073;
    
    public static final int bg_dialog_content=0x7f070074;
    
    public static final int bg_forecast_day_item=0x7f070075;
    
    public static final int bg_fund_opened=0x7f070076;
    
    public static final int bg_fund_unopen=0x7f070077;
    
    public static final int bg_home=0x7f070078;
    
    public static final int bg_liked_num=0x7f070079;
    
    public static final int bg_rain=0x7f07007a;
    
    public static final int bg_red_point=0x7f07007b;
    
    public static final int bg_scenic_step_tip=0x7f07007c;
    
    public static final int bg_snow=0x7f07007d;
    
    public static final int bg_splash=0x7f07007e;
    
    public static final int bg_tag_punch_photo=0x7f07007f;
    
    public static final int bg_thunder=0x7f070080;
    
    public static final int bg_travel_index=0x7f070081;
    
    public static final int bg_travel_task=0x7f070082;
    
    public static final int bg_upgrade=0x7f070083;
    
    /**
     * bg_white_10dp (0x84, 132) and bg_white_15dp (0x85, 133) come before bg_white_corner25 (0x86,
     * 134) because digits have lower character codes than lowercase letters: '1' is 0x31 and 'c'
     * is 0x63.
     */
    public static final int bg_white_10dp=0x7f070084;
    
    public static final int bg_white_15dp=0x7f070085;
    
    public static final int bg_white_corner25=0x7f070086;
    
    public static final int bg_withdraw_page=0x7f070087;
    
    /**
     * bt_btn_green (0x88, 136) comes before btn_checkbox_checked_mtrl (0x89, 137). After "bt", the
     * next characters are '_' and 'n', and the underscore's code 0x5F is below 0x6E.
     */
    public static final int bt_btn_green=0x7f070088;
    
    public static final int btn_checkbox_checked_mtrl=0x7f070089;
    
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f07008a;
    
    public static final int btn_checkbox_unchecked_mtrl=0x7f07008b;
    
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f07008c;
    
    public static final int btn_radio_off_mtrl=0x7f07008d;
    
    public static final int btn_radio_off_to_on_mtrl_animation=0x7f07008e;
    
    public static final int btn_radio_on_mtrl=0x7f07008f;
    
    public static final int btn_radio_on_to_off_mtrl_animation=0x7f070090;
    
    /**
     * The _light and _night pair holds entries 0x91 and 0x92 (145 and 146). The two names differ
     * first at 'l' against 'n', so light comes first; a light/night pair is adjacent here only
     * when nothing else sorts between them.
     */
    public static final int button_dialogx_material_light=0x7f070091;
    
    public static final int button_dialogx_material_night=0x7f070092;
    
    /**
     * design_fab_background is entry 0x93 (147), one past button_dialogx_material_night; 'd'
     * follows 'b', so every "design_" name comes after every "b" name.
     */
    public static final int design_fab_background=0x7f070093;
    
    public static final int design_ic_visibility=0x7f070094;
    
    public static final int design_ic_visibility_off=0x7f070095;
    
    public static final int design_password_eye=0x7f070096;
    
    public static final int design_snackbar_background=0x7f070097;
    
    /**
     * gdt_ic_back starts the gdt_ names at 0x98 (152). Values say nothing about which names belong
     * together; the prefix alone groups them, and the group here covers entries 0x98 through 0xb3.
     */
    public static final int gdt_ic_back=0x7f070098;
    
    public static final int gdt_ic_browse=0x7f070099;
    
    public static final int gdt_ic_download=0x7f07009a;
    
    public static final int gdt_ic_enter_fullscreen=0x7f07009b;
    
    public static final int gdt_ic_exit_fullscreen=0x7f07009c;
    
    public static final int gdt_ic_express_back_to_port=0x7f07009d;
    
    public static final int gdt_ic_express_close=0x7f07009e;
    
    public static final int gdt_ic_express_enter_fullscreen=0x7f07009f;
    
    public static final int gdt_ic_express_pause=0x7f0700a0;
    
    public static final int gdt_ic_express_play=0x7f0700a1;
    
    public static final int gdt_ic_express_volume_off=0x7f0700a2;
    
    public static final int gdt_ic_express_volume_on=0x7f0700a3;
    
    public static final int gdt_ic_gesture_arrow_down=0x7f0700a4;
    
    public static final int gdt_ic_gesture_arrow_right=0x7f0700a5;
    
    public static final int gdt_ic_gesture_hand=0x7f0700a6;
    
    public static final int gdt_ic_native_back=0x7f0700a7;
    
    public static final int gdt_ic_native_download=0x7f0700a8;
    
    public static final int gdt_ic_native_volume_off=0x7f0700a9;
    
    public static final int gdt_ic_native_volume_on=0x7f0700aa;
    
    public static final int gdt_ic_pause=0x7f0700ab;
    
    public static final int gdt_ic_play=0x7f0700ac;
    
    public static final int gdt_ic_progress_thumb_normal=0x7f0700ad;
    
    public static final int gdt_ic_replay=0x7f0700ae;
    
    public static final int gdt_ic_seekbar_background=0x7f0700af;
    
    public static final int gdt_ic_seekbar_progress=0x7f0700b0;
    
    public static final int gdt_ic_video_detail_close=0x7f0700b1;
    
    public static final int gdt_ic_volume_off=0x7f0700b2;
    
    public static final int gdt_ic_volume_on=0x7f0700b3;
    
    /**
     * howtoplay is entry 0xb4 (180). The name has no underscore, and because 'h' sorts before 'i',
     * it comes ahead of every ic_ and icon_ name below.
     */
    public static final int howtoplay=0x7f0700b4;
    
    /**
     * ic__cornor24_white_background has a doubled underscore and is entry 0xb5 (181). It comes
     * before ic_airlevel_indicator (0xb6) because its fourth character is '_' (0x5F) while the
     * other's is 'a' (0x61).
     */
    public static final int ic__cornor24_white_background=0x7f0700b5;
    
    public static final int ic_airlevel_indicator=0x7f0700b6;
    
    public static final int ic_back=0x7f0700b7;
    
    public static final int ic_btn_continue=0x7f0700b8;
    
    public static final int ic_btn_finish=0x7f0700b9;
    
    public static final int ic_btn_pause=0x7f0700ba;
    
    public static final int ic_btn_start=0x7f0700bb;
    
    public static final int ic_clock_black_24dp=0x7f0700bc;
    
    /**
     * Four names share "ic_cornor" and then go '1', '2', '6' and '_'. So ic_cornor18 is 0xbd
     * (189), ic_cornor20 0xbe, ic_cornor6f 0xbf and ic_cornor_background 0xc0 (192). The digit
     * runs compare character by character, not as numbers.
     */
    public static final int ic_cornor18_background=0x7f0700bd;
    
    public static final int ic_cornor20_background=0x7f0700be;
    
    public static final int ic_cornor6f_background=0x7f0700bf;
    
    public static final int ic_cornor_background=0x7f0700c0;
    
    public static final int ic_cornor_gray_background=0x7f0700c1;
    
    public static final int ic_distance=0x7f0700c2;
    
    public static final int ic_energy=0x7f0700c3;
    
    public static final int ic_go_bg_normal=0x7f0700c4;
    
    public static final int ic_go_bg_pressed=0x7f0700c5;
    
    public static final int ic_head_default=0x7f0700c6;
    
    public static final int ic_home_circle_bg=0x7f0700c7;
    
    public static final int ic_home_circle_bg_def=0x7f0700c8;
    
    public static final int ic_home_selected=0x7f0700c9;
    
    public static final int ic_home_unselected=0x7f0700ca;
    
    /**
     * ic_home_view_background (0xcb, 203) comes before ic_home_view_bottom_background (0xcc, 204)
     * because after "ic_home_view_b" the next characters are 'a' and 'o'.
     */
    public static final int ic_home_view_background=0x7f0700cb;
    
    public static final int ic_home_view_bottom_background=0x7f0700cc;
    
    public static final int ic_home_view_colorf3_background=0x7f0700cd;
    
    public static final int ic_home_view_cornor24_background=0x7f0700ce;
    
    public static final int ic_indoors_bg=0x7f0700cf;
    
    public static final int ic_keyboard_black_24dp=0x7f0700d0;
    
    /**
     * ic_launcher_background is entry 0xd1 (209). Like every field here, it is a plain int with no
     * link to the named item beyond the number, so passing a value from another constant class
     * where this kind of id is expected still compiles.
     */
    public static final int ic_launcher_background=0x7f0700d1;
    
    public static final int ic_min=0x7f0700d2;
    
    public static final int ic_mine_selected=0x7f0700d3;
    
    public static final int ic_mine_unselected=0x7f0700d4;
    
    public static final int ic_mtrl_checked_circle=0x7f0700d5;
    
    public static final int ic_mtrl_chip_checked_black=0x7f0700d6;
    
    public static final int ic_mtrl_chip_checked_circle=0x7f0700d7;
    
    public static final int ic_mtrl_chip_close_circle=0x7f0700d8;
    
    public static final int ic_my_distance=0x7f0700d9;
    
    public static final int ic_my_tips_bg=0x7f0700da;
    
    public static final int ic_my_view_cornor24_7e_background=0x7f0700db;
    
    public static final int ic_pause_tips=0x7f0700dc;
    
    public static final int ic_setting=0x7f0700dd;
    
    public static final int ic_shape_background=0x7f0700de;
    
    public static final int ic_shape_white_background=0x7f0700df;
    
    public static final int ic_speed=0x7f0700e0;
    
    public static final int ic_speed_bg=0x7f0700e1;
    
    public static final int ic_time=0x7f0700e2;
    
    public static final int ic_title_background=0x7f0700e3;
    
    public static final int ic_walk_times=0x7f0700e4;
    
    /**
     * ic_xiezi (0xe5, 229) and ic_xiugai (0xe6, 230) split at the fifth character after "ic_xi",
     * 'e' against 'u'. They are the last ic_ names before icon_ starts, since "ic_" sorts before
     * "ico" ('_' is below 'o').
     */
    public static final int ic_xiezi=0x7f0700e5;
    
    public static final int ic_xiugai=0x7f0700e6;
    
    public static final int icon_avator=0x7f0700e7;
    
    public static final int icon_back=0x7f0700e8;
    
    public static final int icon_back_white=0x7f0700e9;
    
    public static final int icon_btn_back=0x7f0700ea;
    
    public static final int icon_btn_collect=0x7f0700eb;
    
    public static final int icon_btn_fund_lock=0x7f0700ec;
    
    public static final int icon_btn_fund_open=0x7f0700ed;
    
    public static final int icon_btn_go=0x7f0700ee;
    
    public static final int icon_btn_go_false=0x7f0700ef;
    
    public static final int icon_btn_open_rp=0x7f0700f0;
    
    public static final int icon_circle_checked=0x7f0700f1;
    
    public static final int icon_circle_unchecked=0x7f0700f2;
    
    public static final int icon_close_gray=0x7f0700f3;
    
    public static final int icon_coin=0x7f0700f4;
    
    public static final int icon_current_location=0x7f0700f5;
    
    public static final int icon_dialog_top=0x7f0700f6;
    
    /**
     * Four names start with icon_enter: icon_enter is 0xf7 (247), icon_enter1 0xf8,
     * icon_enter_434343 0xf9 and icon_enter_profile 0xfa. The bare name comes first as a prefix,
     * then '1' (0x31), then the underscore names, ordered by '4' before 'p'.
     */
    public static final int icon_enter=0x7f0700f7;
    
    public static final int icon_enter1=0x7f0700f8;
    
    public static final int icon_enter_434343=0x7f0700f9;
    
    public static final int icon_enter_profile=0x7f0700fa;
    
    public static final int icon_fund_lock=0x7f0700fb;
    
    public static final int icon_guide1=0x7f0700fc;
    
    public static final int icon_guide2=0x7f0700fd;
    
    public static final int icon_home_juice=0x7f0700fe;
    
    /**
     * icon_home_rp is 0xff (255), the last entry that fits in one byte.
     */
    public static final int icon_home_rp=0x7f0700ff;
    
    /**
     * icon_home_upgrade_imge is entry 0x100 (256); the low 16 bits simply carry into the next hex
     * digit. The whole value 0x7f070100 still has 0x7f and 0x07 in its upper bytes, since the
     * entry stays far below 0xffff throughout this class.
     */
    public static final int icon_home_upgrade_imge=0x7f070100;
    
    public static final int icon_how_to_play=0x7f070101;
    
    public static final int icon_img_delete=0x7f070102;
    
    public static final int icon_like_clicked_false=0x7f070103;
    
    public static final int icon_like_clicked_true=0x7f070104;
    
    public static final int icon_liked=0x7f070105;
    
    public static final int icon_location=0x7f070106;
    
    public static final int icon_location_white=0x7f070107;
    
    public static final int icon_msg=0x7f070108;
    
    public static final int icon_photo=0x7f070109;
    
    public static final int icon_press_to_drag=0x7f07010a;
    
    public static final int icon_profile_album=0x7f07010b;
    
    public static final int icon_profile_checked=0x7f07010c;
    
    public static final int icon_profile_data=0x7f07010d;
    
    public static final int icon_profile_footmark=0x7f07010e;
    
    public static final int icon_profile_my_like=0x7f07010f;
    
    public static final int icon_profile_unchecked=0x7f070110;
    
    public static final int icon_realname=0x7f070111;
    
    public static final int icon_settings=0x7f070112;
    
    public static final int icon_task_in=0x7f070113;
    
    public static final int icon_task_juice=0x7f070114;
    
    public static final int icon_task_list_title=0x7f070115;
    
    public static final int icon_task_out=0x7f070116;
    
    public static final int icon_task_rewardvideo=0x7f070117;
    
    public static final int icon_travel_checked=0x7f070118;
    
    public static final int icon_travel_fund=0x7f070119;
    
    public static final int icon_travel_list_lock=0x7f07011a;
    
    public static final int icon_travel_list_photo=0x7f07011b;
    
    public static final int icon_travel_map=0x7f07011c;
    
    public static final int icon_travel_unchecked=0x7f07011d;
    
    public static final int icon_upload=0x7f07011e;
    
    public static final int icon_wechat=0x7f07011f;
    
    public static final int img_banner=0x7f070120;
    
    public static final int img_bg_light=0x7f070121;
    
    public static final int img_bg_rp=0x7f070122;
    
    public static final int img_material_add=0x7f070123;
    
    public static final int img_new_rp_unopen=0x7f070124;
    
    public static final int img_opus_1=0x7f070125;
    
    public static final int img_opus_2=0x7f070126;
    
    public static final int img_opus_3=0x7f070127;
    
    public static final int img_opus_4=0x7f070128;
    
    public static final int img_rest_house=0x7f070129;
    
    public static final int img_role_female=0x7f07012a;
    
    public static final int img_role_male=0x7f07012b;
    
    public static final int img_role_select=0x7f07012c;
    
    public static final int img_splash=0x7f07012d;
    
    public static final int img_travel_fund_top=0x7f07012e;
    
    public static final int img_withdarw_wx=0x7f07012f;
    
    /**
     * kasd_news_detail_expand_icon is entry 0x130 (304). Its prefix is "kasd", not "ksad"; because
     * 'a' sorts before 's', both kasd_ names come before the whole ksad_ group.
     */
    public static final int kasd_news_detail_expand_icon=0x7f070130;
    
    public static final int kasd_news_more_icon=0x7f070131;
    
    /**
     * ksad_ad_dislike_bottom begins the ksad_ names at 0x132 (306). This group runs to
     * ksad_webview_titlebar_back_normal at 0x384 (900), so it holds 595 of the class's 1197
     * values.
     */
    public static final int ksad_ad_dislike_bottom=0x7f070132;
    
    public static final int ksad_ad_dislike_gray=0x7f070133;
    
    public static final int ksad_ad_dislike_white=0x7f070134;
    
    public static final int ksad_ad_hand=0x7f070135;
    
    public static final int ksad_app_score_gray=0x7f070136;
    
    public static final int ksad_app_score_half=0x7f070137;
    
    public static final int ksad_app_score_yellow=0x7f070138;
    
    public static final int ksad_arrow_left=0x7f070139;
    
    public static final int ksad_author_icon_bg=0x7f07013a;
    
    public static final int ksad_author_live_tip=0x7f07013b;
    
    public static final int ksad_blur_def_bg=0x7f07013c;
    
    public static final int ksad_bottom_ad_tag_icon=0x7f07013d;
    
    public static final int ksad_bottom_adtag_bg=0x7f07013e;
    
    public static final int ksad_btn_arrow_gray=0x7f07013f;
    
    public static final int ksad_btn_arrow_light=0x7f070140;
    
    public static final int ksad_click_wave_bg=0x7f070141;
    
    public static final int ksad_comment_bottom_ad_bg=0x7f070142;
    
    public static final int ksad_comment_bottom_ad_night_bg=0x7f070143;
    
    public static final int ksad_comment_bottom_ad_panel_close_img=0x7f070144;
    
    public static final int ksad_comment_bottom_ad_panel_close_img_night=0x7f070145;
    
    public static final int ksad_comment_bottom_link_btn_bg=0x7f070146;
    
    public static final int ksad_compliance_view_bg=0x7f070147;
    
    public static final int ksad_content_ad_dislike_bottom=0x7f070148;
    
    public static final int ksad_content_alliance_detail_bottom_bg=0x7f070149;
    
    public static final int ksad_content_bottom_bg=0x7f07014a;
    
    public static final int ksad_content_bottom_ec_red=0x7f07014b;
    
    public static final int ksad_content_detail_wallpaper_enter_bg=0x7f07014c;
    
    public static final int ksad_content_draw_force_look_icon=0x7f07014d;
    
    public static final int ksad_content_feed_home_item_bg=0x7f07014e;
    
    public static final int ksad_content_feed_item_close=0x7f07014f;
    
    public static final int ksad_content_feed_item_close_night=0x7f070150;
    
    public static final int ksad_content_feed_item_video_bottom_bg=0x7f070151;
    
    public static final int ksad_content_feed_item_video_dislike_img=0x7f070152;
    
    public static final int ksad_content_feed_item_video_play_img=0x7f070153;
    
    public static final int ksad_content_feed_item_video_title_bg=0x7f070154;
    
    public static final int ksad_content_feed_play=0x7f070155;
    
    public static final int ksad_content_feed_right_arrow=0x7f070156;
    
    public static final int ksad_content_logo_bg=0x7f070157;
    
    public static final int ksad_content_more_report_dislike_content_item_bg=0x7f070158;
    
    public static final int ksad_content_more_report_dislike_content_item_bg_night=0x7f070159;
    
    public static final int ksad_content_navi_back=0x7f07015a;
    
    public static final int ksad_content_network_error=0x7f07015b;
    
    public static final int ksad_convert_app_icon_blank=0x7f07015c;
    
    public static final int ksad_convert_app_icon_white=0x7f07015d;
    
    public static final int ksad_convert_app_small_icon_blue=0x7f07015e;
    
    public static final int ksad_convert_h5_icon_blank=0x7f07015f;
    
    public static final int ksad_convert_h5_icon_white=0x7f070160;
    
    public static final int ksad_convert_h5_small_icon_blue=0x7f070161;
    
    public static final int ksad_coupon_dialog_action_btn_bg=0x7f070162;
    
    public static final int ksad_coupon_dialog_bg=0x7f070163;
    
    public static final int ksad_coupon_entry_close_img=0x7f070164;
    
    public static final int ksad_default_ad_author_icon=0x7f070165;
    
    public static final int ksad_default_app_icon=0x7f070166;
    
    public static final int ksad_dialog_left_button_bg=0x7f070167;
    
    public static final int ksad_dialog_panel_bg=0x7f070168;
    
    public static final int ksad_dialog_right_button_bg=0x7f070169;
    
    public static final int ksad_download_progress_mask_bg=0x7f07016a;
    
    public static final int ksad_draw_bottom_bg=0x7f07016b;
    
    public static final int ksad_draw_card_close=0x7f07016c;
    
    public static final int ksad_draw_card_white_bg=0x7f07016d;
    
    public static final int ksad_draw_concert_light_bg=0x7f07016e;
    
    public static final int ksad_draw_convert_light_press=0x7f07016f;
    
    public static final int ksad_draw_convert_light_unpress=0x7f070170;
    
    public static final int ksad_draw_convert_normal_bg=0x7f070171;
    
    public static final int ksad_draw_download_progress=0x7f070172;
    
    public static final int ksad_draw_force_look_bg=0x7f070173;
    
    public static final int ksad_edittext_background=0x7f070174;
    
    public static final int ksad_emotion_loading=0x7f070175;
    
    public static final int ksad_enter_5_like=0x7f070176;
    
    public static final int ksad_entry_5_video_bg=0x7f070177;
    
    public static final int ksad_entry_arrow=0x7f070178;
    
    public static final int ksad_entry_bg_ad_bottom=0x7f070179;
    
    public static final int ksad_entry_bg_black=0x7f07017a;
    
    public static final int ksad_entry_bg_black_pressed=0x7f07017b;
    
    public static final int ksad_entry_bg_black_selector=0x7f07017c;
    
    public static final int ksad_entry_bg_gray=0x7f07017d;
    
    public static final int ksad_entry_bg_gray_pressed=0x7f07017e;
    
    public static final int ksad_entry_bg_gray_selector=0x7f07017f;
    
    public static final int ksad_entry_duration_bg=0x7f070180;
    
    public static final int ksad_entry_item_ad_button_bg=0x7f070181;
    
    public static final int ksad_entry_item_ad_button_bg_selector=0x7f070182;
    
    public static final int ksad_entry_item_ad_button_focus_bg=0x7f070183;
    
    public static final int ksad_entry_item_ad_button_focus_pressed_bg=0x7f070184;
    
    public static final int ksad_entry_like=0x7f070185;
    
    public static final int ksad_entry_lookmore_black_bg=0x7f070186;
    
    public static final int ksad_entry_play=0x7f070187;
    
    public static final int ksad_entry_play_pressed=0x7f070188;
    
    public static final int ksad_entry_play_selector=0x7f070189;
    
    public static final int ksad_entrybig_play=0x7f07018a;
    
    public static final int ksad_entrybig_play_pressed=0x7f07018b;
    
    public static final int ksad_entrybig_play_selector=0x7f07018c;
    
    public static final int ksad_entryitem4_play=0x7f07018d;
    
    public static final int ksad_entryitem5_play=0x7f07018e;
    
    public static final int ksad_entryitem_top_bg=0x7f07018f;
    
    public static final int ksad_entrytitle_arrow=0x7f070190;
    
    public static final int ksad_entrytitle_arrow_night=0x7f070191;
    
    public static final int ksad_feed_app_download_before_bg=0x7f070192;
    
    public static final int ksad_feed_download_progress=0x7f070193;
    
    public static final int ksad_feed_immerse_image_bg=0x7f070194;
    
    public static final int ksad_feed_item_cover_bg=0x7f070195;
    
    public static final int ksad_feed_item_cover_bg_night=0x7f070196;
    
    public static final int ksad_feed_item_cover_large_bg=0x7f070197;
    
    public static final int ksad_feed_item_cover_large_bg_night=0x7f070198;
    
    public static final int ksad_feed_item_cover_small_bg=0x7f070199;
    
    public static final int ksad_feed_item_cover_small_bg_night=0x7f07019a;
    
    public static final int ksad_feed_item_covert_btn_finish_bg=0x7f07019b;
    
    public static final int ksad_feed_item_covert_btn_finish_normal_bg=0x7f07019c;
    
    public static final int ksad_feed_item_covert_btn_finish_selected_bg=0x7f07019d;
    
    /**
     * ksad_feed_item_covert_btn_idle_bg (0x19e, 414) is followed by idle_bg_night (0x19f) and
     * idle_normal_bg (0x1a0). The shorter name comes first as a prefix, and "bg" precedes "normal"
     * because 'b' is lower than 'n'.
     */
    public static final int ksad_feed_item_covert_btn_idle_bg=0x7f07019e;
    
    public static final int ksad_feed_item_covert_btn_idle_bg_night=0x7f07019f;
    
    public static final int ksad_feed_item_covert_btn_idle_normal_bg=0x7f0701a0;
    
    public static final int ksad_feed_item_covert_btn_idle_normal_bg_night=0x7f0701a1;
    
    public static final int ksad_feed_item_covert_btn_idle_selected_bg=0x7f0701a2;
    
    public static final int ksad_feed_item_covert_btn_idle_selected_bg_night=0x7f0701a3;
    
    public static final int ksad_feed_item_single_large_covert_btn_bg=0x7f0701a4;
    
    public static final int ksad_feed_item_single_large_covert_btn_normal_bg=0x7f0701a5;
    
    public static final int ksad_feed_item_single_large_covert_btn_selected_bg=0x7f0701a6;
    
    public static final int ksad_feed_wallpaper_like_selected=0x7f0701a7;
    
    public static final int ksad_feed_wallpaper_like_unselected=0x7f0701a8;
    
    public static final int ksad_feed_wallpaper_video_like_item=0x7f0701a9;
    
    public static final int ksad_feedback_submit_btn_gb=0x7f0701aa;
    
    public static final int ksad_feedback_submit_btn_gb_pressed=0x7f0701ab;
    
    public static final int ksad_feedback_submit_btn_gb_selector=0x7f0701ac;
    
    public static final int ksad_front_page_close=0x7f0701ad;
    
    public static final int ksad_front_page_float_close=0x7f0701ae;
    
    public static final int ksad_func_button_media_share=0x7f0701af;
    
    public static final int ksad_func_button_media_share_night=0x7f0701b0;
    
    public static final int ksad_func_button_photo_author_shield=0x7f0701b1;
    
    public static final int ksad_func_button_photo_author_shield_night=0x7f0701b2;
    
    public static final int ksad_func_button_photo_report_dislike=0x7f0701b3;
    
    public static final int ksad_func_button_photo_report_dislike_night=0x7f0701b4;
    
    public static final int ksad_func_button_photo_report_dislike_panel_close=0x7f0701b5;
    
    public static final int ksad_func_button_photo_report_dislike_panel_close_night=0x7f0701b6;
    
    /**
     * ksad_func_button_photo_share_2 (0x1b7, 439) comes before ksad_func_button_photo_share_night
     * (0x1b8, 440) because the digit '2' (0x32) is lower than 'n' (0x6E).
     */
    public static final int ksad_func_button_photo_share_2=0x7f0701b7;
    
    public static final int ksad_func_button_photo_share_night=0x7f0701b8;
    
    public static final int ksad_home_banner_ad_link_btn=0x7f0701b9;
    
    public static final int ksad_home_banner_bg=0x7f0701ba;
    
    public static final int ksad_home_banner_close_img=0x7f0701bb;
    
    public static final int ksad_home_feed_item_like_icon=0x7f0701bc;
    
    public static final int ksad_home_tab_color=0x7f0701bd;
    
    public static final int ksad_horizontal_back_btn=0x7f0701be;
    
    public static final int ksad_horizontal_detail_ad_close=0x7f0701bf;
    
    public static final int ksad_horizontal_detail_bottom_bg=0x7f0701c0;
    
    public static final int ksad_horizontal_detail_item_video_watch_item=0x7f0701c1;
    
    public static final int ksad_horizontal_detail_kuaikandian_water_mark=0x7f0701c2;
    
    public static final int ksad_horizontal_detail_related_cover_bg=0x7f0701c3;
    
    public static final int ksad_horizontal_detail_top_bg=0x7f0701c4;
    
    public static final int ksad_horizontal_detail_video_bottom_progress_thumb=0x7f0701c5;
    
    public static final int ksad_horizontal_detail_video_error_btn_bg=0x7f0701c6;
    
    public static final int ksad_horizontal_detail_video_feed_divider_bg=0x7f0701c7;
    
    public static final int ksad_horizontal_detail_video_pause_img=0x7f0701c8;
    
    public static final int ksad_horizontal_detail_video_play_img=0x7f0701c9;
    
    public static final int ksad_horizontal_detail_video_progress_bg=0x7f0701ca;
    
    public static final int ksad_horizontal_detail_video_related_arrow=0x7f0701cb;
    
    public static final int ksad_horizontal_detail_video_related_divider_bg=0x7f0701cc;
    
    public static final int ksad_horizontal_detail_video_replay_img=0x7f0701cd;
    
    public static final int ksad_horizontal_feed_item_video_like_item_like=0x7f0701ce;
    
    public static final int ksad_horizontal_feed_item_video_like_item_unlike=0x7f0701cf;
    
    public static final int ksad_horizontal_feed_item_video_watch_item=0x7f0701d0;
    
    public static final int ksad_horizontal_feed_news_divider_bg=0x7f0701d1;
    
    public static final int ksad_horizontal_feed_video_pause_img=0x7f0701d2;
    
    public static final int ksad_horizontal_feed_video_play_img=0x7f0701d3;
    
    public static final int ksad_horizontal_video_like_item=0x7f0701d4;
    
    public static final int ksad_ic_ad_logo_weak=0x7f0701d5;
    
    public static final int ksad_ic_arrow_right=0x7f0701d6;
    
    public static final int ksad_ic_fire=0x7f0701d7;
    
    public static final int ksad_ic_reflux_recommend=0x7f0701d8;
    
    public static final int ksad_ic_relate_vide_play=0x7f0701d9;
    
    public static final int ksad_ic_rotate_line=0x7f0701da;
    
    public static final int ksad_ic_rotate_phone=0x7f0701db;
    
    public static final int ksad_ic_shake_hand=0x7f0701dc;
    
    public static final int ksad_ic_shake_phone=0x7f0701dd;
    
    public static final int ksad_ic_shopping=0x7f0701de;
    
    public static final int ksad_icon_ad_logo=0x7f0701df;
    
    public static final int ksad_icon_auto_close=0x7f0701e0;
    
    public static final int ksad_install_tips_bg=0x7f0701e1;
    
    public static final int ksad_install_tips_btn_install_bg=0x7f0701e2;
    
    public static final int ksad_install_tips_ic_close=0x7f0701e3;
    
    public static final int ksad_interstitial_actionbar_app_progress=0x7f0701e4;
    
    public static final int ksad_interstitial_btn_bg=0x7f0701e5;
    
    public static final int ksad_interstitial_btn_voice=0x7f0701e6;
    
    public static final int ksad_interstitial_close=0x7f0701e7;
    
    public static final int ksad_interstitial_mute=0x7f0701e8;
    
    public static final int ksad_interstitial_playable_timer_bg=0x7f0701e9;
    
    public static final int ksad_interstitial_toast_bg=0x7f0701ea;
    
    public static final int ksad_interstitial_toast_logo=0x7f0701eb;
    
    public static final int ksad_interstitial_unmute=0x7f0701ec;
    
    public static final int ksad_interstitial_video_play=0x7f0701ed;
    
    /**
     * ksad_jinniu_light_sweep is 0x1ee (494). The next field, whose name starts "ksad_ksad_",
     * falls between it and ksad_kwai_loading_view_gradient (0x1f2, 498) because "ks" sorts before
     * "kw".
     */
    public static final int ksad_jinniu_light_sweep=0x7f0701ee;
    
    /**
     * The name repeats its prefix as "ksad_ksad_"; it is used as it stands. Its value 0x1ef (495)
     * is one past ksad_jinniu_light_sweep, as the character order requires.
     */
    public static final int ksad_ksad_reward_btn_blue_bg=0x7f0701ef;
    
    public static final int ksad_ksad_reward_follow_btn_follow_bg=0x7f0701f0;
    
    public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg=0x7f0701f1;
    
    public static final int ksad_kwai_loading_view_gradient=0x7f0701f2;
    
    public static final int ksad_kwai_loading_view_gray=0x7f0701f3;
    
    public static final int ksad_kwai_loading_view_live=0x7f0701f4;
    
    public static final int ksad_kwai_loading_view_white=0x7f0701f5;
    
    public static final int ksad_live_top_back=0x7f0701f6;
    
    public static final int ksad_loading_btn_bg=0x7f0701f7;
    
    public static final int ksad_loading_btn_rect_bg=0x7f0701f8;
    
    public static final int ksad_loading_entry=0x7f0701f9;
    
    public static final int ksad_login_back=0x7f0701fa;
    
    public static final int ksad_logo_gray=0x7f0701fb;
    
    public static final int ksad_logo_white=0x7f0701fc;
    
    public static final int ksad_look_related_close_btn=0x7f0701fd;
    
    public static final int ksad_message_toast_2_bg=0x7f0701fe;
    
    public static final int ksad_message_toast_bg=0x7f0701ff;
    
    public static final int ksad_native_video_duration_bg=0x7f070200;
    
    public static final int ksad_nav_btn_back_white_normal=0x7f070201;
    
    public static final int ksad_nav_btn_back_white_shadow=0x7f070202;
    
    public static final int ksad_nav_btn_more_white_normal=0x7f070203;
    
    public static final int ksad_nav_btn_more_white_shadow=0x7f070204;
    
    public static final int ksad_navi_back_selector=0x7f070205;
    
    public static final int ksad_navi_close_selector=0x7f070206;
    
    public static final int ksad_navigation_back=0x7f070207;
    
    public static final int ksad_navigation_back_pressed=0x7f070208;
    
    public static final int ksad_navigation_close=0x7f070209;
    
    public static final int ksad_navigation_close_pressed=0x7f07020a;
    
    public static final int ksad_new_goods_discount_bg=0x7f07020b;
    
    public static final int ksad_news_back_icon=0x7f07020c;
    
    public static final int ksad_news_detail_expand_bg=0x7f07020d;
    
    public static final int ksad_news_web_expand_bg=0x7f07020e;
    
    public static final int ksad_notification_control_btn_bg_checked=0x7f07020f;
    
    public static final int ksad_notification_control_btn_bg_unchecked=0x7f070210;
    
    public static final int ksad_notification_default_icon=0x7f070211;
    
    public static final int ksad_notification_install_bg=0x7f070212;
    
    public static final int ksad_notification_progress=0x7f070213;
    
    public static final int ksad_notification_small_icon=0x7f070214;
    
    public static final int ksad_page_close=0x7f070215;
    
    public static final int ksad_page_loading_error_retry_dark_bg=0x7f070216;
    
    public static final int ksad_page_loading_error_retry_light_bg=0x7f070217;
    
    public static final int ksad_page_loading_network_error=0x7f070218;
    
    public static final int ksad_patch_ad_actionbar_bg=0x7f070219;
    
    public static final int ksad_patch_ad_close_btn=0x7f07021a;
    
    public static final int ksad_patch_goods_source_jd=0x7f07021b;
    
    public static final int ksad_patch_goods_source_kwai=0x7f07021c;
    
    public static final int ksad_patch_goods_source_tb=0x7f07021d;
    
    public static final int ksad_photo_bottom_ec_text_bg=0x7f07021e;
    
    public static final int ksad_photo_bottom_panel_bg=0x7f07021f;
    
    public static final int ksad_photo_bottom_panel_night_bg=0x7f070220;
    
    public static final int ksad_photo_comment_ad_item_link_img=0x7f070221;
    
    public static final int ksad_photo_comment_ad_item_link_img_night=0x7f070222;
    
    /**
     * ksad_photo_comment_button_2 (0x223, 547), _normal (0x224) and _pressed (0x225) follow the
     * rule that digits sort before letters, then 'n' before 'p'.
     */
    public static final int ksad_photo_comment_button_2=0x7f070223;
    
    public static final int ksad_photo_comment_button_normal=0x7f070224;
    
    public static final int ksad_photo_comment_button_pressed=0x7f070225;
    
    public static final int ksad_photo_comment_item_self=0x7f070226;
    
    public static final int ksad_photo_comment_like_button_2_normal=0x7f070227;
    
    public static final int ksad_photo_comment_like_button_2_selected=0x7f070228;
    
    public static final int ksad_photo_comment_list_panel_close_btn_night=0x7f070229;
    
    public static final int ksad_photo_comment_list_panel_close_btn_normal=0x7f07022a;
    
    public static final int ksad_photo_default_author_icon=0x7f07022b;
    
    public static final int ksad_photo_default_author_icon_2=0x7f07022c;
    
    public static final int ksad_photo_detail_bottom_mask_bg=0x7f07022d;
    
    public static final int ksad_photo_detail_top_mask_bg=0x7f07022e;
    
    public static final int ksad_photo_hot_enter_label=0x7f07022f;
    
    public static final int ksad_photo_like_button_2_normal=0x7f070230;
    
    public static final int ksad_photo_like_button_2_selected=0x7f070231;
    
    public static final int ksad_photo_look_related_bottom_button=0x7f070232;
    
    public static final int ksad_photo_more_button_2_bg=0x7f070233;
    
    public static final int ksad_photo_more_button_normal=0x7f070234;
    
    public static final int ksad_photo_more_button_pressed=0x7f070235;
    
    public static final int ksad_photo_related_cover_bg=0x7f070236;
    
    public static final int ksad_photo_video_play_icon=0x7f070237;
    
    public static final int ksad_photo_video_play_icon_2=0x7f070238;
    
    public static final int ksad_play_again_dialog_img=0x7f070239;
    
    public static final int ksad_play_again_dialog_img_bg=0x7f07023a;
    
    public static final int ksad_playable_pre_tips_bg=0x7f07023b;
    
    public static final int ksad_profile_author_icon=0x7f07023c;
    
    public static final int ksad_profile_author_shield_image=0x7f07023d;
    
    public static final int ksad_profile_like_icon=0x7f07023e;
    
    public static final int ksad_profile_nav_btn_back_shadow=0x7f07023f;
    
    public static final int ksad_profile_nav_btn_back_white=0x7f070240;
    
    public static final int ksad_profile_nav_btn_more_shadow=0x7f070241;
    
    public static final int ksad_profile_nav_btn_more_white=0x7f070242;
    
    public static final int ksad_profile_shield_relief_btn_bg=0x7f070243;
    
    public static final int ksad_profile_watched_icon=0x7f070244;
    
    public static final int ksad_progress_panel_bg=0x7f070245;
    
    public static final int ksad_realted_video_cover_bg=0x7f070246;
    
    public static final int ksad_reflux_actionbar_bg=0x7f070247;
    
    public static final int ksad_reflux_card_cover=0x7f070248;
    
    public static final int ksad_reflux_card_divider=0x7f070249;
    
    public static final int ksad_reflux_left_app_download_before_bg=0x7f07024a;
    
    public static final int ksad_reflux_left_download_progress=0x7f07024b;
    
    public static final int ksad_reflux_title_bg=0x7f07024c;
    
    public static final int ksad_reflux_top_app_download_before_bg=0x7f07024d;
    
    public static final int ksad_reflux_top_download_progress=0x7f07024e;
    
    /**
     * The forty ksad_refresh_gradient frames use three-digit zero-padded suffixes, so byte order
     * agrees with number order. Frame n is 0x7f07024f + n: _000 is entry 0x24f (591) and _039 is
     * 0x276 (630).
     */
    public static final int ksad_refresh_gradient_000=0x7f07024f;
    
    public static final int ksad_refresh_gradient_001=0x7f070250;
    
    public static final int ksad_refresh_gradient_002=0x7f070251;
    
    public static final int ksad_refresh_gradient_003=0x7f070252;
    
    public static final int ksad_refresh_gradient_004=0x7f070253;
    
    public static final int ksad_refresh_gradient_005=0x7f070254;
    
    public static final int ksad_refresh_gradient_006=0x7f070255;
    
    public static final int ksad_refresh_gradient_007=0x7f070256;
    
    public static final int ksad_refresh_gradient_008=0x7f070257;
    
    public static final int ksad_refresh_gradient_009=0x7f070258;
    
    /**
     * Check of the gradient rule: _010 should be 0x24f + 10 = 0x259 (601), which is the value this
     * field holds. Code that counts through these frames by adding to the _000 value stays correct
     * only while the forty fields remain consecutive.
     */
    public static final int ksad_refresh_gradient_010=0x7f070259;
    
    public static final int ksad_refresh_gradient_011=0x7f07025a;
    
    public static final int ksad_refresh_gradient_012=0x7f07025b;
    
    public static final int ksad_refresh_gradient_013=0x7f07025c;
    
    public static final int ksad_refresh_gradient_014=0x7f07025d;
    
    public static final int ksad_refresh_gradient_015=0x7f07025e;
    
    public static final int ksad_refresh_gradient_016=0x7f07025f;
    
    public static final int ksad_refresh_gradient_017=0x7f070260;
    
    public static final int ksad_refresh_gradient_018=0x7f070261;
    
    public static final int ksad_refresh_gradient_019=0x7f070262;
    
    public static final int ksad_refresh_gradient_020=0x7f070263;
    
    public static final int ksad_refresh_gradient_021=0x7f070264;
    
    public static final int ksad_refresh_gradient_022=0x7f070265;
    
    public static final int ksad_refresh_gradient_023=0x7f070266;
    
    public static final int ksad_refresh_gradient_024=0x7f070267;
    
    public static final int ksad_refresh_gradient_025=0x7f070268;
    
    public static final int ksad_refresh_gradient_026=0x7f070269;
    
    public static final int ksad_refresh_gradient_027=0x7f07026a;
    
    public static final int ksad_refresh_gradient_028=0x7f07026b;
    
    public static final int ksad_refresh_gradient_029=0x7f07026c;
    
    public static final int ksad_refresh_gradient_030=0x7f07026d;
    
    public static final int ksad_refresh_gradient_031=0x7f07026e;
    
    public static final int ksad_refresh_gradient_032=0x7f07026f;
    
    public static final int ksad_refresh_gradient_033=0x7f070270;
    
    public static final int ksad_refresh_gradient_034=0x7f070271;
    
    public static final int ksad_refresh_gradient_035=0x7f070272;
    
    public static final int ksad_refresh_gradient_036=0x7f070273;
    
    public static final int ksad_refresh_gradient_037=0x7f070274;
    
    public static final int ksad_refresh_gradient_038=0x7f070275;
    
    public static final int ksad_refresh_gradient_039=0x7f070276;
    
    /**
     * The grey frames continue directly after gradient_039 because "gre" follows "gra". Frame n is
     * 0x7f070277 + n, so _000 is entry 631 and _039 is 0x29e (670).
     */
    public static final int ksad_refresh_grey_000=0x7f070277;
    
    public static final int ksad_refresh_grey_001=0x7f070278;
    
    public static final int ksad_refresh_grey_002=0x7f070279;
    
    public static final int ksad_refresh_grey_003=0x7f07027a;
    
    public static final int ksad_refresh_grey_004=0x7f07027b;
    
    public static final int ksad_refresh_grey_005=0x7f07027c;
    
    public static final int ksad_refresh_grey_006=0x7f07027d;
    
    public static final int ksad_refresh_grey_007=0x7f07027e;
    
    public static final int ksad_refresh_grey_008=0x7f07027f;
    
    public static final int ksad_refresh_grey_009=0x7f070280;
    
    public static final int ksad_refresh_grey_010=0x7f070281;
    
    public static final int ksad_refresh_grey_011=0x7f070282;
    
    public static final int ksad_refresh_grey_012=0x7f070283;
    
    public static final int ksad_refresh_grey_013=0x7f070284;
    
    public static final int ksad_refresh_grey_014=0x7f070285;
    
    public static final int ksad_refresh_grey_015=0x7f070286;
    
    public static final int ksad_refresh_grey_016=0x7f070287;
    
    public static final int ksad_refresh_grey_017=0x7f070288;
    
    public static final int ksad_refresh_grey_018=0x7f070289;
    
    public static final int ksad_refresh_grey_019=0x7f07028a;
    
    public static final int ksad_refresh_grey_020=0x7f07028b;
    
    public static final int ksad_refresh_grey_021=0x7f07028c;
    
    public static final int ksad_refresh_grey_022=0x7f07028d;
    
    public static final int ksad_refresh_grey_023=0x7f07028e;
    
    public static final int ksad_refresh_grey_024=0x7f07028f;
    
    public static final int ksad_refresh_grey_025=0x7f070290;
    
    public static final int ksad_refresh_grey_026=0x7f070291;
    
    public static final int ksad_refresh_grey_027=0x7f070292;
    
    public static final int ksad_refresh_grey_028=0x7f070293;
    
    public static final int ksad_refresh_grey_029=0x7f070294;
    
    public static final int ksad_refresh_grey_030=0x7f070295;
    
    public static final int ksad_refresh_grey_031=0x7f070296;
    
    public static final int ksad_refresh_grey_032=0x7f070297;
    
    public static final int ksad_refresh_grey_033=0x7f070298;
    
    public static final int ksad_refresh_grey_034=0x7f070299;
    
    public static final int ksad_refresh_grey_035=0x7f07029a;
    
    public static final int ksad_refresh_grey_036=0x7f07029b;
    
    public static final int ksad_refresh_grey_037=0x7f07029c;
    
    public static final int ksad_refresh_grey_038=0x7f07029d;
    
    public static final int ksad_refresh_grey_039=0x7f07029e;
    
    /**
     * The live frames start at 0x29f (671), one past grey_039, with the same base-plus-n rule:
     * _025 is 0x29f + 25 = 0x2b8.
     */
    public static final int ksad_refresh_live_000=0x7f07029f;
    
    public static final int ksad_refresh_live_001=0x7f0702a0;
    
    public static final int ksad_refresh_live_002=0x7f0702a1;
    
    public static final int ksad_refresh_live_003=0x7f0702a2;
    
    public static final int ksad_refresh_live_004=0x7f0702a3;
    
    public static final int ksad_refresh_live_005=0x7f0702a4;
    
    public static final int ksad_refresh_live_006=0x7f0702a5;
    
    public static final int ksad_refresh_live_007=0x7f0702a6;
    
    public static final int ksad_refresh_live_008=0x7f0702a7;
    
    public static final int ksad_refresh_live_009=0x7f0702a8;
    
    public static final int ksad_refresh_live_010=0x7f0702a9;
    
    public static final int ksad_refresh_live_011=0x7f0702aa;
    
    public static final int ksad_refresh_live_012=0x7f0702ab;
    
    public static final int ksad_refresh_live_013=0x7f0702ac;
    
    public static final int ksad_refresh_live_014=0x7f0702ad;
    
    public static final int ksad_refresh_live_015=0x7f0702ae;
    
    public static final int ksad_refresh_live_016=0x7f0702af;
    
    public static final int ksad_refresh_live_017=0x7f0702b0;
    
    public static final int ksad_refresh_live_018=0x7f0702b1;
    
    public static final int ksad_refresh_live_019=0x7f0702b2;
    
    public static final int ksad_refresh_live_020=0x7f0702b3;
    
    public static final int ksad_refresh_live_021=0x7f0702b4;
    
    public static final int ksad_refresh_live_022=0x7f0702b5;
    
    public static final int ksad_refresh_live_023=0x7f0702b6;
    
    public static final int ksad_refresh_live_024=0x7f0702b7;
    
    public static final int ksad_refresh_live_025=0x7f0702b8;
    
    public static final int ksad_refresh_live_026=0x7f0702b9;
    
    public static final int ksad_refresh_live_027=0x7f0702ba;
    
    public static final int ksad_refresh_live_028=0x7f0702bb;
    
    public static final int ksad_refresh_live_029=0x7f0702bc;
    
    public static final int ksad_refresh_live_030=0x7f0702bd;
    
    public static final int ksad_refresh_live_031=0x7f0702be;
    
    public static final int ksad_refresh_live_032=0x7f0702bf;
    
    public static final int ksad_refresh_live_033=0x7f0702c0;
    
    public static final int ksad_refresh_live_034=0x7f0702c1;
    
    public static final int ksad_refresh_live_035=0x7f0702c2;
    
    public static final int ksad_refresh_live_036=0x7f0702c3;
    
    public static final int ksad_refresh_live_037=0x7f0702c4;
    
    public static final int ksad_refresh_live_038=0x7f0702c5;
    
    public static final int ksad_refresh_live_039=0x7f0702c6;
    
    /**
     * The white frames start at 0x2c7 (711). Since 'w' follows 'l', this is the last of the four
     * forty-frame runs; together they fill 160 consecutive entries, from 591 through 750.
     */
    public static final int ksad_refresh_white_000=0x7f0702c7;
    
    public static final int ksad_refresh_white_001=0x7f0702c8;
    
    public static final int ksad_refresh_white_002=0x7f0702c9;
    
    public static final int ksad_refresh_white_003=0x7f0702ca;
    
    public static final int ksad_refresh_white_004=0x7f0702cb;
    
    public static final int ksad_refresh_white_005=0x7f0702cc;
    
    public static final int ksad_refresh_white_006=0x7f0702cd;
    
    public static final int ksad_refresh_white_007=0x7f0702ce;
    
    public static final int ksad_refresh_white_008=0x7f0702cf;
    
    public static final int ksad_refresh_white_009=0x7f0702d0;
    
    public static final int ksad_refresh_white_010=0x7f0702d1;
    
    public static final int ksad_refresh_white_011=0x7f0702d2;
    
    public static final int ksad_refresh_white_012=0x7f0702d3;
    
    public static final int ksad_refresh_white_013=0x7f0702d4;
    
    public static final int ksad_refresh_white_014=0x7f0702d5;
    
    public static final int ksad_refresh_white_015=0x7f0702d6;
    
    public static final int ksad_refresh_white_016=0x7f0702d7;
    
    public static final int ksad_refresh_white_017=0x7f0702d8;
    
    public static final int ksad_refresh_white_018=0x7f0702d9;
    
    public static final int ksad_refresh_white_019=0x7f0702da;
    
    public static final int ksad_refresh_white_020=0x7f0702db;
    
    public static final int ksad_refresh_white_021=0x7f0702dc;
    
    public static final int ksad_refresh_white_022=0x7f0702dd;
    
    public static final int ksad_refresh_white_023=0x7f0702de;
    
    public static final int ksad_refresh_white_024=0x7f0702df;
    
    public static final int ksad_refresh_white_025=0x7f0702e0;
    
    public static final int ksad_refresh_white_026=0x7f0702e1;
    
    public static final int ksad_refresh_white_027=0x7f0702e2;
    
    public static final int ksad_refresh_white_028=0x7f0702e3;
    
    public static final int ksad_refresh_white_029=0x7f0702e4;
    
    public static final int ksad_refresh_white_030=0x7f0702e5;
    
    public static final int ksad_refresh_white_031=0x7f0702e6;
    
    public static final int ksad_refresh_white_032=0x7f0702e7;
    
    public static final int ksad_refresh_white_033=0x7f0702e8;
    
    public static final int ksad_refresh_white_034=0x7f0702e9;
    
    public static final int ksad_refresh_white_035=0x7f0702ea;
    
    public static final int ksad_refresh_white_036=0x7f0702eb;
    
    public static final int ksad_refresh_white_037=0x7f0702ec;
    
    public static final int ksad_refresh_white_038=0x7f0702ed;
    
    /**
     * white_039 is 0x2ee (750), the last frame; 0x2c7 + 39 = 0x2ee confirms the run has no gaps.
     * The next field, ksad_related_item_bottom_bg, takes 0x2ef because "rel" sorts after "ref".
     */
    public static final int ksad_refresh_white_039=0x7f0702ee;
    
    public static final int ksad_related_item_bottom_bg=0x7f0702ef;
    
    public static final int ksad_related_panel_bg=0x7f0702f0;
    
    public static final int ksad_reward_apk_rating_bar=0x7f0702f1;
    
    public static final int ksad_reward_apk_stars_divider=0x7f0702f2;
    
    public static final int ksad_reward_apk_tags_divider=0x7f0702f3;
    
    public static final int ksad_reward_btn_for_live_bg=0x7f0702f4;
    
    public static final int ksad_reward_call_bg=0x7f0702f5;
    
    public static final int ksad_reward_card_bg=0x7f0702f6;
    
    public static final int ksad_reward_card_close=0x7f0702f7;
    
    public static final int ksad_reward_card_tag_bg=0x7f0702f8;
    
    public static final int ksad_reward_card_tag_white_bg=0x7f0702f9;
    
    public static final int ksad_reward_deep_task_icon_bg=0x7f0702fa;
    
    public static final int ksad_reward_deep_task_view_bg=0x7f0702fb;
    
    public static final int ksad_reward_dialog_image=0x7f0702fc;
    
    public static final int ksad_reward_end_replay=0x7f0702fd;
    
    public static final int ksad_reward_follow_add=0x7f0702fe;
    
    public static final int ksad_reward_follow_arrow_down=0x7f0702ff;
    
    public static final int ksad_reward_follow_arrow_down_orange=0x7f070300;
    
    public static final int ksad_reward_icon_detail=0x7f070301;
    
    public static final int ksad_reward_install_btn_bg=0x7f070302;
    
    public static final int ksad_reward_jinniu_close=0x7f070303;
    
    public static final int ksad_reward_live_app_download_bg=0x7f070304;
    
    public static final int ksad_reward_live_download_progress=0x7f070305;
    
    public static final int ksad_reward_open_land_page_time_bg=0x7f070306;
    
    public static final int ksad_reward_order_card_coupon_divider=0x7f070307;
    
    public static final int ksad_reward_reflux_recommand=0x7f070308;
    
    public static final int ksad_reward_reflux_title_close=0x7f070309;
    
    public static final int ksad_reward_step_big_icon_forground=0x7f07030a;
    
    public static final int ksad_reward_step_icon_bg_unchecked=0x7f07030b;
    
    public static final int ksad_reward_step_icon_checked=0x7f07030c;
    
    public static final int ksad_reward_task_dialog_bg=0x7f07030d;
    
    public static final int ksad_rotate_layout_bg=0x7f07030e;
    
    public static final int ksad_round_light=0x7f07030f;
    
    public static final int ksad_sdk_logo=0x7f070310;
    
    public static final int ksad_seekbar_btn_slider=0x7f070311;
    
    public static final int ksad_seekbar_btn_slider_gray=0x7f070312;
    
    public static final int ksad_shake_bg=0x7f070313;
    
    public static final int ksad_shake_layout_bg=0x7f070314;
    
    public static final int ksad_skip_view_bg=0x7f070315;
    
    public static final int ksad_slide_profile_corner_left_bottom=0x7f070316;
    
    public static final int ksad_slide_profile_corner_left_top=0x7f070317;
    
    public static final int ksad_slide_profile_corner_right_bottom=0x7f070318;
    
    public static final int ksad_slide_profile_corner_right_top=0x7f070319;
    
    public static final int ksad_slide_profile_item_bg=0x7f07031a;
    
    public static final int ksad_slide_profile_item_bg_normal=0x7f07031b;
    
    public static final int ksad_slide_profile_item_bg_selected=0x7f07031c;
    
    public static final int ksad_slide_profile_item_play_icon=0x7f07031d;
    
    public static final int ksad_slide_profile_pause=0x7f07031e;
    
    public static final int ksad_slide_profile_play=0x7f07031f;
    
    public static final int ksad_splash_actionbar_bg=0x7f070320;
    
    public static final int ksad_splash_bg_slide=0x7f070321;
    
    public static final int ksad_splash_float_white_bg=0x7f070322;
    
    public static final int ksad_splash_hand=0x7f070323;
    
    public static final int ksad_splash_hand_lb=0x7f070324;
    
    public static final int ksad_splash_hand_lt=0x7f070325;
    
    public static final int ksad_splash_hand_rb=0x7f070326;
    
    public static final int ksad_splash_hand_rt=0x7f070327;
    
    public static final int ksad_splash_logo=0x7f070328;
    
    public static final int ksad_splash_logo_bg=0x7f070329;
    
    public static final int ksad_splash_mute=0x7f07032a;
    
    public static final int ksad_splash_mute_pressed=0x7f07032b;
    
    public static final int ksad_splash_preload=0x7f07032c;
    
    public static final int ksad_splash_side_bg=0x7f07032d;
    
    public static final int ksad_splash_sound_selector=0x7f07032e;
    
    public static final int ksad_splash_unmute=0x7f07032f;
    
    public static final int ksad_splash_unmute_pressed=0x7f070330;
    
    public static final int ksad_splash_vplus_close=0x7f070331;
    
    public static final int ksad_star_checked=0x7f070332;
    
    public static final int ksad_star_unchecked=0x7f070333;
    
    public static final int ksad_stay_dialog_bg=0x7f070334;
    
    public static final int ksad_stay_dialog_close=0x7f070335;
    
    public static final int ksad_stay_dialog_header=0x7f070336;
    
    public static final int ksad_stay_dialog_positive_btn_bg=0x7f070337;
    
    public static final int ksad_stay_dialog_right_arrow=0x7f070338;
    
    public static final int ksad_toast_text=0x7f070339;
    
    public static final int ksad_trend_list_logo_1=0x7f07033a;
    
    public static final int ksad_trend_list_logo_2=0x7f07033b;
    
    public static final int ksad_trend_list_logo_3=0x7f07033c;
    
    public static final int ksad_trend_list_panel_bg=0x7f07033d;
    
    public static final int ksad_trend_list_panel_close_button=0x7f07033e;
    
    public static final int ksad_trend_panel_item_cover_bg=0x7f07033f;
    
    public static final int ksad_trend_title_bg=0x7f070340;
    
    public static final int ksad_trends_rolling_bg=0x7f070341;
    
    public static final int ksad_trends_rolling_up_arrow=0x7f070342;
    
    public static final int ksad_tube_channel_enter_icon=0x7f070343;
    
    public static final int ksad_tube_channel_enter_icon_dark=0x7f070344;
    
    public static final int ksad_tube_cover_bg=0x7f070345;
    
    public static final int ksad_tube_detail_tag_bg=0x7f070346;
    
    public static final int ksad_tube_enter_bg=0x7f070347;
    
    public static final int ksad_tube_enter_bg_dark=0x7f070348;
    
    public static final int ksad_tube_enter_icon=0x7f070349;
    
    public static final int ksad_tube_episode_cover_bg=0x7f07034a;
    
    public static final int ksad_tube_episode_more_button=0x7f07034b;
    
    public static final int ksad_tube_expand_arrow=0x7f07034c;
    
    public static final int ksad_tube_fragment_loading_masker=0x7f07034d;
    
    public static final int ksad_tube_hot_episode_name_right_drawable=0x7f07034e;
    
    public static final int ksad_tube_icon_back_black=0x7f07034f;
    
    public static final int ksad_tube_item_cover_gradient=0x7f070350;
    
    public static final int ksad_tube_navi_back=0x7f070351;
    
    public static final int ksad_tube_page_back_icon=0x7f070352;
    
    public static final int ksad_tube_page_back_icon_dark=0x7f070353;
    
    public static final int ksad_tube_pannel_bg=0x7f070354;
    
    public static final int ksad_tube_pannel_bg_dark=0x7f070355;
    
    public static final int ksad_tube_pannel_collapse_arrow=0x7f070356;
    
    public static final int ksad_tube_pannel_collapse_arrow_dark=0x7f070357;
    
    public static final int ksad_tube_pannel_enter_bg=0x7f070358;
    
    public static final int ksad_tube_pannel_item_view_count_icon=0x7f070359;
    
    public static final int ksad_tube_pannel_item_view_count_icon_dark=0x7f07035a;
    
    public static final int ksad_tube_play_icon=0x7f07035b;
    
    public static final int ksad_tube_trend_episode_cover_marker_bg=0x7f07035c;
    
    public static final int ksad_tube_trend_title_drawable=0x7f07035d;
    
    public static final int ksad_universal_icon_closepanel_grey_s_normal=0x7f07035e;
    
    public static final int ksad_video_actionbar_app_progress=0x7f07035f;
    
    public static final int ksad_video_actionbar_app_progress_new=0x7f070360;
    
    public static final int ksad_video_actionbar_cover_bg=0x7f070361;
    
    public static final int ksad_video_actionbar_cover_normal=0x7f070362;
    
    public static final int ksad_video_actionbar_cover_pressed=0x7f070363;
    
    public static final int ksad_video_actionbar_h5_bg=0x7f070364;
    
    /**
     * ksad_video_app_12_bg (0x365, 869), _16_bg (0x366) and _20_bg (0x367) happen to sort in
     * number order only because all three suffixes have two digits; a three-digit suffix starting
     * with '1' would sort among them.
     */
    public static final int ksad_video_app_12_bg=0x7f070365;
    
    public static final int ksad_video_app_16_bg=0x7f070366;
    
    public static final int ksad_video_app_20_bg=0x7f070367;
    
    public static final int ksad_video_btn_bg=0x7f070368;
    
    public static final int ksad_video_closedialog_bg=0x7f070369;
    
    public static final int ksad_video_install_bg=0x7f07036a;
    
    public static final int ksad_video_play=0x7f07036b;
    
    public static final int ksad_video_player_back_btn=0x7f07036c;
    
    public static final int ksad_video_player_exit_fullscreen_btn=0x7f07036d;
    
    public static final int ksad_video_player_fullscreen_btn=0x7f07036e;
    
    public static final int ksad_video_player_pause_btn=0x7f07036f;
    
    public static final int ksad_video_player_pause_center=0x7f070370;
    
    public static final int ksad_video_player_play_btn=0x7f070371;
    
    public static final int ksad_video_player_play_center=0x7f070372;
    
    public static final int ksad_video_progress=0x7f070373;
    
    public static final int ksad_video_progress_normal=0x7f070374;
    
    public static final int ksad_video_reward_deep_task_icon=0x7f070375;
    
    public static final int ksad_video_reward_icon=0x7f070376;
    
    public static final int ksad_video_seek_line=0x7f070377;
    
    public static final int ksad_video_skip_icon=0x7f070378;
    
    public static final int ksad_video_sound_close=0x7f070379;
    
    public static final int ksad_video_sound_open=0x7f07037a;
    
    public static final int ksad_video_sound_selector=0x7f07037b;
    
    public static final int ksad_video_water_mark_icon=0x7f07037c;
    
    public static final int ksad_wallpaper_icon=0x7f07037d;
    
    public static final int ksad_water_logo=0x7f07037e;
    
    public static final int ksad_web_exit_intercept_dialog_bg=0x7f07037f;
    
    public static final int ksad_web_exit_intercept_negative_btn_bg=0x7f070380;
    
    public static final int ksad_web_exit_intercept_positive_btn_bg=0x7f070381;
    
    public static final int ksad_web_tip_bar_close_button=0x7f070382;
    
    public static final int ksad_webview_titlebar_back=0x7f070383;
    
    public static final int ksad_webview_titlebar_back_normal=0x7f070384;
    
    /**
     * map is entry 0x385 (901). A short plain name has no special standing here; it simply falls
     * after every "k" name and before "material_".
     */
    public static final int map=0x7f070385;
    
    public static final int material_cursor_drawable=0x7f070386;
    
    public static final int material_ic_calendar_black_24dp=0x7f070387;
    
    public static final int material_ic_clear_black_24dp=0x7f070388;
    
    public static final int material_ic_edit_black_24dp=0x7f070389;
    
    public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f07038a;
    
    public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f07038b;
    
    public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f07038c;
    
    public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f07038d;
    
    public static final int material_ic_menu_arrow_down_black_24dp=0x7f07038e;
    
    public static final int material_ic_menu_arrow_up_black_24dp=0x7f07038f;
    
    public static final int mtrl_dialog_background=0x7f070390;
    
    public static final int mtrl_dropdown_arrow=0x7f070391;
    
    public static final int mtrl_ic_arrow_drop_down=0x7f070392;
    
    public static final int mtrl_ic_arrow_drop_up=0x7f070393;
    
    public static final int mtrl_ic_cancel=0x7f070394;
    
    public static final int mtrl_ic_error=0x7f070395;
    
    public static final int mtrl_navigation_bar_item_background=0x7f070396;
    
    public static final int mtrl_popupmenu_background=0x7f070397;
    
    public static final int mtrl_popupmenu_background_dark=0x7f070398;
    
    public static final int mtrl_tabs_default_indicator=0x7f070399;
    
    public static final int navigation_empty_icon=0x7f07039a;
    
    public static final int notification_action_background=0x7f07039b;
    
    public static final int notification_bg=0x7f07039c;
    
    public static final int notification_bg_low=0x7f07039d;
    
    public static final int notification_bg_low_normal=0x7f07039e;
    
    public static final int notification_bg_low_pressed=0x7f07039f;
    
    public static final int notification_bg_normal=0x7f0703a0;
    
    public static final int notification_bg_normal_pressed=0x7f0703a1;
    
    public static final int notification_icon_background=0x7f0703a2;
    
    public static final int notification_template_icon_bg=0x7f0703a3;
    
    public static final int notification_template_icon_low_bg=0x7f0703a4;
    
    public static final int notification_tile_bg=0x7f0703a5;
    
    public static final int notify_panel_notification_icon_bg=0x7f0703a6;
    
    public static final int progressbar_bg=0x7f0703a7;
    
    /**
     * ps_album_bg begins the ps_ names at 0x3a8 (936). It comes after progressbar_bg because "ps"
     * follows "pr".
     */
    public static final int ps_album_bg=0x7f0703a8;
    
    public static final int ps_anim_progress=0x7f0703a9;
    
    public static final int ps_audio_placeholder=0x7f0703aa;
    
    public static final int ps_btn_left_bottom_selector=0x7f0703ab;
    
    public static final int ps_btn_left_normal=0x7f0703ac;
    
    public static final int ps_btn_left_select=0x7f0703ad;
    
    public static final int ps_btn_music_shape=0x7f0703ae;
    
    public static final int ps_btn_right_bottom_selector=0x7f0703af;
    
    public static final int ps_btn_right_normal=0x7f0703b0;
    
    public static final int ps_btn_right_select=0x7f0703b1;
    
    public static final int ps_btn_selector=0x7f0703b2;
    
    public static final int ps_cancel_default_bg=0x7f0703b3;
    
    public static final int ps_checkbox_selector=0x7f0703b4;
    
    public static final int ps_default_num_oval_normal=0x7f0703b5;
    
    public static final int ps_default_num_oval_selected=0x7f0703b6;
    
    public static final int ps_default_num_selector=0x7f0703b7;
    
    public static final int ps_dialog_loading_bg=0x7f0703b8;
    
    public static final int ps_dialog_shadow=0x7f0703b9;
    
    public static final int ps_gif_tag=0x7f0703ba;
    
    public static final int ps_ic_audio=0x7f0703bb;
    
    public static final int ps_ic_audio_placeholder=0x7f0703bc;
    
    /**
     * ps_ic_back (0x3bd), ps_ic_back2 (0x3be) and ps_ic_black_back (0x3bf) show two rules
     * together: the bare prefix name comes first, and "back2" precedes "black" because 'a' is
     * lower than 'l' in the fifth character after "ps_ic_b".
     */
    public static final int ps_ic_back=0x7f0703bd;
    
    public static final int ps_ic_back2=0x7f0703be;
    
    public static final int ps_ic_black_back=0x7f0703bf;
    
    public static final int ps_ic_camera=0x7f0703c0;
    
    public static final int ps_ic_default_arrow=0x7f0703c1;
    
    public static final int ps_ic_delete=0x7f0703c2;
    
    public static final int ps_ic_editor=0x7f0703c3;
    
    public static final int ps_ic_grey_arrow=0x7f0703c4;
    
    public static final int ps_ic_no_data=0x7f0703c5;
    
    public static final int ps_ic_normal=0x7f0703c6;
    
    public static final int ps_ic_placeholder=0x7f0703c7;
    
    public static final int ps_ic_progress=0x7f0703c8;
    
    public static final int ps_ic_selected=0x7f0703c9;
    
    public static final int ps_ic_shadow_bg=0x7f0703ca;
    
    public static final int ps_ic_video=0x7f0703cb;
    
    public static final int ps_ic_video_play=0x7f0703cc;
    
    public static final int ps_image_placeholder=0x7f0703cd;
    
    public static final int ps_item_select_bg=0x7f0703ce;
    
    public static final int ps_layer_progress=0x7f0703cf;
    
    public static final int ps_num_oval=0x7f0703d0;
    
    public static final int ps_orange_oval=0x7f0703d1;
    
    public static final int ps_original_checkbox=0x7f0703d2;
    
    public static final int ps_original_wechat_normal=0x7f0703d3;
    
    public static final int ps_original_wechat_selected=0x7f0703d4;
    
    public static final int ps_preview_checkbox_selector=0x7f0703d5;
    
    public static final int ps_preview_gallery_bg=0x7f0703d6;
    
    public static final int ps_preview_gallery_frame=0x7f0703d7;
    
    public static final int ps_preview_selected=0x7f0703d8;
    
    public static final int ps_seek_bar_thumb=0x7f0703d9;
    
    public static final int ps_seek_bar_thumb_normal=0x7f0703da;
    
    public static final int ps_seek_bar_thumb_pressed=0x7f0703db;
    
    public static final int ps_select_complete_bg=0x7f0703dc;
    
    public static final int ps_select_complete_normal_bg=0x7f0703dd;
    
    public static final int ps_trans_1px=0x7f0703de;
    
    public static final int ps_view_normal=0x7f0703df;
    
    public static final int ps_view_press=0x7f0703e0;
    
    /**
     * rect_dialogx_low_api_material_button_press is 0x3e1 (993). Its _night twin is the next field
     * because no other name sorts between the two.
     */
    public static final int rect_dialogx_low_api_material_button_press=0x7f0703e1;
    
    public static final int rect_dialogx_low_api_material_button_press_night=0x7f0703e2;
    
    public static final int rect_dialogx_material_bkg_light=0x7f0703e3;
    
    public static final int rect_dialogx_material_bkg_night=0x7f0703e4;
    
    public static final int rect_dialogx_material_bottom_bkg_light=0x7f0703e5;
    
    public static final int rect_dialogx_material_bottom_bkg_night=0x7f0703e6;
    
    public static final int rect_dialogx_material_button_light_forword=0x7f0703e7;
    
    public static final int rect_dialogx_material_button_night_forword=0x7f0703e8;
    
    public static final int rect_dialogx_material_dialogtap=0x7f0703e9;
    
    public static final int rect_dialogx_material_dialogtap_night=0x7f0703ea;
    
    public static final int rect_dialogx_material_menu_split_divider=0x7f0703eb;
    
    public static final int rect_dialogx_material_menu_split_divider_night=0x7f0703ec;
    
    public static final int rect_dialogx_material_poptip_bkg=0x7f0703ed;
    
    public static final int rect_dialogx_material_poptip_bkg_night=0x7f0703ee;
    
    /**
     * role1_1 is entry 0x3ef (1007). Its suffixes are not zero-padded, so byte order goes 1, 10,
     * 11 … 16, 2, 3 … 9, and the values follow that order rather than the numbers.
     */
    public static final int role1_1=0x7f0703ef;
    
    /**
     * role1_10 is 0x3f0 (1008), directly after role1_1, because '0' follows the end of the shorter
     * name. So role1_n is not role1_1 + (n - 1) here.
     */
    public static final int role1_10=0x7f0703f0;
    
    public static final int role1_11=0x7f0703f1;
    
    public static final int role1_12=0x7f0703f2;
    
    public static final int role1_13=0x7f0703f3;
    
    public static final int role1_14=0x7f0703f4;
    
    public static final int role1_15=0x7f0703f5;
    
    public static final int role1_16=0x7f0703f6;
    
    /**
     * role1_2 is 0x3f7 (1015), eight past role1_1 rather than one. Code that needs a role1 frame
     * by number has to map each number to its constant, since adding an offset to role1_1 gives
     * the wrong frame.
     */
    public static final int role1_2=0x7f0703f7;
    
    public static final int role1_3=0x7f0703f8;
    
    public static final int role1_4=0x7f0703f9;
    
    public static final int role1_5=0x7f0703fa;
    
    public static final int role1_6=0x7f0703fb;
    
    public static final int role1_7=0x7f0703fc;
    
    public static final int role1_8=0x7f0703fd;
    
    public static final int role1_9=0x7f0703fe;
    
    /**
     * role2_1 is 0x3ff (1023). The role2 fields repeat the role1 layout exactly, so role2_n always
     * lies 16 entries past role1_n; for example role1_2 at 1015 and role2_2 at 1031.
     */
    public static final int role2_1=0x7f0703ff;
    
    /**
     * role2_10 is entry 0x400 (1024), where the low 16 bits carry into a third hex digit; the
     * upper bytes 0x7f and 0x07 stay unchanged.
     */
    public static final int role2_10=0x7f070400;
    
    public static final int role2_11=0x7f070401;
    
    public static final int role2_12=0x7f070402;
    
    public static final int role2_13=0x7f070403;
    
    public static final int role2_14=0x7f070404;
    
    public static final int role2_15=0x7f070405;
    
    public static final int role2_16=0x7f070406;
    
    public static final int role2_2=0x7f070407;
    
    public static final int role2_3=0x7f070408;
    
    public static final int role2_4=0x7f070409;
    
    public static final int role2_5=0x7f07040a;
    
    public static final int role2_6=0x7f07040b;
    
    public static final int role2_7=0x7f07040c;
    
    public static final int role2_8=0x7f07040d;
    
    public static final int role2_9=0x7f07040e;
    
    public static final int rsb_default_thumb=0x7f07040f;
    
    public static final int seekbar_thumb=0x7f070410;
    
    /**
     * sel_tab_go (0x411, 1041), sel_tab_news and sel_tab_weather are ordered by 'g', 'n', 'w'
     * after the shared prefix.
     */
    public static final int sel_tab_go=0x7f070411;
    
    public static final int sel_tab_news=0x7f070412;
    
    public static final int sel_tab_weather=0x7f070413;
    
    public static final int shape_dotted_line=0x7f070414;
    
    public static final int shape_point_locked=0x7f070415;
    
    public static final int shape_point_unlocked=0x7f070416;
    
    public static final int splash_bottom=0x7f070417;
    
    public static final int sticker_ic_close_white_18dp=0x7f070418;
    
    public static final int sticker_ic_flip_white_18dp=0x7f070419;
    
    public static final int sticker_ic_scale_white_18dp=0x7f07041a;
    
    public static final int sticker_transparent_background=0x7f07041b;
    
    public static final int test_custom_background=0x7f07041c;
    
    public static final int test_level_drawable=0x7f07041d;
    
    public static final int tooltip_frame_dark=0x7f07041e;
    
    public static final int tooltip_frame_light=0x7f07041f;
    
    /**
     * tt_appdownloader_action_bg is 0x420 (1056). All seven tt_appdownloader names come before the
     * ttdownloader_ names, because the third characters are '_' (0x5F) and 'd' (0x64).
     */
    public static final int tt_appdownloader_action_bg=0x7f070420;
    
    public static final int tt_appdownloader_action_new_bg=0x7f070421;
    
    public static final int tt_appdownloader_ad_detail_download_progress=0x7f070422;
    
    public static final int tt_appdownloader_detail_download_success_bg=0x7f070423;
    
    public static final int tt_appdownloader_download_progress_bar_horizontal=0x7f070424;
    
    public static final int tt_appdownloader_download_progress_bar_horizontal_new=0x7f070425;
    
    public static final int tt_appdownloader_download_progress_bar_horizontal_night=0x7f070426;
    
    /**
     * ttdownloader_bg_appinfo_btn at 0x427 (1063) is one past
     * tt_appdownloader_download_progress_bar_horizontal_night, the last tt_ name.
     */
    public static final int ttdownloader_bg_appinfo_btn=0x7f070427;
    
    public static final int ttdownloader_bg_appinfo_dialog=0x7f070428;
    
    public static final int ttdownloader_bg_button_blue_corner=0x7f070429;
    
    public static final int ttdownloader_bg_kllk_btn1=0x7f07042a;
    
    public static final int ttdownloader_bg_kllk_btn2=0x7f07042b;
    
    public static final int ttdownloader_bg_transparent=0x7f07042c;
    
    public static final int ttdownloader_bg_white_corner=0x7f07042d;
    
    public static final int ttdownloader_dash_line=0x7f07042e;
    
    public static final int ttdownloader_icon_back_arrow=0x7f07042f;
    
    public static final int ttdownloader_icon_download=0x7f070430;
    
    public static final int ttdownloader_icon_yes=0x7f070431;
    
    public static final int umeng_socialize_back_icon=0x7f070432;
    
    public static final int umeng_socialize_btn_bg=0x7f070433;
    
    public static final int umeng_socialize_copy=0x7f070434;
    
    public static final int umeng_socialize_copyurl=0x7f070435;
    
    public static final int umeng_socialize_delete=0x7f070436;
    
    public static final int umeng_socialize_edit_bg=0x7f070437;
    
    public static final int umeng_socialize_fav=0x7f070438;
    
    public static final int umeng_socialize_menu_default=0x7f070439;
    
    public static final int umeng_socialize_more=0x7f07043a;
    
    public static final int umeng_socialize_share_music=0x7f07043b;
    
    public static final int umeng_socialize_share_video=0x7f07043c;
    
    public static final int umeng_socialize_share_web=0x7f07043d;
    
    /**
     * umeng_socialize_wechat (0x43e, 1086) comes before umeng_socialize_wxcircle (0x43f) because
     * the second letter after 'w' is 'e' in one and 'x' in the other.
     */
    public static final int umeng_socialize_wechat=0x7f07043e;
    
    public static final int umeng_socialize_wxcircle=0x7f07043f;
    
    /**
     * xlx_voice_ad_slogan_icon begins the final group at 0x440 (1088). Every later name starts
     * with "xlx_voice_", so the rest of the order is set entirely by what follows that prefix.
     */
    public static final int xlx_voice_ad_slogan_icon=0x7f070440;
    
    public static final int xlx_voice_app_permission_bg=0x7f070441;
    
    public static final int xlx_voice_bg_black_a30_r22=0x7f070442;
    
    public static final int xlx_voice_bg_black_a50_r10=0x7f070443;
    
    public static final int xlx_voice_bg_blue_6dp=0x7f070444;
    
    public static final int xlx_voice_bg_indicator=0x7f070445;
    
    public static final int xlx_voice_bg_mall_at_me=0x7f070446;
    
    public static final int xlx_voice_bg_mall_buy=0x7f070447;
    
    public static final int xlx_voice_bg_mall_tag_blue=0x7f070448;
    
    public static final int xlx_voice_bg_mall_tag_red=0x7f070449;
    
    public static final int xlx_voice_bg_mall_tag_yellow=0x7f07044a;
    
    public static final int xlx_voice_bg_retry_install=0x7f07044b;
    
    public static final int xlx_voice_bg_round_2in_f6f6f6=0x7f07044c;
    
    public static final int xlx_voice_bg_welfare_item=0x7f07044d;
    
    public static final int xlx_voice_bg_white_10dp=0x7f07044e;
    
    public static final int xlx_voice_bg_white_r8=0x7f07044f;
    
    public static final int xlx_voice_bg_white_top_r10=0x7f070450;
    
    public static final int xlx_voice_circle=0x7f070451;
    
    public static final int xlx_voice_circle_666=0x7f070452;
    
    public static final int xlx_voice_circle_ffe556=0x7f070453;
    
    public static final int xlx_voice_clock_progress_circle=0x7f070454;
    
    public static final int xlx_voice_common_dialog_bg=0x7f070455;
    
    public static final int xlx_voice_common_dialog_pink_bg=0x7f070456;
    
    public static final int xlx_voice_correct_answer_icon=0x7f070457;
    
    public static final int xlx_voice_detail_btn_decoration=0x7f070458;
    
    public static final int xlx_voice_detail_red_packet_bg=0x7f070459;
    
    public static final int xlx_voice_detail_red_packet_large_bg=0x7f07045a;
    
    public static final int xlx_voice_detail_voice_btn_image_animation_dialog=0x7f07045b;
    
    public static final int xlx_voice_detail_voice_decoration_animation_dialog=0x7f07045c;
    
    public static final int xlx_voice_dialog_quit_center_img=0x7f07045d;
    
    public static final int xlx_voice_download_btn_bg=0x7f07045e;
    
    public static final int xlx_voice_download_icon=0x7f07045f;
    
    public static final int xlx_voice_download_progress=0x7f070460;
    
    public static final int xlx_voice_download_round_bg=0x7f070461;
    
    public static final int xlx_voice_guide_close=0x7f070462;
    
    public static final int xlx_voice_guide_first_step=0x7f070463;
    
    public static final int xlx_voice_guide_hand=0x7f070464;
    
    public static final int xlx_voice_guide_icon=0x7f070465;
    
    public static final int xlx_voice_guide_long_click=0x7f070466;
    
    public static final int xlx_voice_guide_second_step=0x7f070467;
    
    public static final int xlx_voice_guide_start_bg=0x7f070468;
    
    public static final int xlx_voice_guide_start_icon=0x7f070469;
    
    public static final int xlx_voice_guide_text_icon=0x7f07046a;
    
    public static final int xlx_voice_guide_third_step=0x7f07046b;
    
    public static final int xlx_voice_ic_video_mute_checked=0x7f07046c;
    
    public static final int xlx_voice_ic_video_mute_normal=0x7f07046d;
    
    public static final int xlx_voice_icon_arrow_left_2=0x7f07046e;
    
    public static final int xlx_voice_icon_detail_dialog_close=0x7f07046f;
    
    public static final int xlx_voice_icon_dialog_delete=0x7f070470;
    
    public static final int xlx_voice_iv_download_small_bg=0x7f070471;
    
    public static final int xlx_voice_landing_ad_introduct_bg=0x7f070472;
    
    /**
     * xlx_voice_landing_clock (0x473, 1139), clock2 (0x474) and clock_bg (0x475) follow the
     * prefix-first rule, then the digit '2' (0x32) before the underscore (0x5F).
     */
    public static final int xlx_voice_landing_clock=0x7f070473;
    
    public static final int xlx_voice_landing_clock2=0x7f070474;
    
    public static final int xlx_voice_landing_clock_bg=0x7f070475;
    
    public static final int xlx_voice_landing_clock_bottom1=0x7f070476;
    
    public static final int xlx_voice_landing_clock_bottom2=0x7f070477;
    
    public static final int xlx_voice_landing_clock_content=0x7f070478;
    
    public static final int xlx_voice_landing_clock_divider_line=0x7f070479;
    
    public static final int xlx_voice_landing_clock_introduct_bg=0x7f07047a;
    
    public static final int xlx_voice_landing_clock_keyword_active=0x7f07047b;
    
    public static final int xlx_voice_landing_clock_keyword_normal=0x7f07047c;
    
    public static final int xlx_voice_landing_clock_keyword_select=0x7f07047d;
    
    public static final int xlx_voice_landing_download_progress=0x7f07047e;
    
    public static final int xlx_voice_landing_redpacket=0x7f07047f;
    
    public static final int xlx_voice_landing_redpacket_bg=0x7f070480;
    
    public static final int xlx_voice_landing_redpacket_divider_line=0x7f070481;
    
    public static final int xlx_voice_landing_redpacket_download_btn=0x7f070482;
    
    public static final int xlx_voice_landing_redpacket_keyword_normal=0x7f070483;
    
    public static final int xlx_voice_landing_redpacket_keyword_select=0x7f070484;
    
    public static final int xlx_voice_landing_redpacket_progress_select=0x7f070485;
    
    public static final int xlx_voice_loading_background=0x7f070486;
    
    public static final int xlx_voice_loading_progress=0x7f070487;
    
    public static final int xlx_voice_mall_goods_red_packet=0x7f070488;
    
    public static final int xlx_voice_mall_goods_welfare_bottom=0x7f070489;
    
    public static final int xlx_voice_mall_goods_welfare_button=0x7f07048a;
    
    public static final int xlx_voice_mall_goods_welfare_top=0x7f07048b;
    
    public static final int xlx_voice_mall_reward_bg=0x7f07048c;
    
    public static final int xlx_voice_new_user_reward_ad_page_empty_text_bg=0x7f07048d;
    
    public static final int xlx_voice_notification_icon=0x7f07048e;
    
    public static final int xlx_voice_open_package_bg=0x7f07048f;
    
    public static final int xlx_voice_open_package_guide_click=0x7f070490;
    
    public static final int xlx_voice_open_package_slogan_guide_icon_left=0x7f070491;
    
    public static final int xlx_voice_packet_default_bg=0x7f070492;
    
    public static final int xlx_voice_post_ad_icon=0x7f070493;
    
    public static final int xlx_voice_question_ad_tag=0x7f070494;
    
    public static final int xlx_voice_question_answer_bg=0x7f070495;
    
    public static final int xlx_voice_question_app_info_bg=0x7f070496;
    
    public static final int xlx_voice_question_bg=0x7f070497;
    
    public static final int xlx_voice_question_guide_long_click=0x7f070498;
    
    public static final int xlx_voice_question_icon=0x7f070499;
    
    public static final int xlx_voice_question_introduce_bg=0x7f07049a;
    
    public static final int xlx_voice_question_slogan_guide_icon_left=0x7f07049b;
    
    public static final int xlx_voice_read_first_landing_download_description_bg=0x7f07049c;
    
    public static final int xlx_voice_read_success=0x7f07049d;
    
    public static final int xlx_voice_reading=0x7f07049e;
    
    public static final int xlx_voice_red_packet_poster_bg=0x7f07049f;
    
    public static final int xlx_voice_refresh_animation=0x7f0704a0;
    
    public static final int xlx_voice_retry_install_close=0x7f0704a1;
    
    public static final int xlx_voice_round_2_f04851=0x7f0704a2;
    
    public static final int xlx_voice_round_2_f6f6f6=0x7f0704a3;
    
    public static final int xlx_voice_round_2_ffe556=0x7f0704a4;
    
    public static final int xlx_voice_selector_video_mute=0x7f0704a5;
    
    public static final int xlx_voice_slogan_guide_icon_content=0x7f0704a6;
    
    public static final int xlx_voice_slogan_guide_icon_left=0x7f0704a7;
    
    public static final int xlx_voice_slogan_guide_icon_right=0x7f0704a8;
    
    public static final int xlx_voice_speech_success_dialog_confirm_btn_pink_bg=0x7f0704a9;
    
    public static final int xlx_voice_speech_success_dialog_title_pink_bg=0x7f0704aa;
    
    public static final int xlx_voice_text_gray_bg_package_detail_title=0x7f0704ab;
    
    public static final int xlx_voice_top_round_white_bg=0x7f0704ac;
    
    public static final int xlx_voice_voice_mall_reward_item_bg=0x7f0704ad;
    
    public static final int xlx_voice_voice_open_package=0x7f0704ae;
    
    public static final int xlx_voice_voice_read=0x7f0704af;
    
    public static final int xlx_voice_voice_read_complete=0x7f0704b0;
    
    public static final int xlx_voice_web_close=0x7f0704b1;
    
    /**
     * Highest value in the class: entry 0x4b2 (1202), or 2131166386 as a whole int, which is still
     * below 2^31 and so positive. The constants therefore cover the closed range 0x7f070006 to
     * 0x7f0704b2, and every int in that range is held by exactly one field.
     */
    public static final int xlx_voice_web_refresh=0x7f0704b2;
    
    /**
     * The private constructor keeps other code from creating instances, and together with the
     * final class it stops subclassing. Since every member is static, an instance would carry
     * nothing, and all access goes through the class name.
     */
    private R$drawable() {}
}
