/*
 * Holds one int constant per animation resource, each an Android resource ID that code passes to
 * resource-loading calls in place of a file path. Every value packs three fields as 0xPPTTEEEE:
 * package byte 0x7f, type byte 0x01 shared by all entries here, and a 16-bit entry index. The
 * indexes run in an unbroken sequence that follows the alphabetical order of the names.
 */
package com.renrilix.happystep;

/**
 * Each field is static final and set by a constant expression, so Java copies its value into every
 * class that reads it at compile time; changing a number here without rebuilding those readers
 * leaves them using the old one.
 */
public final class R$anim {
  /**
   * The entry index starts at zero: 0x7f010000 splits into package 0x7f, type 0x01 and entry
   * 0x0000.
   */
  public static final int abc_fade_in=0x7f010000;
  public static final int abc_fade_out=0x7f010001;
  public static final int abc_grow_fade_in_from_bottom=0x7f010002;
  public static final int abc_popup_enter=0x7f010003;
  public static final int abc_popup_exit=0x7f010004;
  public static final int abc_shrink_fade_out_from_bottom=0x7f010005;
  public static final int abc_slide_in_bottom=0x7f010006;
  public static final int abc_slide_in_top=0x7f010007;
  public static final int abc_slide_out_bottom=0x7f010008;
  public static final int abc_slide_out_top=0x7f010009;
  public static final int abc_tooltip_enter=0x7f01000a;
  public static final int abc_tooltip_exit=0x7f01000b;
  /**
   * Example: 0x7f01000c has entry 0x000c, which is 12, so this is the thirteenth constant, after
   * the twelve from 0x0000 to 0x000b above.
   */
  public static final int anim_ad_enter=0x7f01000c;
  public static final int anim_ad_exit=0x7f01000d;
  public static final int anim_dialogx_bottom_enter=0x7f01000e;
  public static final int anim_dialogx_bottom_exit=0x7f01000f;
  public static final int anim_dialogx_default_alpha_enter=0x7f010010;
  public static final int anim_dialogx_default_enter=0x7f010011;
  public static final int anim_dialogx_default_exit=0x7f010012;
  public static final int anim_dialogx_left_enter=0x7f010013;
  public static final int anim_dialogx_left_exit=0x7f010014;
  public static final int anim_dialogx_right_enter=0x7f010015;
  public static final int anim_dialogx_right_exit=0x7f010016;
  public static final int anim_dialogx_top_enter=0x7f010017;
  public static final int anim_dialogx_top_exit=0x7f010018;
  public static final int btn_checkbox_to_checked_box_inner_merged_animation=0x7f010019;
  public static final int btn_checkbox_to_checked_box_outer_merged_animation=0x7f01001a;
  public static final int btn_checkbox_to_checked_icon_null_animation=0x7f01001b;
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=0x7f01001c;
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation=0x7f01001d;
  public static final int btn_checkbox_to_unchecked_icon_null_animation=0x7f01001e;
  public static final int btn_radio_to_off_mtrl_dot_group_animation=0x7f01001f;
  public static final int btn_radio_to_off_mtrl_ring_outer_animation=0x7f010020;
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=0x7f010021;
  public static final int btn_radio_to_on_mtrl_dot_group_animation=0x7f010022;
  public static final int btn_radio_to_on_mtrl_ring_outer_animation=0x7f010023;
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=0x7f010024;
  public static final int design_bottom_sheet_slide_in=0x7f010025;
  public static final int design_bottom_sheet_slide_out=0x7f010026;
  public static final int design_snackbar_in=0x7f010027;
  public static final int design_snackbar_out=0x7f010028;
  public static final int fragment_fast_out_extra_slow_in=0x7f010029;
  public static final int mtrl_bottom_sheet_slide_in=0x7f01002a;
  public static final int mtrl_bottom_sheet_slide_out=0x7f01002b;
  /**
   * Placement follows the name, not the kind of content: entries whose names end in interpolator
   * share type 0x01 and the same index run as the animations around them.
   */
  public static final int mtrl_card_lowers_interpolator=0x7f01002c;
  public static final int ps_anim_album_dismiss=0x7f01002d;
  public static final int ps_anim_album_show=0x7f01002e;
  public static final int ps_anim_alpha_enter=0x7f01002f;
  public static final int ps_anim_alpha_exit=0x7f010030;
  public static final int ps_anim_anticipate_interpolator=0x7f010031;
  public static final int ps_anim_down_out=0x7f010032;
  public static final int ps_anim_enter=0x7f010033;
  public static final int ps_anim_exit=0x7f010034;
  public static final int ps_anim_fade_in=0x7f010035;
  public static final int ps_anim_modal_in=0x7f010036;
  public static final int ps_anim_modal_out=0x7f010037;
  public static final int ps_anim_overshoot_interpolator=0x7f010038;
  public static final int ps_anim_up_in=0x7f010039;
  public static final int ps_item_animation_fall_down=0x7f01003a;
  public static final int ps_layout_animation_fall_down=0x7f01003b;
  public static final int slide_right_in=0x7f01003c;
  public static final int slide_up=0x7f01003d;
  public static final int xlx_voice_activity_slide_in_right=0x7f01003e;
  public static final int xlx_voice_activity_slide_out_right=0x7f01003f;
  public static final int xlx_voice_rotate=0x7f010040;
  public static final int xlx_voice_slide_in_right=0x7f010041;
  /**
   * This is the last entry, index 0x0042, which is 66, giving 67 constants counted from zero.
   * Values are unique within type 0x01, so any new entry needs an index not used above.
   */
  public static final int xlx_voice_slide_out_left=0x7f010042;
  /**
   * The private constructor blocks instantiation, because the class exists only for its static
   * fields.
   */
  private R$anim() {}
}
