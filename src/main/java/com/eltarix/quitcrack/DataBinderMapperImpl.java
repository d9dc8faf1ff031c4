/*
 * Maps layout resource ids to data-binding classes, and maps back from view tag strings to layout
 * ids and from small binding-variable ids to their names. A table from R.layout id to a private
 * ordinal feeds a switch in getDataBinder, which checks the root view's tag before building the
 * binding class for that layout. getLayoutId runs the other way through a map keyed by tag string,
 * and convertBrIdToString names the eight variable ids. Every table is static, filled once in a
 * static initializer and only read after that. collectDependencies returns one more mapper, from
 * the androidx base adapters library, for the caller to use alongside this one.
 */
package com.eltarix.quitcrack;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eltarix.quitcrack.databinding.ActivityAddPlaceChangeBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityAssessmentBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityBrowserViewPagerBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityChatBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityChatDetailBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityChooseAtMemberBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityCreateGroupBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityCustomScanBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityDownLoadBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityForgetPasswordBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityFriendInfoBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityGroupGridViewBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityGroupMembersDelBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityGroupNotFriendBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityHelpAddLogBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityHelpApplyBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityHelpApprovalBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityHelpAssessBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityHelpFinishBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityHelpLogDetailBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityHelpingBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityLeaveApprovalBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityLoginBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityMainBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityMapPickerBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityMapPickerReceiveBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityMineDetailBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityMineScanBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityNewsDetailBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityNickSignBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityProcessDetailBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityRecoveryProcessBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityRecoveryProcessDetailBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityResetPasswordBindingImpl;
import com.eltarix.quitcrack.databinding.ActivitySearchContactsBindingImpl;
import com.eltarix.quitcrack.databinding.ActivitySearchForAddFriendBindingImpl;
import com.eltarix.quitcrack.databinding.ActivitySearchFriendDetailBindingImpl;
import com.eltarix.quitcrack.databinding.ActivitySearchMoreMessageBindingImpl;
import com.eltarix.quitcrack.databinding.ActivitySelectFriendBindingImpl;
import com.eltarix.quitcrack.databinding.ActivitySendFileBindingImpl;
import com.eltarix.quitcrack.databinding.ActivitySettingBindingImpl;
import com.eltarix.quitcrack.databinding.ActivitySignInsBindingImpl;
import com.eltarix.quitcrack.databinding.ActivitySnapshotAddBindingImpl;
import com.eltarix.quitcrack.databinding.ActivityUrineTestDetailBindingImpl;
import com.eltarix.quitcrack.databinding.FragmentHelpMenuBindingImpl;
import com.eltarix.quitcrack.databinding.FragmentMainPageBindingImpl;
import com.eltarix.quitcrack.databinding.FragmentMineBindingImpl;
import com.eltarix.quitcrack.databinding.FragmentNewMenuBindingImpl;
import com.eltarix.quitcrack.databinding.ViewHelpMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 49 layouts appears in four places that must stay in step: a LAYOUT_ constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
 * A layout added to the lookup without a case, or with a case but no lookup entry, makes
 * getDataBinder return null for it. One missing from the tag map makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Ordinals start at 1, never 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats only values above 0 as known layouts. A layout given ordinal 0 would
   * quietly resolve to null instead of a binding.
   */
  private static final int LAYOUT_ACTIVITYADDPLACECHANGE = 1;

  private static final int LAYOUT_ACTIVITYASSESSMENT = 2;

  private static final int LAYOUT_ACTIVITYBROWSERVIEWPAGER = 3;

  private static final int LAYOUT_ACTIVITYCHAT = 4;

  private static final int LAYOUT_ACTIVITYCHATDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCHOOSEATMEMBER = 6;

  private static final int LAYOUT_ACTIVITYCREATEGROUP = 7;

  private static final int LAYOUT_ACTIVITYCUSTOMSCAN = 8;

  private static final int LAYOUT_ACTIVITYDOWNLOAD = 9;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYFRIENDINFO = 11;

  private static final int LAYOUT_ACTIVITYGROUPGRIDVIEW = 12;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERSDEL = 13;

  private static final int LAYOUT_ACTIVITYGROUPNOTFRIEND = 14;

  private static final int LAYOUT_ACTIVITYHELPADDLOG = 15;

  private static final int LAYOUT_ACTIVITYHELPAPPLY = 16;

  private static final int LAYOUT_ACTIVITYHELPAPPROVAL = 17;

  private static final int LAYOUT_ACTIVITYHELPASSESS = 18;

  private static final int LAYOUT_ACTIVITYHELPFINISH = 19;

  /**
   * Ordinal 21 is declared here while activity_help_log_detail below takes 20. Only uniqueness and
   * a positive value matter, because the switch matches by value and ignores declaration order.
   */
  private static final int LAYOUT_ACTIVITYHELPING = 21;

  private static final int LAYOUT_ACTIVITYHELPLOGDETAIL = 20;

  private static final int LAYOUT_ACTIVITYLEAVEAPPROVAL = 22;

  private static final int LAYOUT_ACTIVITYLOGIN = 23;

  /**
   * activity_main gets 24. A tag of "layout/activity_main_0" passes the check in its case, and the
   * same string maps back to R.layout.activity_main in getLayoutId.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 24;

  private static final int LAYOUT_ACTIVITYMAPPICKER = 25;

  private static final int LAYOUT_ACTIVITYMAPPICKERRECEIVE = 26;

  private static final int LAYOUT_ACTIVITYMINEDETAIL = 27;

  private static final int LAYOUT_ACTIVITYMINESCAN = 28;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 29;

  private static final int LAYOUT_ACTIVITYNICKSIGN = 30;

  private static final int LAYOUT_ACTIVITYPROCESSDETAIL = 31;

  private static final int LAYOUT_ACTIVITYRECOVERYPROCESS = 32;

  private static final int LAYOUT_ACTIVITYRECOVERYPROCESSDETAIL = 33;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 34;

  private static final int LAYOUT_ACTIVITYSEARCHCONTACTS = 35;

  private static final int LAYOUT_ACTIVITYSEARCHFORADDFRIEND = 36;

  private static final int LAYOUT_ACTIVITYSEARCHFRIENDDETAIL = 37;

  private static final int LAYOUT_ACTIVITYSEARCHMOREMESSAGE = 38;

  private static final int LAYOUT_ACTIVITYSELECTFRIEND = 39;

  private static final int LAYOUT_ACTIVITYSENDFILE = 40;

  private static final int LAYOUT_ACTIVITYSETTING = 41;

  private static final int LAYOUT_ACTIVITYSIGNINS = 42;

  private static final int LAYOUT_ACTIVITYSNAPSHOTADD = 43;

  private static final int LAYOUT_ACTIVITYURINETESTDETAIL = 44;

  /**
   * Ordinals 45 to 49 cover fragment and view layouts, and the code handles them exactly like the
   * activity layouts before them.
   */
  private static final int LAYOUT_FRAGMENTHELPMENU = 45;

  private static final int LAYOUT_FRAGMENTMAINPAGE = 46;

  private static final int LAYOUT_FRAGMENTMINE = 47;

  private static final int LAYOUT_FRAGMENTNEWMENU = 48;

  /**
   * 49 is both the highest ordinal and the number of layouts, which is why 49 is also the capacity
   * given to the lookup table below.
   */
  private static final int LAYOUT_VIEWHELPMENU = 49;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ ordinals. The table is private,
   * filled once when the class loads and never written again, so each lookup sees the same fixed
   * contents.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // For example, R.layout.activity_add_place_change maps to 1, so a getDataBinder call with that
    // id enters the first switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_place_change, LAYOUT_ACTIVITYADDPLACECHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assessment, LAYOUT_ACTIVITYASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browser_view_pager, LAYOUT_ACTIVITYBROWSERVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_detail, LAYOUT_ACTIVITYCHATDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_at_member, LAYOUT_ACTIVITYCHOOSEATMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_group, LAYOUT_ACTIVITYCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_scan, LAYOUT_ACTIVITYCUSTOMSCAN);
    // The resource name activity_down_load pairs with the ordinal 9 and with the tag
    // "layout/activity_down_load_0". The tag must match the resource name exactly, underscores
    // included.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_down_load, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_info, LAYOUT_ACTIVITYFRIENDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_grid_view, LAYOUT_ACTIVITYGROUPGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_members_del, LAYOUT_ACTIVITYGROUPMEMBERSDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_not_friend, LAYOUT_ACTIVITYGROUPNOTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_add_log, LAYOUT_ACTIVITYHELPADDLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_apply, LAYOUT_ACTIVITYHELPAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_approval, LAYOUT_ACTIVITYHELPAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_assess, LAYOUT_ACTIVITYHELPASSESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_finish, LAYOUT_ACTIVITYHELPFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_log_detail, LAYOUT_ACTIVITYHELPLOGDETAIL);
    // activity_helping is put after activity_help_log_detail, so ordinal 21 follows 20 here even
    // though the constants are declared the other way round.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_helping, LAYOUT_ACTIVITYHELPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_approval, LAYOUT_ACTIVITYLEAVEAPPROVAL);
    // Worked case: getDataBinder with R.layout.activity_login reads 23 from this table, then
    // builds ActivityLoginBindingImpl only if the view's tag equals "layout/activity_login_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_picker, LAYOUT_ACTIVITYMAPPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_picker_receive, LAYOUT_ACTIVITYMAPPICKERRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_detail, LAYOUT_ACTIVITYMINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_scan, LAYOUT_ACTIVITYMINESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nick_sign, LAYOUT_ACTIVITYNICKSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_process_detail, LAYOUT_ACTIVITYPROCESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recovery_process, LAYOUT_ACTIVITYRECOVERYPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recovery_process_detail, LAYOUT_ACTIVITYRECOVERYPROCESSDETAIL);
    // activity_reset_password maps to 34. Any id absent from this block reads back as 0 and gets a
    // null binding, not an exception.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_contacts, LAYOUT_ACTIVITYSEARCHCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_for_add_friend, LAYOUT_ACTIVITYSEARCHFORADDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_friend_detail, LAYOUT_ACTIVITYSEARCHFRIENDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_more_message, LAYOUT_ACTIVITYSEARCHMOREMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_friend, LAYOUT_ACTIVITYSELECTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_file, LAYOUT_ACTIVITYSENDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_ins, LAYOUT_ACTIVITYSIGNINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_snapshot_add, LAYOUT_ACTIVITYSNAPSHOTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urine_test_detail, LAYOUT_ACTIVITYURINETESTDETAIL);
    // From here the keys are fragment and view layouts. Their ordinals continue the same
    // numbering, so the switch needs no separate path for them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_menu, LAYOUT_FRAGMENTHELPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_page, LAYOUT_FRAGMENTMAINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_menu, LAYOUT_FRAGMENTNEWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_help_menu, LAYOUT_VIEWHELPMENU);
  }

  /**
   * Builds the binding for a single inflated root view. The resource id is turned into an ordinal,
   * and the view's tag is checked against the one string expected for that layout. If it matches,
   * the binding class is constructed with the component and the view. Returns null for a layout
   * not in the table. Throws RuntimeException for an untagged view of a known layout, and
   * IllegalArgumentException for a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id that was never put, and the next test turns that into
    // a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be in the table, so untagged views of
      // other layouts pass through without an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, a missing tag throws here instead of returning null. This lets
        // callers tell a view without a tag apart from a layout this mapper does not handle.
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 49 ordinals has a case, and every case either returns a new binding or throws,
      // so a known layout never falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDPLACECHANGE: {
          // equals is called on the literal, so a tag that is not a String fails the match instead
          // of raising ClassCastException. The tag must be exactly "layout/", the resource name
          // and "_0".
          if("layout/activity_add_place_change_0".equals(tag)) {
            return new ActivityAddPlaceChangeBindingImpl(component, view);
          }
          // String concatenation puts the received tag's toString into the message, showing what
          // the view carried in place of the expected string.
          throw new IllegalArgumentException("The tag for activity_add_place_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSESSMENT: {
          if("layout/activity_assessment_0".equals(tag)) {
            return new ActivityAssessmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assessment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROWSERVIEWPAGER: {
          if("layout/activity_browser_view_pager_0".equals(tag)) {
            return new ActivityBrowserViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browser_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATDETAIL: {
          if("layout/activity_chat_detail_0".equals(tag)) {
            return new ActivityChatDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEATMEMBER: {
          if("layout/activity_choose_at_member_0".equals(tag)) {
            return new ActivityChooseAtMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_at_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEGROUP: {
          if("layout/activity_create_group_0".equals(tag)) {
            return new ActivityCreateGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMSCAN: {
          if("layout/activity_custom_scan_0".equals(tag)) {
            return new ActivityCustomScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_scan is invalid. Received: " + tag);
        }
        // Ordinal 9. The class name ActivityDownLoadBindingImpl follows the split words of the
        // resource name activity_down_load.
        case  LAYOUT_ACTIVITYDOWNLOAD: {
          if("layout/activity_down_load_0".equals(tag)) {
            return new ActivityDownLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_down_load is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDINFO: {
          if("layout/activity_friend_info_0".equals(tag)) {
            return new ActivityFriendInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPGRIDVIEW: {
          if("layout/activity_group_grid_view_0".equals(tag)) {
            return new ActivityGroupGridViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_grid_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPMEMBERSDEL: {
          if("layout/activity_group_members_del_0".equals(tag)) {
            return new ActivityGroupMembersDelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_members_del is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPNOTFRIEND: {
          if("layout/activity_group_not_friend_0".equals(tag)) {
            return new ActivityGroupNotFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_not_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPADDLOG: {
          if("layout/activity_help_add_log_0".equals(tag)) {
            return new ActivityHelpAddLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_add_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPAPPLY: {
          if("layout/activity_help_apply_0".equals(tag)) {
            return new ActivityHelpApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPAPPROVAL: {
          if("layout/activity_help_approval_0".equals(tag)) {
            return new ActivityHelpApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPASSESS: {
          if("layout/activity_help_assess_0".equals(tag)) {
            return new ActivityHelpAssessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_assess is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPFINISH: {
          if("layout/activity_help_finish_0".equals(tag)) {
            return new ActivityHelpFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPLOGDETAIL: {
          if("layout/activity_help_log_detail_0".equals(tag)) {
            return new ActivityHelpLogDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_log_detail is invalid. Received: " + tag);
        }
        // Case for ordinal 21. Its position among the cases has no effect, only the constant's
        // value.
        case  LAYOUT_ACTIVITYHELPING: {
          if("layout/activity_helping_0".equals(tag)) {
            return new ActivityHelpingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_helping is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEAVEAPPROVAL: {
          if("layout/activity_leave_approval_0".equals(tag)) {
            return new ActivityLeaveApprovalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leave_approval is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Ordinal 24, reached for R.layout.activity_main. A tag such as "layout/activity_main_1"
        // would fail the exact comparison and throw.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPPICKER: {
          if("layout/activity_map_picker_0".equals(tag)) {
            return new ActivityMapPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPPICKERRECEIVE: {
          if("layout/activity_map_picker_receive_0".equals(tag)) {
            return new ActivityMapPickerReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_picker_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEDETAIL: {
          if("layout/activity_mine_detail_0".equals(tag)) {
            return new ActivityMineDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINESCAN: {
          if("layout/activity_mine_scan_0".equals(tag)) {
            return new ActivityMineScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAIL: {
          if("layout/activity_news_detail_0".equals(tag)) {
            return new ActivityNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNICKSIGN: {
          if("layout/activity_nick_sign_0".equals(tag)) {
            return new ActivityNickSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nick_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROCESSDETAIL: {
          if("layout/activity_process_detail_0".equals(tag)) {
            return new ActivityProcessDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_process_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOVERYPROCESS: {
          if("layout/activity_recovery_process_0".equals(tag)) {
            return new ActivityRecoveryProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recovery_process is invalid. Received: " + tag);
        }
        // Ordinal 33. Its tag differs from the one for activity_recovery_process only in the
        // "_detail" part, and the exact match keeps the two apart.
        case  LAYOUT_ACTIVITYRECOVERYPROCESSDETAIL: {
          if("layout/activity_recovery_process_detail_0".equals(tag)) {
            return new ActivityRecoveryProcessDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recovery_process_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCONTACTS: {
          if("layout/activity_search_contacts_0".equals(tag)) {
            return new ActivitySearchContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHFORADDFRIEND: {
          if("layout/activity_search_for_add_friend_0".equals(tag)) {
            return new ActivitySearchForAddFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_for_add_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHFRIENDDETAIL: {
          if("layout/activity_search_friend_detail_0".equals(tag)) {
            return new ActivitySearchFriendDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_friend_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHMOREMESSAGE: {
          if("layout/activity_search_more_message_0".equals(tag)) {
            return new ActivitySearchMoreMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_more_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTFRIEND: {
          if("layout/activity_select_friend_0".equals(tag)) {
            return new ActivitySelectFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDFILE: {
          if("layout/activity_send_file_0".equals(tag)) {
            return new ActivitySendFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNINS: {
          if("layout/activity_sign_ins_0".equals(tag)) {
            return new ActivitySignInsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_ins is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSNAPSHOTADD: {
          if("layout/activity_snapshot_add_0".equals(tag)) {
            return new ActivitySnapshotAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_snapshot_add is invalid. Received: " + tag);
        }
        // Ordinal 44, the last activity layout before the fragment cases.
        case  LAYOUT_ACTIVITYURINETESTDETAIL: {
          if("layout/activity_urine_test_detail_0".equals(tag)) {
            return new ActivityUrineTestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_urine_test_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPMENU: {
          if("layout/fragment_help_menu_0".equals(tag)) {
            return new FragmentHelpMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_menu is invalid. Received: " + tag);
        }
        // Ordinal 46. Fragment layouts are bound through the same View-based constructor as
        // activities.
        case  LAYOUT_FRAGMENTMAINPAGE: {
          if("layout/fragment_main_page_0".equals(tag)) {
            return new FragmentMainPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWMENU: {
          if("layout/fragment_new_menu_0".equals(tag)) {
            return new FragmentNewMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_menu is invalid. Received: " + tag);
        }
        // Last case, ordinal 49, with the same check-tag-then-construct steps as every case above.
        case  LAYOUT_VIEWHELPMENU: {
          if("layout/view_help_menu_0".equals(tag)) {
            return new ViewHelpMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_help_menu is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the ordinal was 0, that is, when the resource id was not in the table.
    // Such layouts get null, not an exception.
    return null;
  }

  /**
   * Overload for layouts given as several root views. It returns null when views is null or empty,
   * and returns null for any layout id otherwise. Before that, it checks that the first view of a
   * known layout carries a tag. No branch here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for null and empty first keeps views[0] from throwing an exception below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same ordinal lookup as the single-view overload, where 0 means the id is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, whatever the layout id.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string into its R.layout id. For example,
   * "layout/fragment_mine_0" gives R.layout.fragment_mine, which INTERNAL_LAYOUT_ID_LOOKUP maps to
   * 47. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. The map lookup would miss it anyway, since no null key is
    // stored.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys is the first active use of that nested class, so under
    // Java's class initialization rules its map is filled only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which is turned into 0 here before any unboxing can
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding-variable id from InnerBrLookup; for example, 6 gives "user" and 0 gives
   * "_all". Ids outside 0 to 7 give null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the tag map, this read is what first initializes InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned unchanged, so callers must handle null for unknown ids.
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call. The only entry is the base adapters mapper, which
   * the caller can consult for layouts or variable ids this class does not list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from variable id to name. Ids 1 to 7 run in alphabetical order of their names, from
   * "bean" to "viewHolder", after the special name at 0.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 8 fits the eight entries put below exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 carries the name "_all", so convertBrIdToString(0) returns that string, not null.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "click");
      sKeys.put(3, "comment");
      sKeys.put(4, "itemEventHandler");
      sKeys.put(5, "model");
      sKeys.put(6, "user");
      sKeys.put(7, "viewHolder");
    }
  }

  /**
   * Table from tag string to R.layout id, used by getLayoutId. It holds the same 49 tags that
   * getDataBinder checks, so any tag accepted there maps back here. For example,
   * "layout/activity_login_0" gives R.layout.activity_login, which INTERNAL_LAYOUT_ID_LOOKUP turns
   * into 23.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings, including the "layout/" prefix and the "_0" suffix, so a tag
     * missing either part finds nothing and yields 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // The fully qualified com.eltarix.quitcrack.R is the same class as the plain R used in the
      // outer table, because both live in this package.
      sKeys.put("layout/activity_add_place_change_0", com.eltarix.quitcrack.R.layout.activity_add_place_change);
      sKeys.put("layout/activity_assessment_0", com.eltarix.quitcrack.R.layout.activity_assessment);
      sKeys.put("layout/activity_browser_view_pager_0", com.eltarix.quitcrack.R.layout.activity_browser_view_pager);
      sKeys.put("layout/activity_chat_0", com.eltarix.quitcrack.R.layout.activity_chat);
      sKeys.put("layout/activity_chat_detail_0", com.eltarix.quitcrack.R.layout.activity_chat_detail);
      sKeys.put("layout/activity_choose_at_member_0", com.eltarix.quitcrack.R.layout.activity_choose_at_member);
      sKeys.put("layout/activity_create_group_0", com.eltarix.quitcrack.R.layout.activity_create_group);
      sKeys.put("layout/activity_custom_scan_0", com.eltarix.quitcrack.R.layout.activity_custom_scan);
      sKeys.put("layout/activity_down_load_0", com.eltarix.quitcrack.R.layout.activity_down_load);
      sKeys.put("layout/activity_forget_password_0", com.eltarix.quitcrack.R.layout.activity_forget_password);
      sKeys.put("layout/activity_friend_info_0", com.eltarix.quitcrack.R.layout.activity_friend_info);
      sKeys.put("layout/activity_group_grid_view_0", com.eltarix.quitcrack.R.layout.activity_group_grid_view);
      sKeys.put("layout/activity_group_members_del_0", com.eltarix.quitcrack.R.layout.activity_group_members_del);
      sKeys.put("layout/activity_group_not_friend_0", com.eltarix.quitcrack.R.layout.activity_group_not_friend);
      sKeys.put("layout/activity_help_add_log_0", com.eltarix.quitcrack.R.layout.activity_help_add_log);
      sKeys.put("layout/activity_help_apply_0", com.eltarix.quitcrack.R.layout.activity_help_apply);
      sKeys.put("layout/activity_help_approval_0", com.eltarix.quitcrack.R.layout.activity_help_approval);
      sKeys.put("layout/activity_help_assess_0", com.eltarix.quitcrack.R.layout.activity_help_assess);
      sKeys.put("layout/activity_help_finish_0", com.eltarix.quitcrack.R.layout.activity_help_finish);
      sKeys.put("layout/activity_help_log_detail_0", com.eltarix.quitcrack.R.layout.activity_help_log_detail);
      sKeys.put("layout/activity_helping_0", com.eltarix.quitcrack.R.layout.activity_helping);
      sKeys.put("layout/activity_leave_approval_0", com.eltarix.quitcrack.R.layout.activity_leave_approval);
      // Pairs with the activity_login case in getDataBinder. Changing this string without changing
      // the literal there would break the round trip between tag and layout id.
      sKeys.put("layout/activity_login_0", com.eltarix.quitcrack.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.eltarix.quitcrack.R.layout.activity_main);
      sKeys.put("layout/activity_map_picker_0", com.eltarix.quitcrack.R.layout.activity_map_picker);
      sKeys.put("layout/activity_map_picker_receive_0", com.eltarix.quitcrack.R.layout.activity_map_picker_receive);
      sKeys.put("layout/activity_mine_detail_0", com.eltarix.quitcrack.R.layout.activity_mine_detail);
      sKeys.put("layout/activity_mine_scan_0", com.eltarix.quitcrack.R.layout.activity_mine_scan);
      sKeys.put("layout/activity_news_detail_0", com.eltarix.quitcrack.R.layout.activity_news_detail);
      sKeys.put("layout/activity_nick_sign_0", com.eltarix.quitcrack.R.layout.activity_nick_sign);
      sKeys.put("layout/activity_process_detail_0", com.eltarix.quitcrack.R.layout.activity_process_detail);
      sKeys.put("layout/activity_recovery_process_0", com.eltarix.quitcrack.R.layout.activity_recovery_process);
      sKeys.put("layout/activity_recovery_process_detail_0", com.eltarix.quitcrack.R.layout.activity_recovery_process_detail);
      sKeys.put("layout/activity_reset_password_0", com.eltarix.quitcrack.R.layout.activity_reset_password);
      sKeys.put("layout/activity_search_contacts_0", com.eltarix.quitcrack.R.layout.activity_search_contacts);
      sKeys.put("layout/activity_search_for_add_friend_0", com.eltarix.quitcrack.R.layout.activity_search_for_add_friend);
      sKeys.put("layout/activity_search_friend_detail_0", com.eltarix.quitcrack.R.layout.activity_search_friend_detail);
      // Maps to activity_search_more_message. Because the keys are whole strings, prefixes such as
      // "layout/activity_search_" match nothing.
      sKeys.put("layout/activity_search_more_message_0", com.eltarix.quitcrack.R.layout.activity_search_more_message);
      sKeys.put("layout/activity_select_friend_0", com.eltarix.quitcrack.R.layout.activity_select_friend);
      sKeys.put("layout/activity_send_file_0", com.eltarix.quitcrack.R.layout.activity_send_file);
      sKeys.put("layout/activity_setting_0", com.eltarix.quitcrack.R.layout.activity_setting);
      sKeys.put("layout/activity_sign_ins_0", com.eltarix.quitcrack.R.layout.activity_sign_ins);
      sKeys.put("layout/activity_snapshot_add_0", com.eltarix.quitcrack.R.layout.activity_snapshot_add);
      sKeys.put("layout/activity_urine_test_detail_0", com.eltarix.quitcrack.R.layout.activity_urine_test_detail);
      sKeys.put("layout/fragment_help_menu_0", com.eltarix.quitcrack.R.layout.fragment_help_menu);
      sKeys.put("layout/fragment_main_page_0", com.eltarix.quitcrack.R.layout.fragment_main_page);
      sKeys.put("layout/fragment_mine_0", com.eltarix.quitcrack.R.layout.fragment_mine);
      sKeys.put("layout/fragment_new_menu_0", com.eltarix.quitcrack.R.layout.fragment_new_menu);
      // Last of the 49 entries. Every key is distinct, so no put overwrites an earlier one.
      sKeys.put("layout/view_help_menu_0", com.eltarix.quitcrack.R.layout.view_help_menu);
    }
  }
}
