/*
 * Maps the app's data-bound layouts to their binding classes, and maps binding-variable ids to
 * their names. A call to getDataBinder turns a layout resource id into a small internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP and checks that the view carries a tag. It then picks one of two
 * switch methods by internal id range, and that method compares the tag with the expected
 * "layout/<name>_0" string before building the binding. getLayoutId runs the other way, from tag
 * string to resource id, through InnerLayoutIdLookup, and convertBrIdToString reads variable names
 * from InnerBrLookup. The three tables are static and filled once in static initializers, so after
 * class loading every lookup only reads them.
 */
package tivi.vina.thecomics;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tivi.vina.thecomics.databinding.ActivityAppInfoBindingImpl;
import tivi.vina.thecomics.databinding.ActivityDetailBindingImpl;
import tivi.vina.thecomics.databinding.ActivityEpisodeBindingImpl;
import tivi.vina.thecomics.databinding.ActivityEtcErrorBindingImpl;
import tivi.vina.thecomics.databinding.ActivityEtcLoginBindingImpl;
import tivi.vina.thecomics.databinding.ActivityEtcRefreshBindingImpl;
import tivi.vina.thecomics.databinding.ActivityHistoryBindingImpl;
import tivi.vina.thecomics.databinding.ActivityInAppBindingImpl;
import tivi.vina.thecomics.databinding.ActivityInfoBindingImpl;
import tivi.vina.thecomics.databinding.ActivityMainBindingImpl;
import tivi.vina.thecomics.databinding.ActivityMainPopupBindingImpl;
import tivi.vina.thecomics.databinding.ActivityMyeditBindingImpl;
import tivi.vina.thecomics.databinding.ActivityNoticeBindingImpl;
import tivi.vina.thecomics.databinding.ActivityProfileBindingImpl;
import tivi.vina.thecomics.databinding.ActivityPushListBindingImpl;
import tivi.vina.thecomics.databinding.ActivitySettingBindingImpl;
import tivi.vina.thecomics.databinding.ActivitySplashBindingImpl;
import tivi.vina.thecomics.databinding.ActivitySupportBindingImpl;
import tivi.vina.thecomics.databinding.ActivityTimelineWriteBindingImpl;
import tivi.vina.thecomics.databinding.ActivityWebViewBindingImpl;
import tivi.vina.thecomics.databinding.DialogPopupBindingImpl;
import tivi.vina.thecomics.databinding.FragmentAccountBindingImpl;
import tivi.vina.thecomics.databinding.FragmentAppInfoBindingImpl;
import tivi.vina.thecomics.databinding.FragmentDetailBindingImpl;
import tivi.vina.thecomics.databinding.FragmentDetailBookBindingImpl;
import tivi.vina.thecomics.databinding.FragmentEpisodeBindingImpl;
import tivi.vina.thecomics.databinding.FragmentFavoriteBindingImpl;
import tivi.vina.thecomics.databinding.FragmentGuestTimeBindingImpl;
import tivi.vina.thecomics.databinding.FragmentInfoBindingImpl;
import tivi.vina.thecomics.databinding.FragmentListBindingImpl;
import tivi.vina.thecomics.databinding.FragmentMainBindingImpl;
import tivi.vina.thecomics.databinding.FragmentMainPopupBindingImpl;
import tivi.vina.thecomics.databinding.FragmentMyBindingImpl;
import tivi.vina.thecomics.databinding.FragmentMyTimeBindingImpl;
import tivi.vina.thecomics.databinding.FragmentNoticeBindingImpl;
import tivi.vina.thecomics.databinding.FragmentPreSearchBindingImpl;
import tivi.vina.thecomics.databinding.FragmentRecentlyBindingImpl;
import tivi.vina.thecomics.databinding.FragmentSearchBindingImpl;
import tivi.vina.thecomics.databinding.FragmentSupportBindingImpl;
import tivi.vina.thecomics.databinding.FragmentTimeBindingImpl;
import tivi.vina.thecomics.databinding.FragmentTimelineWriteBindingImpl;
import tivi.vina.thecomics.databinding.ItemBottomBannerBindingImpl;
import tivi.vina.thecomics.databinding.ItemCashHistoryBindingImpl;
import tivi.vina.thecomics.databinding.ItemCashHistorySectionBindingImpl;
import tivi.vina.thecomics.databinding.ItemDetailBindingImpl;
import tivi.vina.thecomics.databinding.ItemEpisodeBindingImpl;
import tivi.vina.thecomics.databinding.ItemEpisodeListBindingImpl;
import tivi.vina.thecomics.databinding.ItemEpisodeListMyBindingImpl;
import tivi.vina.thecomics.databinding.ItemGuestTimeChildBindingImpl;
import tivi.vina.thecomics.databinding.ItemGuestTimeHeaderBindingImpl;
import tivi.vina.thecomics.databinding.ItemInAppBindingImpl;
import tivi.vina.thecomics.databinding.ItemMainBindingImpl;
import tivi.vina.thecomics.databinding.ItemMyEditListBindingImpl;
import tivi.vina.thecomics.databinding.ItemMyTimeChildBindingImpl;
import tivi.vina.thecomics.databinding.ItemMyTimeHeaderBindingImpl;
import tivi.vina.thecomics.databinding.ItemNoticeContentBindingImpl;
import tivi.vina.thecomics.databinding.ItemNoticeHeaderBindingImpl;
import tivi.vina.thecomics.databinding.ItemPushListBindingImpl;
import tivi.vina.thecomics.databinding.ItemRecommendBindingImpl;
import tivi.vina.thecomics.databinding.ItemSearchResultBindingImpl;
import tivi.vina.thecomics.databinding.ItemSupportContentBindingImpl;
import tivi.vina.thecomics.databinding.ItemSupportHeaderBindingImpl;
import tivi.vina.thecomics.databinding.ItemTimeBindingImpl;
import tivi.vina.thecomics.databinding.ItemTimelineWriteBindingImpl;
import tivi.vina.thecomics.databinding.ItemTopBindingImpl;
import tivi.vina.thecomics.databinding.NavigationBottomBindingImpl;
import tivi.vina.thecomics.databinding.NavigationTopBindingImpl;
import tivi.vina.thecomics.databinding.TopBarRecyclerBindingImpl;
import tivi.vina.thecomics.databinding.TopBarSearchBindingImpl;
import tivi.vina.thecomics.databinding.TopBarTimeBindingImpl;
import tivi.vina.thecomics.databinding.TopBarTimeButtonBindingImpl;
import tivi.vina.thecomics.databinding.TopBarWithBackBindingImpl;
import tivi.vina.thecomics.databinding.TopBarWithCloseBindingImpl;
import tivi.vina.thecomics.databinding.TopBarWithoutButtonBindingImpl;

