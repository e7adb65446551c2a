/*
 * Connects Android layout resources to their data binding classes. getDataBinder first turns a
 * layout resource id into a local number from 1 to 68 through INTERNAL_LAYOUT_ID_LOOKUP. That
 * number selects one of two switch methods, each covering a block of 50. The chosen case checks
 * the root view's tag string and then builds the matching BindingImpl. getLayoutId works in the
 * other direction, from a tag string to a resource id, and convertBrIdToString resolves
 * binding-variable ids; every table is filled in a static initializer and is only read after that.
 */
package com.renrilix.happystep;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrilix.happystep.databinding.ActivityAboutBindingImpl;
import com.renrilix.happystep.databinding.ActivityAqiDetailBindingImpl;
import com.renrilix.happystep.databinding.ActivityCircleDetailBindingImpl;
import com.renrilix.happystep.databinding.ActivityCityScenicListBindingImpl;
import com.renrilix.happystep.databinding.ActivityDistanceCountBindingImpl;
import com.renrilix.happystep.databinding.ActivityEnergyCountBindingImpl;
import com.renrilix.happystep.databinding.ActivityGoWalkBindingImpl;
import com.renrilix.happystep.databinding.ActivityHowToPlayBindingImpl;
import com.renrilix.happystep.databinding.ActivityImageSelectBindingImpl;
import com.renrilix.happystep.databinding.ActivityImageStickeV2BindingImpl;
import com.renrilix.happystep.databinding.ActivityKsvideoBindingImpl;
import com.renrilix.happystep.databinding.ActivityMainBindingImpl;
import com.renrilix.happystep.databinding.ActivityMainV2BindingImpl;
import com.renrilix.happystep.databinding.ActivityMaterialBindingImpl;
import com.renrilix.happystep.databinding.ActivityMessageBindingImpl;
import com.renrilix.happystep.databinding.ActivityPublishedBindingImpl;
import com.renrilix.happystep.databinding.ActivityScenicListBindingImpl;
import com.renrilix.happystep.databinding.ActivitySetTargetstepBindingImpl;
import com.renrilix.happystep.databinding.ActivitySettingsBindingImpl;
import com.renrilix.happystep.databinding.ActivitySplashBindingImpl;
import com.renrilix.happystep.databinding.ActivityStepCountBindingImpl;
import com.renrilix.happystep.databinding.ActivityStepRecordCountBindingImpl;
import com.renrilix.happystep.databinding.ActivitySuggestionBindingImpl;
import com.renrilix.happystep.databinding.ActivityTravelFundBindingImpl;
import com.renrilix.happystep.databinding.ActivityTravelMapBindingImpl;
import com.renrilix.happystep.databinding.ActivityUserAlbumBindingImpl;
import com.renrilix.happystep.databinding.ActivityUserLikeListBindingImpl;
import com.renrilix.happystep.databinding.ActivityWalkDataBindingImpl;
import com.renrilix.happystep.databinding.ActivityWalkDetailBindingImpl;
import com.renrilix.happystep.databinding.ActivityWalkingBindingImpl;
import com.renrilix.happystep.databinding.ActivityWeatherForecastBindingImpl;
import com.renrilix.happystep.databinding.ActivityWebBindingImpl;
import com.renrilix.happystep.databinding.ActivityWithdrawBindingImpl;
import com.renrilix.happystep.databinding.ActivityWithdrawListBindingImpl;
import com.renrilix.happystep.databinding.DialogDrinkJuiceBindingImpl;
import com.renrilix.happystep.databinding.DialogNewRpBindingImpl;
import com.renrilix.happystep.databinding.DialogNewRpUnopenBindingImpl;
import com.renrilix.happystep.databinding.DialogNextCityBindingImpl;
import com.renrilix.happystep.databinding.DialogNextScenicBindingImpl;
import com.renrilix.happystep.databinding.DialogSexChooseBindingImpl;
import com.renrilix.happystep.databinding.FragmentCircleBindingImpl;
import com.renrilix.happystep.databinding.FragmentCircleSingleBindingImpl;
import com.renrilix.happystep.databinding.FragmentCoinListBindingImpl;
import com.renrilix.happystep.databinding.FragmentKsvideoBindingImpl;
import com.renrilix.happystep.databinding.FragmentNewsBindingImpl;
import com.renrilix.happystep.databinding.FragmentOutdoorsBindingImpl;
import com.renrilix.happystep.databinding.FragmentProfileBindingImpl;
import com.renrilix.happystep.databinding.FragmentTravelBindingImpl;
import com.renrilix.happystep.databinding.FragmentWithdrawBindingImpl;
import com.renrilix.happystep.databinding.ItemAqi72hourBindingImpl;
import com.renrilix.happystep.databinding.ItemCircleBindingImpl;
import com.renrilix.happystep.databinding.ItemCityScenicBindingImpl;
import com.renrilix.happystep.databinding.ItemCoinListBindingImpl;
import com.renrilix.happystep.databinding.ItemForecastBindingImpl;
import com.renrilix.happystep.databinding.ItemMaterialBindingImpl;
import com.renrilix.happystep.databinding.ItemMessageBindingImpl;
import com.renrilix.happystep.databinding.ItemProfileFunctionBindingImpl;
import com.renrilix.happystep.databinding.ItemScenicItemBindingImpl;
import com.renrilix.happystep.databinding.ItemSubCoinListBindingImpl;
import com.renrilix.happystep.databinding.ItemTravelFragmentScenicBindingImpl;
import com.renrilix.happystep.databinding.ItemTravelFundBindingImpl;
import com.renrilix.happystep.databinding.ItemTravelTaskBindingImpl;
import com.renrilix.happystep.databinding.ItemUserLikedBindingImpl;
import com.renrilix.happystep.databinding.ItemUserPhotoBindingImpl;
import com.renrilix.happystep.databinding.ItemWithdrawHistoryBindingImpl;
import com.renrilix.happystep.databinding.ItemWithdrawStageBindingImpl;
import com.renrilix.happystep.databinding.PopFinishWalkBindingImpl;
import com.renrilix.happystep.databinding.PopProtocolAgreementBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper. An instance keeps no fields of its own, so each method
 * works only from its arguments and the static tables, and any number of instances give the same
 * results.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 and run without gaps to 68, in the same alphabetical order as
   * the imports. They must stay above 0, because getDataBinder treats a 0 from
   * INTERNAL_LAYOUT_ID_LOOKUP as "not a layout of this module", and SparseIntArray.get returns 0
   * for a missing key.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAQIDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCIRCLEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCITYSCENICLIST = 4;

  private static final int LAYOUT_ACTIVITYDISTANCECOUNT = 5;

  private static final int LAYOUT_ACTIVITYENERGYCOUNT = 6;

  private static final int LAYOUT_ACTIVITYGOWALK = 7;

  private static final int LAYOUT_ACTIVITYHOWTOPLAY = 8;

  private static final int LAYOUT_ACTIVITYIMAGESELECT = 9;

  private static final int LAYOUT_ACTIVITYIMAGESTICKEV2 = 10;

  private static final int LAYOUT_ACTIVITYKSVIDEO = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMAINV2 = 13;

  private static final int LAYOUT_ACTIVITYMATERIAL = 14;

  private static final int LAYOUT_ACTIVITYMESSAGE = 15;

  private static final int LAYOUT_ACTIVITYPUBLISHED = 16;

  private static final int LAYOUT_ACTIVITYSCENICLIST = 17;

  private static final int LAYOUT_ACTIVITYSETTARGETSTEP = 18;

  private static final int LAYOUT_ACTIVITYSETTINGS = 19;

  private static final int LAYOUT_ACTIVITYSPLASH = 20;

  private static final int LAYOUT_ACTIVITYSTEPCOUNT = 21;

  private static final int LAYOUT_ACTIVITYSTEPRECORDCOUNT = 22;

  private static final int LAYOUT_ACTIVITYSUGGESTION = 23;

  private static final int LAYOUT_ACTIVITYTRAVELFUND = 24;

  private static final int LAYOUT_ACTIVITYTRAVELMAP = 25;

  private static final int LAYOUT_ACTIVITYUSERALBUM = 26;

  private static final int LAYOUT_ACTIVITYUSERLIKELIST = 27;

  private static final int LAYOUT_ACTIVITYWALKDATA = 28;

  private static final int LAYOUT_ACTIVITYWALKDETAIL = 29;

  private static final int LAYOUT_ACTIVITYWALKING = 30;

  private static final int LAYOUT_ACTIVITYWEATHERFORECAST = 31;

  private static final int LAYOUT_ACTIVITYWEB = 32;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 33;

  private static final int LAYOUT_ACTIVITYWITHDRAWLIST = 34;

  /**
   * Dialog layouts continue the same sequence from 35. The prefix of each name only mirrors the
   * layout file name and plays no part in dispatch, which depends on the number alone.
   */
  private static final int LAYOUT_DIALOGDRINKJUICE = 35;

  private static final int LAYOUT_DIALOGNEWRP = 36;

  private static final int LAYOUT_DIALOGNEWRPUNOPEN = 37;

  private static final int LAYOUT_DIALOGNEXTCITY = 38;

  private static final int LAYOUT_DIALOGNEXTSCENIC = 39;

  private static final int LAYOUT_DIALOGSEXCHOOSE = 40;

  /**
   * Fragment layouts take 41 to 49 and are still in the first dispatch block, because (49 - 1) /
   * 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTCIRCLE = 41;

  private static final int LAYOUT_FRAGMENTCIRCLESINGLE = 42;

  private static final int LAYOUT_FRAGMENTCOINLIST = 43;

  private static final int LAYOUT_FRAGMENTKSVIDEO = 44;

  private static final int LAYOUT_FRAGMENTNEWS = 45;

  private static final int LAYOUT_FRAGMENTOUTDOORS = 46;

  private static final int LAYOUT_FRAGMENTPROFILE = 47;

  private static final int LAYOUT_FRAGMENTTRAVEL = 48;

  private static final int LAYOUT_FRAGMENTWITHDRAW = 49;

  /**
   * Number 50 is the last one routed to internalGetViewDataBinding0: (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMAQI72HOUR = 50;

  /**
   * Number 51 is the first one routed to internalGetViewDataBinding1: (51 - 1) / 50 = 1.
   * Renumbering a constant can move it across this boundary, so its case has to sit in the method
   * that matches its new block, or it falls through to that method's null return.
   */
  private static final int LAYOUT_ITEMCIRCLE = 51;

  private static final int LAYOUT_ITEMCITYSCENIC = 52;

  private static final int LAYOUT_ITEMCOINLIST = 53;

  private static final int LAYOUT_ITEMFORECAST = 54;

  private static final int LAYOUT_ITEMMATERIAL = 55;

  private static final int LAYOUT_ITEMMESSAGE = 56;

  private static final int LAYOUT_ITEMPROFILEFUNCTION = 57;

  private static final int LAYOUT_ITEMSCENICITEM = 58;

  private static final int LAYOUT_ITEMSUBCOINLIST = 59;

  private static final int LAYOUT_ITEMTRAVELFRAGMENTSCENIC = 60;

  private static final int LAYOUT_ITEMTRAVELFUND = 61;

  private static final int LAYOUT_ITEMTRAVELTASK = 62;

  private static final int LAYOUT_ITEMUSERLIKED = 63;

  private static final int LAYOUT_ITEMUSERPHOTO = 64;

  private static final int LAYOUT_ITEMWITHDRAWHISTORY = 65;

  private static final int LAYOUT_ITEMWITHDRAWSTAGE = 66;

  private static final int LAYOUT_POPFINISHWALK = 67;

  /**
   * 68 is the highest number in use. It equals the count of layouts and the initial capacity
   * passed to both lookup tables, and (68 - 1) / 50 = 1 keeps it in the second block.
   */
  private static final int LAYOUT_POPPROTOCOLAGREEMENT = 68;

  /**
   * Keyed by the R.layout resource id, with the local number above as the value. It is filled once
   * while the class initializes, because the field is created before the static block that follows
   * it, and afterwards both getDataBinder overloads only read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // Each put pairs one layout resource with its local number. A layout missing from this table
    // is never bound by this mapper, even if a switch case exists for its number, because
    // getDataBinder stops at this lookup. SparseIntArray keeps its keys sorted, so each lookup is
    // a binary search over the 68 resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_aqi_detail, LAYOUT_ACTIVITYAQIDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_circle_detail, LAYOUT_ACTIVITYCIRCLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_city_scenic_list, LAYOUT_ACTIVITYCITYSCENICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_distance_count, LAYOUT_ACTIVITYDISTANCECOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_energy_count, LAYOUT_ACTIVITYENERGYCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_go_walk, LAYOUT_ACTIVITYGOWALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_how_to_play, LAYOUT_ACTIVITYHOWTOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_image_select, LAYOUT_ACTIVITYIMAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_image_sticke_v2, LAYOUT_ACTIVITYIMAGESTICKEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_ksvideo, LAYOUT_ACTIVITYKSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_main_v2, LAYOUT_ACTIVITYMAINV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_material, LAYOUT_ACTIVITYMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_published, LAYOUT_ACTIVITYPUBLISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_scenic_list, LAYOUT_ACTIVITYSCENICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_set_targetstep, LAYOUT_ACTIVITYSETTARGETSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_step_count, LAYOUT_ACTIVITYSTEPCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_step_record_count, LAYOUT_ACTIVITYSTEPRECORDCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_travel_fund, LAYOUT_ACTIVITYTRAVELFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_travel_map, LAYOUT_ACTIVITYTRAVELMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_user_album, LAYOUT_ACTIVITYUSERALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_user_like_list, LAYOUT_ACTIVITYUSERLIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_walk_data, LAYOUT_ACTIVITYWALKDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_walk_detail, LAYOUT_ACTIVITYWALKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_walking, LAYOUT_ACTIVITYWALKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_weather_forecast, LAYOUT_ACTIVITYWEATHERFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.activity_withdraw_list, LAYOUT_ACTIVITYWITHDRAWLIST);
    // Dialog, fragment, item and pop layouts go into the same table as activities. The mapper
    // handles every kind the same way and tells them apart only by number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.dialog_drink_juice, LAYOUT_DIALOGDRINKJUICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.dialog_new_rp, LAYOUT_DIALOGNEWRP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.dialog_new_rp_unopen, LAYOUT_DIALOGNEWRPUNOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.dialog_next_city, LAYOUT_DIALOGNEXTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.dialog_next_scenic, LAYOUT_DIALOGNEXTSCENIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.dialog_sex_choose, LAYOUT_DIALOGSEXCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.fragment_circle, LAYOUT_FRAGMENTCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.fragment_circle_single, LAYOUT_FRAGMENTCIRCLESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.fragment_coin_list, LAYOUT_FRAGMENTCOINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.fragment_ksvideo, LAYOUT_FRAGMENTKSVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.fragment_outdoors, LAYOUT_FRAGMENTOUTDOORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.fragment_travel, LAYOUT_FRAGMENTTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
    // item_aqi_72hour gets number 50, the last one on the first side of the two-block split.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.item_aqi_72hour, LAYOUT_ITEMAQI72HOUR);
    // item_circle gets number 51, the first one handled by the second block method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.item_circle, LAYOUT_ITEMCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.item_city_scenic, LAYOUT_ITEMCITYSCENIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.item_coin_list, LAYOUT_ITEMCOINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.item_forecast, LAYOUT_ITEMFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.item_material, LAYOUT_ITEMMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.item_profile_function, LAYOUT_ITEMPROFILEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.item_scenic_item, LAYOUT_ITEMSCENICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.item_sub_coin_list, LAYOUT_ITEMSUBCOINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.item_travel_fragment_scenic, LAYOUT_ITEMTRAVELFRAGMENTSCENIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.item_travel_fund, LAYOUT_ITEMTRAVELFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.item_travel_task, LAYOUT_ITEMTRAVELTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.item_user_liked, LAYOUT_ITEMUSERLIKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.item_user_photo, LAYOUT_ITEMUSERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.item_withdraw_history, LAYOUT_ITEMWITHDRAWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.item_withdraw_stage, LAYOUT_ITEMWITHDRAWSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.pop_finish_walk, LAYOUT_POPFINISHWALK);
    // Last entry, which brings the table to 68 pairs. That matches the capacity given to its
    // constructor, so the table does not need to grow while the static block fills it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.renrilix.happystep.R.layout.pop_protocol_agreement, LAYOUT_POPPROTOCOLAGREEMENT);
  }

  /**
   * Builds the binding for local numbers 1 through 50. Each case accepts only the exact tag string
   * for its layout, ending in _0. Any other tag, including a non-String object, makes equals
   * return false, and the case then throws IllegalArgumentException naming the layout and the tag
   * it received. The tag is never null here, because getDataBinder rejects null before calling
   * this method.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The switch has no default. A number outside 1 to 50 matches no case and reaches the null
    // return at the end of the method.
    switch (localizedLayoutId) {
      // Example: a view inflated from activity_about arrives with number 1 and tag
      // "layout/activity_about_0", so this case returns a new ActivityAboutBindingImpl. The same
      // number with tag "layout/activity_web_0" throws instead of building a binding class for the
      // wrong layout.
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          // A new instance is created on every call. Nothing is cached in this mapper, so binding
          // the same view twice produces two objects.
          return new ActivityAboutBindingImpl(component, view);
        }
        // Every case ends by returning or throwing rather than breaking. No case can therefore
        // fall through into the next one or reach the final return.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // The message is built by string concatenation, so a non-String tag appears through its
      // toString. That keeps the layout name and the wrong tag together in one error line.
      case  LAYOUT_ACTIVITYAQIDETAIL: {
        if ("layout/activity_aqi_detail_0".equals(tag)) {
          return new ActivityAqiDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aqi_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLEDETAIL: {
        if ("layout/activity_circle_detail_0".equals(tag)) {
          return new ActivityCircleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITYSCENICLIST: {
        if ("layout/activity_city_scenic_list_0".equals(tag)) {
          return new ActivityCityScenicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_scenic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISTANCECOUNT: {
        if ("layout/activity_distance_count_0".equals(tag)) {
          return new ActivityDistanceCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_distance_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENERGYCOUNT: {
        if ("layout/activity_energy_count_0".equals(tag)) {
          return new ActivityEnergyCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_energy_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOWALK: {
        if ("layout/activity_go_walk_0".equals(tag)) {
          return new ActivityGoWalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_go_walk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOWTOPLAY: {
        if ("layout/activity_how_to_play_0".equals(tag)) {
          return new ActivityHowToPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_how_to_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGESELECT: {
        if ("layout/activity_image_select_0".equals(tag)) {
          return new ActivityImageSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_select is invalid. Received: " + tag);
      }
      // The expected tag keeps the layout name exactly as spelled, activity_image_sticke_v2,
      // followed by _0. String.equals is case-sensitive, so any change of spelling or case in the
      // tag makes this case throw.
      case  LAYOUT_ACTIVITYIMAGESTICKEV2: {
        if ("layout/activity_image_sticke_v2_0".equals(tag)) {
          return new ActivityImageStickeV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_sticke_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKSVIDEO: {
        if ("layout/activity_ksvideo_0".equals(tag)) {
          return new ActivityKsvideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ksvideo is invalid. Received: " + tag);
      }
      // activity_main and activity_main_v2 are separate layouts with numbers 12 and 13 and
      // different tags. Matching uses the whole tag string, so neither case accepts the other's
      // tag.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINV2: {
        if ("layout/activity_main_v2_0".equals(tag)) {
          return new ActivityMainV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMATERIAL: {
        if ("layout/activity_material_0".equals(tag)) {
          return new ActivityMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_material is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHED: {
        if ("layout/activity_published_0".equals(tag)) {
          return new ActivityPublishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_published is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCENICLIST: {
        if ("layout/activity_scenic_list_0".equals(tag)) {
          return new ActivityScenicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scenic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTARGETSTEP: {
        if ("layout/activity_set_targetstep_0".equals(tag)) {
          return new ActivitySetTargetstepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_targetstep is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTEPCOUNT: {
        if ("layout/activity_step_count_0".equals(tag)) {
          return new ActivityStepCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_step_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTEPRECORDCOUNT: {
        if ("layout/activity_step_record_count_0".equals(tag)) {
          return new ActivityStepRecordCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_step_record_count is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGESTION: {
        if ("layout/activity_suggestion_0".equals(tag)) {
          return new ActivitySuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAVELFUND: {
        if ("layout/activity_travel_fund_0".equals(tag)) {
          return new ActivityTravelFundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_travel_fund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAVELMAP: {
        if ("layout/activity_travel_map_0".equals(tag)) {
          return new ActivityTravelMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_travel_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERALBUM: {
        if ("layout/activity_user_album_0".equals(tag)) {
          return new ActivityUserAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERLIKELIST: {
        if ("layout/activity_user_like_list_0".equals(tag)) {
          return new ActivityUserLikeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_like_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALKDATA: {
        if ("layout/activity_walk_data_0".equals(tag)) {
          return new ActivityWalkDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_walk_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALKDETAIL: {
        if ("layout/activity_walk_detail_0".equals(tag)) {
          return new ActivityWalkDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_walk_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALKING: {
        if ("layout/activity_walking_0".equals(tag)) {
          return new ActivityWalkingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_walking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEATHERFORECAST: {
        if ("layout/activity_weather_forecast_0".equals(tag)) {
          return new ActivityWeatherForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      // The tags for activity_withdraw and activity_withdraw_list share a prefix, but equals needs
      // the full string. A view from one layout sent with the other's number therefore throws
      // instead of being bound.
      case  LAYOUT_ACTIVITYWITHDRAWLIST: {
        if ("layout/activity_withdraw_list_0".equals(tag)) {
          return new ActivityWithdrawListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDRINKJUICE: {
        if ("layout/dialog_drink_juice_0".equals(tag)) {
          return new DialogDrinkJuiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_drink_juice is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWRP: {
        if ("layout/dialog_new_rp_0".equals(tag)) {
          return new DialogNewRpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_rp is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWRPUNOPEN: {
        if ("layout/dialog_new_rp_unopen_0".equals(tag)) {
          return new DialogNewRpUnopenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_rp_unopen is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEXTCITY: {
        if ("layout/dialog_next_city_0".equals(tag)) {
          return new DialogNextCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_next_city is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEXTSCENIC: {
        if ("layout/dialog_next_scenic_0".equals(tag)) {
          return new DialogNextScenicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_next_scenic is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSEXCHOOSE: {
        if ("layout/dialog_sex_choose_0".equals(tag)) {
          return new DialogSexChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sex_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLE: {
        if ("layout/fragment_circle_0".equals(tag)) {
          return new FragmentCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLESINGLE: {
        if ("layout/fragment_circle_single_0".equals(tag)) {
          return new FragmentCircleSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_single is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOINLIST: {
        if ("layout/fragment_coin_list_0".equals(tag)) {
          return new FragmentCoinListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coin_list is invalid. Received: " + tag);
      }
      // The same base name appears as an activity layout (number 11) and as a fragment layout
      // (number 44). They have separate resources, tags and binding classes, and they fall into
      // the same block only because both numbers are at most 50.
      case  LAYOUT_FRAGMENTKSVIDEO: {
        if ("layout/fragment_ksvideo_0".equals(tag)) {
          return new FragmentKsvideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ksvideo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOUTDOORS: {
        if ("layout/fragment_outdoors_0".equals(tag)) {
          return new FragmentOutdoorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outdoors is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAVEL: {
        if ("layout/fragment_travel_0".equals(tag)) {
          return new FragmentTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAW: {
        if ("layout/fragment_withdraw_0".equals(tag)) {
          return new FragmentWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
      }
      // Number 50, the last case this method handles.
      case  LAYOUT_ITEMAQI72HOUR: {
        if ("layout/item_aqi_72hour_0".equals(tag)) {
          return new ItemAqi72hourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_aqi_72hour is invalid. Received: " + tag);
      }
    }
    // Every number getDataBinder sends here (1 to 50) has a case above, so this line is not
    // reached from that caller. It stays the result for any other number passed in.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, covering local numbers 51 through 68, the second
   * block of 50. It takes the same arguments, and the tag it receives has already been checked for
   * null by getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Example: item_circle has number 51, so getDataBinder computes (51 - 1) / 50 = 1 and lands
      // here. The tag must then be exactly "layout/item_circle_0".
      case  LAYOUT_ITEMCIRCLE: {
        if ("layout/item_circle_0".equals(tag)) {
          return new ItemCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCITYSCENIC: {
        if ("layout/item_city_scenic_0".equals(tag)) {
          return new ItemCityScenicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_scenic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOINLIST: {
        if ("layout/item_coin_list_0".equals(tag)) {
          return new ItemCoinListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coin_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFORECAST: {
        if ("layout/item_forecast_0".equals(tag)) {
          return new ItemForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATERIAL: {
        if ("layout/item_material_0".equals(tag)) {
          return new ItemMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_material is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEFUNCTION: {
        if ("layout/item_profile_function_0".equals(tag)) {
          return new ItemProfileFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_function is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCENICITEM: {
        if ("layout/item_scenic_item_0".equals(tag)) {
          return new ItemScenicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scenic_item is invalid. Received: " + tag);
      }
      // item_sub_coin_list (59) and item_coin_list (53) are distinct layouts with their own tags.
      // The shared words in their names have no effect on matching.
      case  LAYOUT_ITEMSUBCOINLIST: {
        if ("layout/item_sub_coin_list_0".equals(tag)) {
          return new ItemSubCoinListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_coin_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAVELFRAGMENTSCENIC: {
        if ("layout/item_travel_fragment_scenic_0".equals(tag)) {
          // The expected tag spells out the full layout name, item_travel_fragment_scenic. This
          // string has to change together with the layout file name and with the key in
          // InnerLayoutIdLookup, or this case throws.
          return new ItemTravelFragmentScenicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_fragment_scenic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAVELFUND: {
        if ("layout/item_travel_fund_0".equals(tag)) {
          return new ItemTravelFundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_fund is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAVELTASK: {
        if ("layout/item_travel_task_0".equals(tag)) {
          return new ItemTravelTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_travel_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERLIKED: {
        if ("layout/item_user_liked_0".equals(tag)) {
          return new ItemUserLikedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_liked is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPHOTO: {
        if ("layout/item_user_photo_0".equals(tag)) {
          return new ItemUserPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWHISTORY: {
        if ("layout/item_withdraw_history_0".equals(tag)) {
          return new ItemWithdrawHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWSTAGE: {
        if ("layout/item_withdraw_stage_0".equals(tag)) {
          return new ItemWithdrawStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_stage is invalid. Received: " + tag);
      }
      // Number 67. The pop layouts are the last two in the sequence, and both are in the second
      // block.
      case  LAYOUT_POPFINISHWALK: {
        if ("layout/pop_finish_walk_0".equals(tag)) {
          return new PopFinishWalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_finish_walk is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPROTOCOLAGREEMENT: {
        if ("layout/pop_protocol_agreement_0".equals(tag)) {
          // Number 68, the highest number in use.
          return new PopProtocolAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_protocol_agreement is invalid. Received: " + tag);
      }
    }
    // Result for any number without a case in this block. Numbers 51 to 68 coming from
    // getDataBinder each have a case.
    return null;
  }

  /**
   * Called with the root view of an inflated layout and that layout's R.layout id. It works in
   * three steps: the resource id becomes a local number, the view's tag is read, and the number
   * chooses which block method builds the binding. It returns null for any layout id that is not
   * in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so an unknown layoutId gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are real entries. A 0 skips straight to the null return without
    // touching the view, so an unknown layout never leads to a tag error.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the case that runs compares against that same
      // object.
      final Object tag = view.getTag();
      // A missing tag fails with a RuntimeException before dispatch. This also keeps null away
      // from the per-case equals checks and their error messages.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: activity_web has number 32, and (32 - 1) / 50 = 0, so it goes to block 0;
      // item_user_photo has number 64, and (64 - 1) / 50 = 1, so it goes to block 1. With at most
      // 68 numbers the index is only ever 0 or 1, which is why the switch has just these two
      // cases.
      switch(methodIndex) {
        case 0: {
          // Numbers 1 to 50.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Numbers 51 to 68.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Result for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. A null or empty array and an unknown
   * layout id both give null. For a known layout the first view's tag is still checked, so a
   * missing tag throws. A present tag also leads to null, because this overload passes no layout
   * to a block method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload; 0 means the layout is not one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is read, and the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned on every path that does not throw.
    return null;
  }

  /**
   * Maps a tag string such as "layout/fragment_news_0" to its R.layout resource id. It returns 0
   * for a null tag and for any string not in the table, so 0 is this method's "not found" value.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map is accessed. Reading InnerLayoutIdLookup.sKeys is also
    // what first initializes that nested class, so a null tag never causes the map to be built.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key. The value stays a boxed Integer until the null
    // check, so an unknown tag does not hit a NullPointerException during unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/item_forecast_0" gives R.layout.item_forecast, while
    // "layout/item_forecast_1" or "item_forecast" gives 0, because only the exact strings in the
    // table are keys.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup. Only id 0 is registered, as
   * "_all". SparseArray.get returns null for any other id, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new instance of the mapper from the data binding
   * library's baseAdapters package. The list is sized for exactly that one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built by its static initializer on the first access to sKeys, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for the single entry below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so convertBrIdToString returns non-null only for 0.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Runs in the opposite direction from the switch cases: from the tag string a bound view carries
   * to the layout resource id. It is built on the first access to sKeys, which getLayoutId makes,
   * and it is only read after that.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings the switch cases compare against. A key here and the
     * string in the matching case have to be identical, or getLayoutId and getDataBinder will
     * disagree about that layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Each entry pairs a tag with its resource id. HashMap.put replaces an earlier value on a
      // duplicate key, so each tag string should appear only once for each layout to keep its own
      // id.
      sKeys.put("layout/activity_about_0", com.renrilix.happystep.R.layout.activity_about);
      sKeys.put("layout/activity_aqi_detail_0", com.renrilix.happystep.R.layout.activity_aqi_detail);
      sKeys.put("layout/activity_circle_detail_0", com.renrilix.happystep.R.layout.activity_circle_detail);
      sKeys.put("layout/activity_city_scenic_list_0", com.renrilix.happystep.R.layout.activity_city_scenic_list);
      sKeys.put("layout/activity_distance_count_0", com.renrilix.happystep.R.layout.activity_distance_count);
      sKeys.put("layout/activity_energy_count_0", com.renrilix.happystep.R.layout.activity_energy_count);
      sKeys.put("layout/activity_go_walk_0", com.renrilix.happystep.R.layout.activity_go_walk);
      sKeys.put("layout/activity_how_to_play_0", com.renrilix.happystep.R.layout.activity_how_to_play);
      sKeys.put("layout/activity_image_select_0", com.renrilix.happystep.R.layout.activity_image_select);
      sKeys.put("layout/activity_image_sticke_v2_0", com.renrilix.happystep.R.layout.activity_image_sticke_v2);
      sKeys.put("layout/activity_ksvideo_0", com.renrilix.happystep.R.layout.activity_ksvideo);
      sKeys.put("layout/activity_main_0", com.renrilix.happystep.R.layout.activity_main);
      sKeys.put("layout/activity_main_v2_0", com.renrilix.happystep.R.layout.activity_main_v2);
      sKeys.put("layout/activity_material_0", com.renrilix.happystep.R.layout.activity_material);
      sKeys.put("layout/activity_message_0", com.renrilix.happystep.R.layout.activity_message);
      sKeys.put("layout/activity_published_0", com.renrilix.happystep.R.layout.activity_published);
      sKeys.put("layout/activity_scenic_list_0", com.renrilix.happystep.R.layout.activity_scenic_list);
      sKeys.put("layout/activity_set_targetstep_0", com.renrilix.happystep.R.layout.activity_set_targetstep);
      sKeys.put("layout/activity_settings_0", com.renrilix.happystep.R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", com.renrilix.happystep.R.layout.activity_splash);
      sKeys.put("layout/activity_step_count_0", com.renrilix.happystep.R.layout.activity_step_count);
      sKeys.put("layout/activity_step_record_count_0", com.renrilix.happystep.R.layout.activity_step_record_count);
      sKeys.put("layout/activity_suggestion_0", com.renrilix.happystep.R.layout.activity_suggestion);
      sKeys.put("layout/activity_travel_fund_0", com.renrilix.happystep.R.layout.activity_travel_fund);
      sKeys.put("layout/activity_travel_map_0", com.renrilix.happystep.R.layout.activity_travel_map);
      sKeys.put("layout/activity_user_album_0", com.renrilix.happystep.R.layout.activity_user_album);
      sKeys.put("layout/activity_user_like_list_0", com.renrilix.happystep.R.layout.activity_user_like_list);
      sKeys.put("layout/activity_walk_data_0", com.renrilix.happystep.R.layout.activity_walk_data);
      sKeys.put("layout/activity_walk_detail_0", com.renrilix.happystep.R.layout.activity_walk_detail);
      sKeys.put("layout/activity_walking_0", com.renrilix.happystep.R.layout.activity_walking);
      sKeys.put("layout/activity_weather_forecast_0", com.renrilix.happystep.R.layout.activity_weather_forecast);
      sKeys.put("layout/activity_web_0", com.renrilix.happystep.R.layout.activity_web);
      sKeys.put("layout/activity_withdraw_0", com.renrilix.happystep.R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_list_0", com.renrilix.happystep.R.layout.activity_withdraw_list);
      sKeys.put("layout/dialog_drink_juice_0", com.renrilix.happystep.R.layout.dialog_drink_juice);
      sKeys.put("layout/dialog_new_rp_0", com.renrilix.happystep.R.layout.dialog_new_rp);
      sKeys.put("layout/dialog_new_rp_unopen_0", com.renrilix.happystep.R.layout.dialog_new_rp_unopen);
      sKeys.put("layout/dialog_next_city_0", com.renrilix.happystep.R.layout.dialog_next_city);
      sKeys.put("layout/dialog_next_scenic_0", com.renrilix.happystep.R.layout.dialog_next_scenic);
      sKeys.put("layout/dialog_sex_choose_0", com.renrilix.happystep.R.layout.dialog_sex_choose);
      sKeys.put("layout/fragment_circle_0", com.renrilix.happystep.R.layout.fragment_circle);
      sKeys.put("layout/fragment_circle_single_0", com.renrilix.happystep.R.layout.fragment_circle_single);
      sKeys.put("layout/fragment_coin_list_0", com.renrilix.happystep.R.layout.fragment_coin_list);
      sKeys.put("layout/fragment_ksvideo_0", com.renrilix.happystep.R.layout.fragment_ksvideo);
      sKeys.put("layout/fragment_news_0", com.renrilix.happystep.R.layout.fragment_news);
      sKeys.put("layout/fragment_outdoors_0", com.renrilix.happystep.R.layout.fragment_outdoors);
      sKeys.put("layout/fragment_profile_0", com.renrilix.happystep.R.layout.fragment_profile);
      sKeys.put("layout/fragment_travel_0", com.renrilix.happystep.R.layout.fragment_travel);
      sKeys.put("layout/fragment_withdraw_0", com.renrilix.happystep.R.layout.fragment_withdraw);
      sKeys.put("layout/item_aqi_72hour_0", com.renrilix.happystep.R.layout.item_aqi_72hour);
      sKeys.put("layout/item_circle_0", com.renrilix.happystep.R.layout.item_circle);
      sKeys.put("layout/item_city_scenic_0", com.renrilix.happystep.R.layout.item_city_scenic);
      sKeys.put("layout/item_coin_list_0", com.renrilix.happystep.R.layout.item_coin_list);
      sKeys.put("layout/item_forecast_0", com.renrilix.happystep.R.layout.item_forecast);
      sKeys.put("layout/item_material_0", com.renrilix.happystep.R.layout.item_material);
      sKeys.put("layout/item_message_0", com.renrilix.happystep.R.layout.item_message);
      sKeys.put("layout/item_profile_function_0", com.renrilix.happystep.R.layout.item_profile_function);
      sKeys.put("layout/item_scenic_item_0", com.renrilix.happystep.R.layout.item_scenic_item);
      sKeys.put("layout/item_sub_coin_list_0", com.renrilix.happystep.R.layout.item_sub_coin_list);
      sKeys.put("layout/item_travel_fragment_scenic_0", com.renrilix.happystep.R.layout.item_travel_fragment_scenic);
      sKeys.put("layout/item_travel_fund_0", com.renrilix.happystep.R.layout.item_travel_fund);
      sKeys.put("layout/item_travel_task_0", com.renrilix.happystep.R.layout.item_travel_task);
      sKeys.put("layout/item_user_liked_0", com.renrilix.happystep.R.layout.item_user_liked);
      sKeys.put("layout/item_user_photo_0", com.renrilix.happystep.R.layout.item_user_photo);
      sKeys.put("layout/item_withdraw_history_0", com.renrilix.happystep.R.layout.item_withdraw_history);
      sKeys.put("layout/item_withdraw_stage_0", com.renrilix.happystep.R.layout.item_withdraw_stage);
      sKeys.put("layout/pop_finish_walk_0", com.renrilix.happystep.R.layout.pop_finish_walk);
      // Last of the 68 entries. This table, INTERNAL_LAYOUT_ID_LOOKUP and the switch cases all
      // list the same layouts, which is what keeps getLayoutId and getDataBinder in agreement for
      // every tag.
      sKeys.put("layout/pop_protocol_agreement_0", com.renrilix.happystep.R.layout.pop_protocol_agreement);
    }
  }
}