/**
 * Every layout must appear consistently in four places: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method its number selects, and a tag entry in
 * InnerLayoutIdLookup. If the lookup entry is left out, getDataBinder returns null for that
 * resource. If the case is left out, the switch method falls through to null. If the tag entry is
 * left out, getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 74 with no gaps and no repeats. Id 0 is left unused because
   * SparseIntArray.get returns 0 for a key it doesn't hold, and getDataBinder reads 0 as "not a
   * layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYAPPINFO = 1;

  private static final int LAYOUT_ACTIVITYDETAIL = 2;

  private static final int LAYOUT_ACTIVITYEPISODE = 3;

  private static final int LAYOUT_ACTIVITYETCERROR = 4;

  private static final int LAYOUT_ACTIVITYETCLOGIN = 5;

  private static final int LAYOUT_ACTIVITYETCREFRESH = 6;

  private static final int LAYOUT_ACTIVITYHISTORY = 7;

  private static final int LAYOUT_ACTIVITYINAPP = 8;

  private static final int LAYOUT_ACTIVITYINFO = 9;

  /**
   * Activity layouts take internal ids 1 to 20, in the alphabetical order of their layout file
   * names.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMAINPOPUP = 11;

  private static final int LAYOUT_ACTIVITYMYEDIT = 12;

  private static final int LAYOUT_ACTIVITYNOTICE = 13;

  private static final int LAYOUT_ACTIVITYPROFILE = 14;

  private static final int LAYOUT_ACTIVITYPUSHLIST = 15;

  private static final int LAYOUT_ACTIVITYSETTING = 16;

  private static final int LAYOUT_ACTIVITYSPLASH = 17;

  private static final int LAYOUT_ACTIVITYSUPPORT = 18;

  private static final int LAYOUT_ACTIVITYTIMELINEWRITE = 19;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 20;

  /**
   * The single dialog layout sits at 21, between the activities and the fragments, matching the
   * alphabetical order of the file names.
   */
  private static final int LAYOUT_DIALOGPOPUP = 21;

  /**
   * Fragment layouts take internal ids 22 to 41, and all of them fall in the range served by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 22;

  private static final int LAYOUT_FRAGMENTAPPINFO = 23;

  private static final int LAYOUT_FRAGMENTDETAIL = 24;

  private static final int LAYOUT_FRAGMENTDETAILBOOK = 25;

  private static final int LAYOUT_FRAGMENTEPISODE = 26;

  private static final int LAYOUT_FRAGMENTFAVORITE = 27;

  private static final int LAYOUT_FRAGMENTGUESTTIME = 28;

  private static final int LAYOUT_FRAGMENTINFO = 29;

  private static final int LAYOUT_FRAGMENTLIST = 30;

  private static final int LAYOUT_FRAGMENTMAIN = 31;

  private static final int LAYOUT_FRAGMENTMAINPOPUP = 32;

  private static final int LAYOUT_FRAGMENTMY = 33;

  private static final int LAYOUT_FRAGMENTMYTIME = 34;

  private static final int LAYOUT_FRAGMENTNOTICE = 35;

  private static final int LAYOUT_FRAGMENTPRESEARCH = 36;

  private static final int LAYOUT_FRAGMENTRECENTLY = 37;

  private static final int LAYOUT_FRAGMENTSEARCH = 38;

  private static final int LAYOUT_FRAGMENTSUPPORT = 39;

  private static final int LAYOUT_FRAGMENTTIME = 40;

  private static final int LAYOUT_FRAGMENTTIMELINEWRITE = 41;

  /**
   * Item layouts start at 42 and run to 65, so they are split across both switch methods: ids 42
   * to 50 go to the first, ids 51 to 65 to the second.
   */
  private static final int LAYOUT_ITEMBOTTOMBANNER = 42;

  private static final int LAYOUT_ITEMCASHHISTORY = 43;

  private static final int LAYOUT_ITEMCASHHISTORYSECTION = 44;

  private static final int LAYOUT_ITEMDETAIL = 45;

  private static final int LAYOUT_ITEMEPISODE = 46;

  private static final int LAYOUT_ITEMEPISODELIST = 47;

  private static final int LAYOUT_ITEMEPISODELISTMY = 48;

  private static final int LAYOUT_ITEMGUESTTIMECHILD = 49;

  /**
   * Id 50 is the highest handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMGUESTTIMEHEADER = 50;

  /**
   * Id 51 is the first handled by internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMINAPP = 51;

  private static final int LAYOUT_ITEMMAIN = 52;

  private static final int LAYOUT_ITEMMYEDITLIST = 53;

  private static final int LAYOUT_ITEMMYTIMECHILD = 54;

  private static final int LAYOUT_ITEMMYTIMEHEADER = 55;

  private static final int LAYOUT_ITEMNOTICECONTENT = 56;

  private static final int LAYOUT_ITEMNOTICEHEADER = 57;

  private static final int LAYOUT_ITEMPUSHLIST = 58;

  private static final int LAYOUT_ITEMRECOMMEND = 59;

  private static final int LAYOUT_ITEMSEARCHRESULT = 60;

  private static final int LAYOUT_ITEMSUPPORTCONTENT = 61;

  private static final int LAYOUT_ITEMSUPPORTHEADER = 62;

  private static final int LAYOUT_ITEMTIME = 63;

  private static final int LAYOUT_ITEMTIMELINEWRITE = 64;

  private static final int LAYOUT_ITEMTOP = 65;

  /**
   * The two navigation layouts take ids 66 and 67, both in the second switch method's range.
   */
  private static final int LAYOUT_NAVIGATIONBOTTOM = 66;

  private static final int LAYOUT_NAVIGATIONTOP = 67;

  /**
   * Top bar layouts take ids 68 to 74.
   */
  private static final int LAYOUT_TOPBARRECYCLER = 68;

  private static final int LAYOUT_TOPBARSEARCH = 69;

  private static final int LAYOUT_TOPBARTIME = 70;

  private static final int LAYOUT_TOPBARTIMEBUTTON = 71;

  private static final int LAYOUT_TOPBARWITHBACK = 72;

  private static final int LAYOUT_TOPBARWITHCLOSE = 73;

  /**
   * 74 is both the largest internal id and the number of layouts, which is also the initial
   * capacity given to both lookup tables.
   */
  private static final int LAYOUT_TOPBARWITHOUTBUTTON = 74;

  /**
   * Keyed by R.layout resource id and valued by the internal id above. Resource ids are large,
   * scattered values that can't index a plain array, so the sparse array keeps its keys sorted and
   * finds them by binary search. A capacity of 74 fits every entry the static block adds without
   * growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(74);

  static {
    // The order of these puts doesn't affect lookups, because the sparse array sorts keys as they
    // arrive. Each resource must appear only once: a second put on the same key replaces the first
    // value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.activity_app_info, LAYOUT_ACTIVITYAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.activity_episode, LAYOUT_ACTIVITYEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.activity_etc_error, LAYOUT_ACTIVITYETCERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.activity_etc_login, LAYOUT_ACTIVITYETCLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.activity_etc_refresh, LAYOUT_ACTIVITYETCREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.activity_in_app, LAYOUT_ACTIVITYINAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.activity_main_popup, LAYOUT_ACTIVITYMAINPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.activity_myedit, LAYOUT_ACTIVITYMYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.activity_push_list, LAYOUT_ACTIVITYPUSHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.activity_support, LAYOUT_ACTIVITYSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.activity_timeline_write, LAYOUT_ACTIVITYTIMELINEWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    // dialog_popup maps to 21: (21 - 1) / 50 = 0, so its binding is built in
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.dialog_popup, LAYOUT_DIALOGPOPUP);
    // From here to fragment_timeline_write the values run 22 to 41 in step with the constants
    // declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.fragment_app_info, LAYOUT_FRAGMENTAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.fragment_detail_book, LAYOUT_FRAGMENTDETAILBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.fragment_episode, LAYOUT_FRAGMENTEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.fragment_guest_time, LAYOUT_FRAGMENTGUESTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.fragment_main_popup, LAYOUT_FRAGMENTMAINPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.fragment_my_time, LAYOUT_FRAGMENTMYTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.fragment_pre_search, LAYOUT_FRAGMENTPRESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.fragment_recently, LAYOUT_FRAGMENTRECENTLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.fragment_time, LAYOUT_FRAGMENTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.fragment_timeline_write, LAYOUT_FRAGMENTTIMELINEWRITE);
    // First item layout; its internal id, 42, still belongs to the first switch range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.item_bottom_banner, LAYOUT_ITEMBOTTOMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.item_cash_history, LAYOUT_ITEMCASHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.item_cash_history_section, LAYOUT_ITEMCASHHISTORYSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.item_detail, LAYOUT_ITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.item_episode, LAYOUT_ITEMEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.item_episode_list, LAYOUT_ITEMEPISODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.item_episode_list_my, LAYOUT_ITEMEPISODELISTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.item_guest_time_child, LAYOUT_ITEMGUESTTIMECHILD);
    // item_guest_time_header maps to 50, the last value that getDataBinder routes to
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.item_guest_time_header, LAYOUT_ITEMGUESTTIMEHEADER);
    // item_in_app maps to 51, the first value routed to internalGetViewDataBinding1. Every entry
    // after this one lands in the second switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.item_in_app, LAYOUT_ITEMINAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.item_main, LAYOUT_ITEMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.item_my_edit_list, LAYOUT_ITEMMYEDITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.item_my_time_child, LAYOUT_ITEMMYTIMECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.item_my_time_header, LAYOUT_ITEMMYTIMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.item_notice_content, LAYOUT_ITEMNOTICECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.item_notice_header, LAYOUT_ITEMNOTICEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.item_push_list, LAYOUT_ITEMPUSHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.item_recommend, LAYOUT_ITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.item_support_content, LAYOUT_ITEMSUPPORTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.item_support_header, LAYOUT_ITEMSUPPORTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.item_time, LAYOUT_ITEMTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.item_timeline_write, LAYOUT_ITEMTIMELINEWRITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.item_top, LAYOUT_ITEMTOP);
    // Navigation layouts map to 66 and 67; a tag mismatch for them is reported from the second
    // switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.navigation_bottom, LAYOUT_NAVIGATIONBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.navigation_top, LAYOUT_NAVIGATIONTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.top_bar_recycler, LAYOUT_TOPBARRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.top_bar_search, LAYOUT_TOPBARSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.top_bar_time, LAYOUT_TOPBARTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.top_bar_time_button, LAYOUT_TOPBARTIMEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.top_bar_with_back, LAYOUT_TOPBARWITHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.top_bar_with_close, LAYOUT_TOPBARWITHCLOSE);
    // Final put; after it the array holds 74 entries, one for each LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(tivi.vina.thecomics.R.layout.top_bar_without_button, LAYOUT_TOPBARWITHOUTBUTTON);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only the exact tag
   * "layout/<name>_0", compared with String.equals. A tag of another type, another layout's name
   * or another numeric suffix ends in an IllegalArgumentException that names the expected layout
   * and shows the received tag. The component and view are passed unchanged to the binding's
   * constructor, and an id with no case here returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch runs on the internal id. getDataBinder has already checked that the id lies in 1
    // to 50 and that the tag isn't null.
    switch(internalId) {
      case  LAYOUT_ACTIVITYAPPINFO: {
        // Calling equals on the literal keeps the test null-tolerant: a null tag would make it
        // false and reach the exception below instead of a NullPointerException, although
        // getDataBinder throws first for null.
        if ("layout/activity_app_info_0".equals(tag)) {
          return new ActivityAppInfoBindingImpl(component, view);
        }
        // Example: a view tagged "layout/activity_detail_0", passed along with the
        // activity_app_info resource id, reaches this line. The id chose this case, but the tag
        // names a different layout, so the message reports "layout/activity_detail_0".
        throw new IllegalArgumentException("The tag for activity_app_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAIL: {
        if ("layout/activity_detail_0".equals(tag)) {
          return new ActivityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEPISODE: {
        if ("layout/activity_episode_0".equals(tag)) {
          return new ActivityEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_episode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYETCERROR: {
        if ("layout/activity_etc_error_0".equals(tag)) {
          return new ActivityEtcErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_etc_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYETCLOGIN: {
        if ("layout/activity_etc_login_0".equals(tag)) {
          return new ActivityEtcLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_etc_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYETCREFRESH: {
        if ("layout/activity_etc_refresh_0".equals(tag)) {
          return new ActivityEtcRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_etc_refresh is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINAPP: {
        if ("layout/activity_in_app_0".equals(tag)) {
          return new ActivityInAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFO: {
        if ("layout/activity_info_0".equals(tag)) {
          return new ActivityInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
      }
      // activity_main, internal id 10: the binding is created only for the tag
      // "layout/activity_main_0". The same name with any other suffix, such as "_1", fails the
      // equals test and throws.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINPOPUP: {
        if ("layout/activity_main_popup_0".equals(tag)) {
          return new ActivityMainPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYEDIT: {
        if ("layout/activity_myedit_0".equals(tag)) {
          return new ActivityMyeditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myedit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICE: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHLIST: {
        if ("layout/activity_push_list_0".equals(tag)) {
          return new ActivityPushListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPORT: {
        if ("layout/activity_support_0".equals(tag)) {
          return new ActivitySupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_support is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIMELINEWRITE: {
        if ("layout/activity_timeline_write_0".equals(tag)) {
          return new ActivityTimelineWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_timeline_write is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // Trace: R.layout.dialog_popup maps to 21, and (21 - 1) / 50 = 0, so the call arrives in
      // this method and this case.
      case  LAYOUT_DIALOGPOPUP: {
        if ("layout/dialog_popup_0".equals(tag)) {
          return new DialogPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPINFO: {
        if ("layout/fragment_app_info_0".equals(tag)) {
          return new FragmentAppInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAIL: {
        if ("layout/fragment_detail_0".equals(tag)) {
          return new FragmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILBOOK: {
        if ("layout/fragment_detail_book_0".equals(tag)) {
          return new FragmentDetailBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_book is invalid. Received: " + tag);
      }
      // fragment_episode has internal id 26. A view with that tag yields a
      // FragmentEpisodeBindingImpl built from the same component and view passed to getDataBinder.
      case  LAYOUT_FRAGMENTEPISODE: {
        if ("layout/fragment_episode_0".equals(tag)) {
          return new FragmentEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_episode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITE: {
        if ("layout/fragment_favorite_0".equals(tag)) {
          return new FragmentFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUESTTIME: {
        if ("layout/fragment_guest_time_0".equals(tag)) {
          return new FragmentGuestTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guest_time is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFO: {
        if ("layout/fragment_info_0".equals(tag)) {
          return new FragmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINPOPUP: {
        if ("layout/fragment_main_popup_0".equals(tag)) {
          return new FragmentMainPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTIME: {
        if ("layout/fragment_my_time_0".equals(tag)) {
          return new FragmentMyTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_time is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICE: {
        if ("layout/fragment_notice_0".equals(tag)) {
          return new FragmentNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRESEARCH: {
        if ("layout/fragment_pre_search_0".equals(tag)) {
          return new FragmentPreSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pre_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECENTLY: {
        if ("layout/fragment_recently_0".equals(tag)) {
          return new FragmentRecentlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recently is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORT: {
        if ("layout/fragment_support_0".equals(tag)) {
          return new FragmentSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIME: {
        if ("layout/fragment_time_0".equals(tag)) {
          return new FragmentTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_time is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMELINEWRITE: {
        if ("layout/fragment_timeline_write_0".equals(tag)) {
          return new FragmentTimelineWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timeline_write is invalid. Received: " + tag);
      }
      // item_bottom_banner has id 42, and (42 - 1) / 50 = 0, so item layouts up to id 50 are still
      // served by this first method.
      case  LAYOUT_ITEMBOTTOMBANNER: {
        if ("layout/item_bottom_banner_0".equals(tag)) {
          return new ItemBottomBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHHISTORY: {
        if ("layout/item_cash_history_0".equals(tag)) {
          return new ItemCashHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCASHHISTORYSECTION: {
        if ("layout/item_cash_history_section_0".equals(tag)) {
          return new ItemCashHistorySectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cash_history_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAIL: {
        if ("layout/item_detail_0".equals(tag)) {
          return new ItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEPISODE: {
        if ("layout/item_episode_0".equals(tag)) {
          return new ItemEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_episode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEPISODELIST: {
        if ("layout/item_episode_list_0".equals(tag)) {
          return new ItemEpisodeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_episode_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEPISODELISTMY: {
        if ("layout/item_episode_list_my_0".equals(tag)) {
          return new ItemEpisodeListMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_episode_list_my is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUESTTIMECHILD: {
        if ("layout/item_guest_time_child_0".equals(tag)) {
          return new ItemGuestTimeChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guest_time_child is invalid. Received: " + tag);
      }
      // Last case of this method, internal id 50. The next layout, item_in_app at 51, is handled
      // by internalGetViewDataBinding1.
      case  LAYOUT_ITEMGUESTTIMEHEADER: {
        if ("layout/item_guest_time_header_0".equals(tag)) {
          return new ItemGuestTimeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guest_time_header is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 1 to 50 here, and each of them has a case above, so from that
    // caller this return isn't reached.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 74, covering the later item layouts, both navigation
   * layouts and the top bars, in 24 cases. It uses the same rule as internalGetViewDataBinding0:
   * exact tag match or IllegalArgumentException, and null for an id it has no case for.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Trace: R.layout.item_in_app maps to 51, and (51 - 1) / 50 = 1, so getDataBinder sends it
      // here rather than to the first method.
      case  LAYOUT_ITEMINAPP: {
        if ("layout/item_in_app_0".equals(tag)) {
          return new ItemInAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_in_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAIN: {
        if ("layout/item_main_0".equals(tag)) {
          return new ItemMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYEDITLIST: {
        if ("layout/item_my_edit_list_0".equals(tag)) {
          return new ItemMyEditListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_edit_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYTIMECHILD: {
        if ("layout/item_my_time_child_0".equals(tag)) {
          return new ItemMyTimeChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_time_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYTIMEHEADER: {
        if ("layout/item_my_time_header_0".equals(tag)) {
          return new ItemMyTimeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_time_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICECONTENT: {
        if ("layout/item_notice_content_0".equals(tag)) {
          return new ItemNoticeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICEHEADER: {
        if ("layout/item_notice_header_0".equals(tag)) {
          return new ItemNoticeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_header is invalid. Received: " + tag);
      }
      // item_push_list, internal id 58: a matching tag yields ItemPushListBindingImpl; any other
      // tag, including one naming a layout in the first method's range, throws.
      case  LAYOUT_ITEMPUSHLIST: {
        if ("layout/item_push_list_0".equals(tag)) {
          return new ItemPushListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_push_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMEND: {
        if ("layout/item_recommend_0".equals(tag)) {
          return new ItemRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULT: {
        if ("layout/item_search_result_0".equals(tag)) {
          return new ItemSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPPORTCONTENT: {
        if ("layout/item_support_content_0".equals(tag)) {
          return new ItemSupportContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_support_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPPORTHEADER: {
        if ("layout/item_support_header_0".equals(tag)) {
          return new ItemSupportHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_support_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIME: {
        if ("layout/item_time_0".equals(tag)) {
          return new ItemTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMELINEWRITE: {
        if ("layout/item_timeline_write_0".equals(tag)) {
          return new ItemTimelineWriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timeline_write is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOP: {
        if ("layout/item_top_0".equals(tag)) {
          return new ItemTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top is invalid. Received: " + tag);
      }
      // The expected tag follows the same "layout/" + file name + "_0" pattern. The same string is
      // a key of InnerLayoutIdLookup, so getLayoutId on this tag returns
      // R.layout.navigation_bottom, which maps back to this case.
      case  LAYOUT_NAVIGATIONBOTTOM: {
        if ("layout/navigation_bottom_0".equals(tag)) {
          return new NavigationBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONTOP: {
        if ("layout/navigation_top_0".equals(tag)) {
          return new NavigationTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_top is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBARRECYCLER: {
        if ("layout/top_bar_recycler_0".equals(tag)) {
          return new TopBarRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_bar_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBARSEARCH: {
        if ("layout/top_bar_search_0".equals(tag)) {
          return new TopBarSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_bar_search is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBARTIME: {
        if ("layout/top_bar_time_0".equals(tag)) {
          return new TopBarTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_bar_time is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBARTIMEBUTTON: {
        if ("layout/top_bar_time_button_0".equals(tag)) {
          return new TopBarTimeButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_bar_time_button is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBARWITHBACK: {
        if ("layout/top_bar_with_back_0".equals(tag)) {
          return new TopBarWithBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_bar_with_back is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBARWITHCLOSE: {
        if ("layout/top_bar_with_close_0".equals(tag)) {
          return new TopBarWithCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_bar_with_close is invalid. Received: " + tag);
      }
      // Highest internal id, 74: (74 - 1) / 50 = 1. An id of 101 or more would give bucket 2,
      // which getDataBinder's switch doesn't handle, so such a layout would get null.
      case  LAYOUT_TOPBARWITHOUTBUTTON: {
        if ("layout/top_bar_without_button_0".equals(tag)) {
          return new TopBarWithoutButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_bar_without_button is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 51 to 100 here, and only 51 to 74 exist in the lookup, each
    // with a case above, so this return serves no id that the table can produce.
    return null;
  }

  /**
   * Returns the binding for a single view inflated from layoutId. An unknown resource id makes the
   * lookup return 0, and the method returns null without reading the view. A known id with an
   * untagged view throws RuntimeException. Otherwise the internal id picks a switch method in
   * groups of 50. Example: top_bar_search → internal 69 → (69 - 1) / 50 = 1 →
   * internalGetViewDataBinding1 → TopBarSearchBindingImpl, if the tag is
   * "layout/top_bar_search_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, which is why no internal id uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The table holds only values from 1 to 74, so this test is simply the "found" check.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the switch method compares the same object that
      // was checked for null here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division puts ids 1 to 50 in bucket 0 and 51 to 100 in bucket 1. Subtracting 1
      // first keeps 50 in bucket 0, since 50 / 50 alone would be 1.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Unknown resource ids end here, and so would an internal id whose bucket had no case in the
    // switch above.
    return null;
  }

  /**
   * Handles a layout whose binding would come from several views. A null or empty array returns
   * null at once. A known layout whose first view has no tag throws RuntimeException. Every other
   * path returns null, because no layout in this mapper is built from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, which would otherwise throw NullPointerException for a null
    // array or ArrayIndexOutOfBoundsException for an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout isn't in this mapper, and the
    // tag check is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known and unknown layouts both end here with null once the tag check passes.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/item_top_0" to its R.layout id. A null tag,
   * or one not in the table, gives 0, which lines up with 0 meaning "no layout" throughout this
   * class.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap allows a null key, so a null tag would just miss the table; the early return
    // produces the same 0 without consulting the map.
    if (tag == null) {
      return 0;
    }
    // A miss returns a null Integer. The next line turns it into 0 instead of unboxing it, which
    // would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable from its numeric id: 34 gives "viewModel" and 0 gives
   * "_all". Any id outside 0 to 38 gives null, because SparseArray.get returns null for a key it
   * doesn't hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding an instance of the data binding library's
   * baseAdapters mapper. A capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table of binding variables. As a nested class, it is initialized,
   * and its static block run, on the first access to sKeys, which happens only in
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 40 covers the 39 entries, ids 0 to 38, so the static block never grows the
     * array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      // Id 0 maps to "_all"; the named variables follow from 1 in the order listed, each id used
      // once.
      sKeys.put(0, "_all");
      sKeys.put(1, "myEditType");
      sKeys.put(2, "favoriteItems");
      sKeys.put(3, "listener");
      sKeys.put(4, "cashItem");
      sKeys.put(5, "episodeItem");
      sKeys.put(6, "isLogin");
      sKeys.put(7, "cashHistory");
      sKeys.put(8, "mainItems");
      sKeys.put(9, "topNavigationItem");
      sKeys.put(10, "mainItem");
      sKeys.put(11, "detailFragmentViewModel");
      sKeys.put(12, "recentlyItems");
      sKeys.put(13, "isVisibleBack");
      sKeys.put(14, "itemSize");
      sKeys.put(15, "continueChapterInfoId");
      sKeys.put(16, "webtoonTitle");
      sKeys.put(17, "recentlyListener");
      sKeys.put(18, "isRecentlyItem");
      sKeys.put(19, "favoriteListener");
      sKeys.put(20, "episodeListItem");
      sKeys.put(21, "profile");
      sKeys.put(22, "timeItem");
      sKeys.put(23, "advert");
      sKeys.put(24, "bottomMenuType");
      sKeys.put(25, "timelineItems");
      sKeys.put(26, "push");
      sKeys.put(27, "timelineModel");
      // Ids 25 and 28 hold names that differ only in the case of the first letter, "timelineItems"
      // and "TimelineItems". Lookups go by id, never by name, so the two stay separate entries.
      sKeys.put(28, "TimelineItems");
      sKeys.put(29, "detailItem");
      sKeys.put(30, "recentlyItem");
      sKeys.put(31, "contents");
      sKeys.put(32, "pushSetting");
      sKeys.put(33, "timeline");
      sKeys.put(34, "viewModel");
      sKeys.put(35, "searchItem");
      sKeys.put(36, "advertItem");
      sKeys.put(37, "position");
      // 38 is the highest id; convertBrIdToString returns null for 39 and above.
      sKeys.put(38, "isFirstPage");
    }
  }

  /**
   * Holder for the tag-to-resource table that getLayoutId reads, initialized on first access like
   * InnerBrLookup. It lists the same 74 layouts as INTERNAL_LAYOUT_ID_LOOKUP but keyed by tag
   * string, so both tables must name the same layouts for a tag and its resource id to lead to the
   * same binding.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 74 is rounded up to a table of 128 buckets, whose resize threshold at
     * the default load factor of 0.75 is 96, so the 74 puts below never resize the map.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(74);

    static {
      // Keys are the exact strings the switch cases compare with, so any tag that getDataBinder
      // accepts is also found here.
      sKeys.put("layout/activity_app_info_0", tivi.vina.thecomics.R.layout.activity_app_info);
      sKeys.put("layout/activity_detail_0", tivi.vina.thecomics.R.layout.activity_detail);
      sKeys.put("layout/activity_episode_0", tivi.vina.thecomics.R.layout.activity_episode);
      sKeys.put("layout/activity_etc_error_0", tivi.vina.thecomics.R.layout.activity_etc_error);
      sKeys.put("layout/activity_etc_login_0", tivi.vina.thecomics.R.layout.activity_etc_login);
      sKeys.put("layout/activity_etc_refresh_0", tivi.vina.thecomics.R.layout.activity_etc_refresh);
      sKeys.put("layout/activity_history_0", tivi.vina.thecomics.R.layout.activity_history);
      sKeys.put("layout/activity_in_app_0", tivi.vina.thecomics.R.layout.activity_in_app);
      sKeys.put("layout/activity_info_0", tivi.vina.thecomics.R.layout.activity_info);
      sKeys.put("layout/activity_main_0", tivi.vina.thecomics.R.layout.activity_main);
      sKeys.put("layout/activity_main_popup_0", tivi.vina.thecomics.R.layout.activity_main_popup);
      sKeys.put("layout/activity_myedit_0", tivi.vina.thecomics.R.layout.activity_myedit);
      sKeys.put("layout/activity_notice_0", tivi.vina.thecomics.R.layout.activity_notice);
      sKeys.put("layout/activity_profile_0", tivi.vina.thecomics.R.layout.activity_profile);
      sKeys.put("layout/activity_push_list_0", tivi.vina.thecomics.R.layout.activity_push_list);
      sKeys.put("layout/activity_setting_0", tivi.vina.thecomics.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", tivi.vina.thecomics.R.layout.activity_splash);
      sKeys.put("layout/activity_support_0", tivi.vina.thecomics.R.layout.activity_support);
      sKeys.put("layout/activity_timeline_write_0", tivi.vina.thecomics.R.layout.activity_timeline_write);
      sKeys.put("layout/activity_web_view_0", tivi.vina.thecomics.R.layout.activity_web_view);
      sKeys.put("layout/dialog_popup_0", tivi.vina.thecomics.R.layout.dialog_popup);
      sKeys.put("layout/fragment_account_0", tivi.vina.thecomics.R.layout.fragment_account);
      sKeys.put("layout/fragment_app_info_0", tivi.vina.thecomics.R.layout.fragment_app_info);
      sKeys.put("layout/fragment_detail_0", tivi.vina.thecomics.R.layout.fragment_detail);
      sKeys.put("layout/fragment_detail_book_0", tivi.vina.thecomics.R.layout.fragment_detail_book);
      sKeys.put("layout/fragment_episode_0", tivi.vina.thecomics.R.layout.fragment_episode);
      sKeys.put("layout/fragment_favorite_0", tivi.vina.thecomics.R.layout.fragment_favorite);
      sKeys.put("layout/fragment_guest_time_0", tivi.vina.thecomics.R.layout.fragment_guest_time);
      sKeys.put("layout/fragment_info_0", tivi.vina.thecomics.R.layout.fragment_info);
      sKeys.put("layout/fragment_list_0", tivi.vina.thecomics.R.layout.fragment_list);
      sKeys.put("layout/fragment_main_0", tivi.vina.thecomics.R.layout.fragment_main);
      sKeys.put("layout/fragment_main_popup_0", tivi.vina.thecomics.R.layout.fragment_main_popup);
      sKeys.put("layout/fragment_my_0", tivi.vina.thecomics.R.layout.fragment_my);
      sKeys.put("layout/fragment_my_time_0", tivi.vina.thecomics.R.layout.fragment_my_time);
      sKeys.put("layout/fragment_notice_0", tivi.vina.thecomics.R.layout.fragment_notice);
      sKeys.put("layout/fragment_pre_search_0", tivi.vina.thecomics.R.layout.fragment_pre_search);
      sKeys.put("layout/fragment_recently_0", tivi.vina.thecomics.R.layout.fragment_recently);
      sKeys.put("layout/fragment_search_0", tivi.vina.thecomics.R.layout.fragment_search);
      sKeys.put("layout/fragment_support_0", tivi.vina.thecomics.R.layout.fragment_support);
      sKeys.put("layout/fragment_time_0", tivi.vina.thecomics.R.layout.fragment_time);
      sKeys.put("layout/fragment_timeline_write_0", tivi.vina.thecomics.R.layout.fragment_timeline_write);
      // Item layout tags start here. Their values are the same R.layout ids that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to internal ids 42 to 65.
      sKeys.put("layout/item_bottom_banner_0", tivi.vina.thecomics.R.layout.item_bottom_banner);
      sKeys.put("layout/item_cash_history_0", tivi.vina.thecomics.R.layout.item_cash_history);
      sKeys.put("layout/item_cash_history_section_0", tivi.vina.thecomics.R.layout.item_cash_history_section);
      sKeys.put("layout/item_detail_0", tivi.vina.thecomics.R.layout.item_detail);
      sKeys.put("layout/item_episode_0", tivi.vina.thecomics.R.layout.item_episode);
      sKeys.put("layout/item_episode_list_0", tivi.vina.thecomics.R.layout.item_episode_list);
      sKeys.put("layout/item_episode_list_my_0", tivi.vina.thecomics.R.layout.item_episode_list_my);
      sKeys.put("layout/item_guest_time_child_0", tivi.vina.thecomics.R.layout.item_guest_time_child);
      sKeys.put("layout/item_guest_time_header_0", tivi.vina.thecomics.R.layout.item_guest_time_header);
      sKeys.put("layout/item_in_app_0", tivi.vina.thecomics.R.layout.item_in_app);
      sKeys.put("layout/item_main_0", tivi.vina.thecomics.R.layout.item_main);
      sKeys.put("layout/item_my_edit_list_0", tivi.vina.thecomics.R.layout.item_my_edit_list);
      sKeys.put("layout/item_my_time_child_0", tivi.vina.thecomics.R.layout.item_my_time_child);
      sKeys.put("layout/item_my_time_header_0", tivi.vina.thecomics.R.layout.item_my_time_header);
      sKeys.put("layout/item_notice_content_0", tivi.vina.thecomics.R.layout.item_notice_content);
      sKeys.put("layout/item_notice_header_0", tivi.vina.thecomics.R.layout.item_notice_header);
      sKeys.put("layout/item_push_list_0", tivi.vina.thecomics.R.layout.item_push_list);
      sKeys.put("layout/item_recommend_0", tivi.vina.thecomics.R.layout.item_recommend);
      sKeys.put("layout/item_search_result_0", tivi.vina.thecomics.R.layout.item_search_result);
      sKeys.put("layout/item_support_content_0", tivi.vina.thecomics.R.layout.item_support_content);
      sKeys.put("layout/item_support_header_0", tivi.vina.thecomics.R.layout.item_support_header);
      sKeys.put("layout/item_time_0", tivi.vina.thecomics.R.layout.item_time);
      sKeys.put("layout/item_timeline_write_0", tivi.vina.thecomics.R.layout.item_timeline_write);
      sKeys.put("layout/item_top_0", tivi.vina.thecomics.R.layout.item_top);
      // Navigation tags map to the resource ids whose internal ids are 66 and 67.
      sKeys.put("layout/navigation_bottom_0", tivi.vina.thecomics.R.layout.navigation_bottom);
      sKeys.put("layout/navigation_top_0", tivi.vina.thecomics.R.layout.navigation_top);
      sKeys.put("layout/top_bar_recycler_0", tivi.vina.thecomics.R.layout.top_bar_recycler);
      sKeys.put("layout/top_bar_search_0", tivi.vina.thecomics.R.layout.top_bar_search);
      sKeys.put("layout/top_bar_time_0", tivi.vina.thecomics.R.layout.top_bar_time);
      sKeys.put("layout/top_bar_time_button_0", tivi.vina.thecomics.R.layout.top_bar_time_button);
      sKeys.put("layout/top_bar_with_back_0", tivi.vina.thecomics.R.layout.top_bar_with_back);
      sKeys.put("layout/top_bar_with_close_0", tivi.vina.thecomics.R.layout.top_bar_with_close);
      // Last of the 74 entries; this tag and resource pair mirror the final case of
      // internalGetViewDataBinding1.
      sKeys.put("layout/top_bar_without_button_0", tivi.vina.thecomics.R.layout.top_bar_without_button);
    }
  }
}
