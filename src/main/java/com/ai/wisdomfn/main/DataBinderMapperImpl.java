/*
 * Turns the root view of an inflated layout into the generated binding class for that layout. It
 * looks up the layout resource id and checks the root view's string tag. A static SparseIntArray
 * maps each R.layout id to a local number from 1 to 67. getDataBinder switches on that number,
 * compares the view's tag with the one exact string that layout expects, builds the binding, and
 * hands numbers 51 to 67 to internalGetViewDataBinding1. Two nested holder classes answer the
 * reverse lookups: tag string to R.layout id in getLayoutId, and binding-variable number to
 * variable name in convertBrIdToString. All tables are filled in static initializers, and the
 * methods shown only read them.
 */
package com.ai.wisdomfn.main;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.ai.wisdomfn.main.databinding.ActivityAddDynamicsMainLayoutBindingImpl;
import com.ai.wisdomfn.main.databinding.ActivityAddEventBindingImpl;
import com.ai.wisdomfn.main.databinding.ActivityAddSheduleBindingImpl;
import com.ai.wisdomfn.main.databinding.ActivityAddWorklogBindingImpl;
import com.ai.wisdomfn.main.databinding.ActivityAllMembersLayoutBindingImpl;
import com.ai.wisdomfn.main.databinding.ActivityApplyMeetingBindingImpl;
import com.ai.wisdomfn.main.databinding.ActivityCommentsDetailLayoutBindingImpl;
import com.ai.wisdomfn.main.databinding.ActivityDynamicDetailLayoutBindingImpl;
import com.ai.wisdomfn.main.databinding.ActivityEventBindingImpl;
import com.ai.wisdomfn.main.databinding.ActivityEventDetailBindingImpl;
import com.ai.wisdomfn.main.databinding.ActivityGroupCircleDetailLayoutBindingImpl;
import com.ai.wisdomfn.main.databinding.ActivityInvitContactsBindingImpl;
import com.ai.wisdomfn.main.databinding.ActivityInvitationBindingImpl;
import com.ai.wisdomfn.main.databinding.ActivityMeetingBindingImpl;
import com.ai.wisdomfn.main.databinding.ActivityMeetingDetailLayoutBindingImpl;
import com.ai.wisdomfn.main.databinding.ActivityMyDynamicsLayoutBindingImpl;
import com.ai.wisdomfn.main.databinding.ActivityMySendBindingImpl;
import com.ai.wisdomfn.main.databinding.ActivityOfficeBindingImpl;
import com.ai.wisdomfn.main.databinding.ActivityScheduleBindingImpl;
import com.ai.wisdomfn.main.databinding.ActivitySearchAllmembersBindingImpl;
import com.ai.wisdomfn.main.databinding.ActivitySearchContactsBindingImpl;
import com.ai.wisdomfn.main.databinding.ActivitySearchEventBindingImpl;
import com.ai.wisdomfn.main.databinding.ActivitySearchInvitcontactsBindingImpl;
import com.ai.wisdomfn.main.databinding.ActivitySearchMsgBindingImpl;
import com.ai.wisdomfn.main.databinding.ActivitySearchScheduleBindingImpl;
import com.ai.wisdomfn.main.databinding.ActivitySheduleDetailBindingImpl;
import com.ai.wisdomfn.main.databinding.ActivityVillageCommitteeMainLayoutBindingImpl;
import com.ai.wisdomfn.main.databinding.ActivityWorkLogBindingImpl;
import com.ai.wisdomfn.main.databinding.ActivityWorklogDetailBindingImpl;
import com.ai.wisdomfn.main.databinding.EventmanagementItemBindingImpl;
import com.ai.wisdomfn.main.databinding.FragmentContactsBindingImpl;
import com.ai.wisdomfn.main.databinding.FragmentEventmanagementBindingImpl;
import com.ai.wisdomfn.main.databinding.FragmentInvitationBindingImpl;
import com.ai.wisdomfn.main.databinding.FragmentLogmanagementBindingImpl;
import com.ai.wisdomfn.main.databinding.FragmentMeetingManagementBindingImpl;
import com.ai.wisdomfn.main.databinding.FragmentMsgBindingImpl;
import com.ai.wisdomfn.main.databinding.FragmentMySendBindingImpl;
import com.ai.wisdomfn.main.databinding.FragmentMysendInnerBindingImpl;
import com.ai.wisdomfn.main.databinding.FragmentNeighborhoodDynamicsLayoutBindingImpl;
import com.ai.wisdomfn.main.databinding.FragmentWorkbenchBindingImpl;
import com.ai.wisdomfn.main.databinding.FragmentWorklogBindingImpl;
import com.ai.wisdomfn.main.databinding.FragmentWorklogInnerBindingImpl;
import com.ai.wisdomfn.main.databinding.InvitSearchContactItemBindingImpl;
import com.ai.wisdomfn.main.databinding.InvitaionItemBindingImpl;
import com.ai.wisdomfn.main.databinding.ItemAddMeetingApproverAddButtonLayoutBindingImpl;
import com.ai.wisdomfn.main.databinding.ItemAddMeetingApproverArrowLayoutBindingImpl;
import com.ai.wisdomfn.main.databinding.ItemAddMeetingApproverLayoutBindingImpl;
import com.ai.wisdomfn.main.databinding.ItemApprovalFlowArrowLayoutBindingImpl;
import com.ai.wisdomfn.main.databinding.ItemApprovalFlowLayoutBindingImpl;
import com.ai.wisdomfn.main.databinding.ItemCommentLayoutBindingImpl;
import com.ai.wisdomfn.main.databinding.ItemDynamicDetailCommentLayoutBindingImpl;
import com.ai.wisdomfn.main.databinding.ItemDynamicDetailHeaderLayoutBindingImpl;
import com.ai.wisdomfn.main.databinding.ItemGroupCircleDetailListBindingImpl;
import com.ai.wisdomfn.main.databinding.ItemGroupCircleLayoutBindingImpl;
import com.ai.wisdomfn.main.databinding.ItemMemberLayoutBindingImpl;
import com.ai.wisdomfn.main.databinding.ItemMyDynamicLayoutBindingImpl;
import com.ai.wisdomfn.main.databinding.ItemNeighborhoodNamicsMultiEmptyBindingImpl;
import com.ai.wisdomfn.main.databinding.ItemNeighborhoodNamicsMultiHeadBindingImpl;
import com.ai.wisdomfn.main.databinding.ItemNeighborhoodNamicsMultiListBindingImpl;
import com.ai.wisdomfn.main.databinding.LogmanagementItemBindingImpl;
import com.ai.wisdomfn.main.databinding.MeetingmanagementItemBindingImpl;
import com.ai.wisdomfn.main.databinding.MessageItemBindingImpl;
import com.ai.wisdomfn.main.databinding.MysendItemBindingImpl;
import com.ai.wisdomfn.main.databinding.PinglunItemBindingImpl;
import com.ai.wisdomfn.main.databinding.SearchContactsContactItemBindingImpl;
import com.ai.wisdomfn.main.databinding.WorkLogItemBindingImpl;
import com.ai.wisdomfn.main.databinding.WorkOfficeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, because every method reads the static tables, so all instances behave
 * alike. Four places must stay in step for each layout: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case with its tag literal, and a key in InnerLayoutIdLookup.
 * A layout left out of INTERNAL_LAYOUT_ID_LOOKUP is not an error; getDataBinder just returns null
 * for it. A layout whose tag literals disagree between places makes getLayoutId and getDataBinder
 * contradict each other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold. 0
   * must therefore stay free to mean "not a layout of this class", which is what the
   * greater-than-zero tests in both getDataBinder methods rely on. Each number must also be
   * unique, since it serves as a switch case label and duplicate labels would not compile.
   */
  private static final int LAYOUT_ACTIVITYADDDYNAMICSMAINLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYADDEVENT = 2;

  private static final int LAYOUT_ACTIVITYADDSHEDULE = 3;

  private static final int LAYOUT_ACTIVITYADDWORKLOG = 4;

  private static final int LAYOUT_ACTIVITYALLMEMBERSLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYAPPLYMEETING = 6;

  private static final int LAYOUT_ACTIVITYCOMMENTSDETAILLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYDYNAMICDETAILLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYEVENT = 9;

  private static final int LAYOUT_ACTIVITYEVENTDETAIL = 10;

  private static final int LAYOUT_ACTIVITYGROUPCIRCLEDETAILLAYOUT = 11;

  /**
   * Holds 13 although it is declared before the constant holding 12. The values follow the order
   * of the puts in the static block, where activity_invit_contacts sorts ahead of
   * activity_invitation because '_' comes before 'a' in character order.
   */
  private static final int LAYOUT_ACTIVITYINVITATION = 13;

  private static final int LAYOUT_ACTIVITYINVITCONTACTS = 12;

  private static final int LAYOUT_ACTIVITYMEETING = 14;

  private static final int LAYOUT_ACTIVITYMEETINGDETAILLAYOUT = 15;

  private static final int LAYOUT_ACTIVITYMYDYNAMICSLAYOUT = 16;

  private static final int LAYOUT_ACTIVITYMYSEND = 17;

  private static final int LAYOUT_ACTIVITYOFFICE = 18;

  private static final int LAYOUT_ACTIVITYSCHEDULE = 19;

  private static final int LAYOUT_ACTIVITYSEARCHALLMEMBERS = 20;

  private static final int LAYOUT_ACTIVITYSEARCHCONTACTS = 21;

  private static final int LAYOUT_ACTIVITYSEARCHEVENT = 22;

  private static final int LAYOUT_ACTIVITYSEARCHINVITCONTACTS = 23;

  private static final int LAYOUT_ACTIVITYSEARCHMSG = 24;

  private static final int LAYOUT_ACTIVITYSEARCHSCHEDULE = 25;

  private static final int LAYOUT_ACTIVITYSHEDULEDETAIL = 26;

  private static final int LAYOUT_ACTIVITYVILLAGECOMMITTEEMAINLAYOUT = 27;

  private static final int LAYOUT_ACTIVITYWORKLOG = 28;

  private static final int LAYOUT_ACTIVITYWORKLOGDETAIL = 29;

  private static final int LAYOUT_EVENTMANAGEMENTITEM = 30;

  private static final int LAYOUT_FRAGMENTCONTACTS = 31;

  private static final int LAYOUT_FRAGMENTEVENTMANAGEMENT = 32;

  private static final int LAYOUT_FRAGMENTINVITATION = 33;

  private static final int LAYOUT_FRAGMENTLOGMANAGEMENT = 34;

  private static final int LAYOUT_FRAGMENTMEETINGMANAGEMENT = 35;

  private static final int LAYOUT_FRAGMENTMSG = 36;

  private static final int LAYOUT_FRAGMENTMYSEND = 37;

  private static final int LAYOUT_FRAGMENTMYSENDINNER = 38;

  private static final int LAYOUT_FRAGMENTNEIGHBORHOODDYNAMICSLAYOUT = 39;

  private static final int LAYOUT_FRAGMENTWORKBENCH = 40;

  private static final int LAYOUT_FRAGMENTWORKLOG = 41;

  private static final int LAYOUT_FRAGMENTWORKLOGINNER = 42;

  /**
   * Same kind of swap as the invitation pair above. invit_search_contact_item is registered first
   * and takes 43, so this constant is 44 even though it is declared earlier.
   */
  private static final int LAYOUT_INVITAIONITEM = 44;

  private static final int LAYOUT_INVITSEARCHCONTACTITEM = 43;

  private static final int LAYOUT_ITEMADDMEETINGAPPROVERADDBUTTONLAYOUT = 45;

  private static final int LAYOUT_ITEMADDMEETINGAPPROVERARROWLAYOUT = 46;

  private static final int LAYOUT_ITEMADDMEETINGAPPROVERLAYOUT = 47;

  private static final int LAYOUT_ITEMAPPROVALFLOWARROWLAYOUT = 48;

  private static final int LAYOUT_ITEMAPPROVALFLOWLAYOUT = 49;

  /**
   * 50 is the highest number with its own case in getDataBinder's switch. A new layout numbered 50
   * or below needs its case there. Any higher number is routed through the default branch, so its
   * case must go into internalGetViewDataBinding1 instead.
   */
  private static final int LAYOUT_ITEMCOMMENTLAYOUT = 50;

  /**
   * 51 is the first number handled by internalGetViewDataBinding1. Renumbering a layout across the
   * 50/51 boundary means moving its case from one method to the other, or the lookup result will
   * find no case and return null.
   */
  private static final int LAYOUT_ITEMDYNAMICDETAILCOMMENTLAYOUT = 51;

  private static final int LAYOUT_ITEMDYNAMICDETAILHEADERLAYOUT = 52;

  private static final int LAYOUT_ITEMGROUPCIRCLEDETAILLIST = 53;

  private static final int LAYOUT_ITEMGROUPCIRCLELAYOUT = 54;

  private static final int LAYOUT_ITEMMEMBERLAYOUT = 55;

  private static final int LAYOUT_ITEMMYDYNAMICLAYOUT = 56;

  private static final int LAYOUT_ITEMNEIGHBORHOODNAMICSMULTIEMPTY = 57;

  private static final int LAYOUT_ITEMNEIGHBORHOODNAMICSMULTIHEAD = 58;

  private static final int LAYOUT_ITEMNEIGHBORHOODNAMICSMULTILIST = 59;

  private static final int LAYOUT_LOGMANAGEMENTITEM = 60;

  private static final int LAYOUT_MEETINGMANAGEMENTITEM = 61;

  private static final int LAYOUT_MESSAGEITEM = 62;

  private static final int LAYOUT_MYSENDITEM = 63;

  private static final int LAYOUT_PINGLUNITEM = 64;

  private static final int LAYOUT_SEARCHCONTACTSCONTACTITEM = 65;

  private static final int LAYOUT_WORKLOGITEM = 66;

  /**
   * 67 is both the highest number and the number of layouts, since the values run from 1 to 67
   * with no gaps. It matches the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to
   * InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_WORKOFFICEITEM = 67;

  /**
   * Translates R.layout resource ids, whose values come from the resource build, into the small
   * constants above. That lets the switches in getDataBinder and internalGetViewDataBinding1 use
   * those constants as case labels. It is filled once in the static block below and only read
   * after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Key is the resource id, value the local number. Looking up
    // R.layout.activity_add_dynamics_main_layout yields 1, which selects the first case of
    // getDataBinder's switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_dynamics_main_layout, LAYOUT_ACTIVITYADDDYNAMICSMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_event, LAYOUT_ACTIVITYADDEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_shedule, LAYOUT_ACTIVITYADDSHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_worklog, LAYOUT_ACTIVITYADDWORKLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_members_layout, LAYOUT_ACTIVITYALLMEMBERSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_meeting, LAYOUT_ACTIVITYAPPLYMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comments_detail_layout, LAYOUT_ACTIVITYCOMMENTSDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_detail_layout, LAYOUT_ACTIVITYDYNAMICDETAILLAYOUT);
    // Example of the mapping: R.layout.activity_event is stored with 9, so a view inflated from
    // that layout reaches case LAYOUT_ACTIVITYEVENT and then has its tag compared with
    // "layout/activity_event_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event, LAYOUT_ACTIVITYEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_detail, LAYOUT_ACTIVITYEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_circle_detail_layout, LAYOUT_ACTIVITYGROUPCIRCLEDETAILLAYOUT);
    // Put before activity_invitation, matching LAYOUT_ACTIVITYINVITCONTACTS = 12 and
    // LAYOUT_ACTIVITYINVITATION = 13 despite the order in which those constants are declared.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invit_contacts, LAYOUT_ACTIVITYINVITCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation, LAYOUT_ACTIVITYINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting, LAYOUT_ACTIVITYMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meeting_detail_layout, LAYOUT_ACTIVITYMEETINGDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_dynamics_layout, LAYOUT_ACTIVITYMYDYNAMICSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_send, LAYOUT_ACTIVITYMYSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_office, LAYOUT_ACTIVITYOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule, LAYOUT_ACTIVITYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_allmembers, LAYOUT_ACTIVITYSEARCHALLMEMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_contacts, LAYOUT_ACTIVITYSEARCHCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_event, LAYOUT_ACTIVITYSEARCHEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_invitcontacts, LAYOUT_ACTIVITYSEARCHINVITCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_msg, LAYOUT_ACTIVITYSEARCHMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_schedule, LAYOUT_ACTIVITYSEARCHSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shedule_detail, LAYOUT_ACTIVITYSHEDULEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_village_committee_main_layout, LAYOUT_ACTIVITYVILLAGECOMMITTEEMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_log, LAYOUT_ACTIVITYWORKLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_worklog_detail, LAYOUT_ACTIVITYWORKLOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.eventmanagement_item, LAYOUT_EVENTMANAGEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eventmanagement, LAYOUT_FRAGMENTEVENTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invitation, LAYOUT_FRAGMENTINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logmanagement, LAYOUT_FRAGMENTLOGMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting_management, LAYOUT_FRAGMENTMEETINGMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_send, LAYOUT_FRAGMENTMYSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mysend_inner, LAYOUT_FRAGMENTMYSENDINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_neighborhood_dynamics_layout, LAYOUT_FRAGMENTNEIGHBORHOODDYNAMICSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workbench, LAYOUT_FRAGMENTWORKBENCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_worklog, LAYOUT_FRAGMENTWORKLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_worklog_inner, LAYOUT_FRAGMENTWORKLOGINNER);
    // Put before invitaion_item, in line with 43 and 44 above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invit_search_contact_item, LAYOUT_INVITSEARCHCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invitaion_item, LAYOUT_INVITAIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_meeting_approver_add_button_layout, LAYOUT_ITEMADDMEETINGAPPROVERADDBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_meeting_approver_arrow_layout, LAYOUT_ITEMADDMEETINGAPPROVERARROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_meeting_approver_layout, LAYOUT_ITEMADDMEETINGAPPROVERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_approval_flow_arrow_layout, LAYOUT_ITEMAPPROVALFLOWARROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_approval_flow_layout, LAYOUT_ITEMAPPROVALFLOWLAYOUT);
    // Last entry whose number, 50, is resolved directly in getDataBinder's switch. The entries
    // after this one all resolve through internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_layout, LAYOUT_ITEMCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_detail_comment_layout, LAYOUT_ITEMDYNAMICDETAILCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_detail_header_layout, LAYOUT_ITEMDYNAMICDETAILHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_circle_detail_list, LAYOUT_ITEMGROUPCIRCLEDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_circle_layout, LAYOUT_ITEMGROUPCIRCLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_layout, LAYOUT_ITEMMEMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_dynamic_layout, LAYOUT_ITEMMYDYNAMICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_neighborhood_namics_multi_empty, LAYOUT_ITEMNEIGHBORHOODNAMICSMULTIEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_neighborhood_namics_multi_head, LAYOUT_ITEMNEIGHBORHOODNAMICSMULTIHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_neighborhood_namics_multi_list, LAYOUT_ITEMNEIGHBORHOODNAMICSMULTILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logmanagement_item, LAYOUT_LOGMANAGEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meetingmanagement_item, LAYOUT_MEETINGMANAGEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item, LAYOUT_MESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mysend_item, LAYOUT_MYSENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pinglun_item, LAYOUT_PINGLUNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_contacts_contact_item, LAYOUT_SEARCHCONTACTSCONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_log_item, LAYOUT_WORKLOGITEM);
    // Final put, giving 67 keys in all. SparseIntArray.put replaces the value of an existing key,
    // so a resource id listed twice would keep only its later number and the earlier layout would
    // go to the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_office_item, LAYOUT_WORKOFFICEITEM);
  }

  /**
   * Builds the binding for a layout with a single root view. For R.layout.activity_event the
   * lookup gives 9; a root tagged exactly "layout/activity_event_0" yields a new
   * ActivityEventBindingImpl. For a resource id this class never registered, the lookup gives 0
   * and the method returns null without reading the tag. For a registered layout it never returns
   * null from its own switch: a missing tag or a different tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from outside this class comes back as 0 here, not as an exception, and drops
    // straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of unregistered
      // layouts never hit the null-tag check below.
      final Object tag = view.getTag();
      // A root view with no tag at all is reported with a plain RuntimeException. This is kept
      // apart from the IllegalArgumentException thrown inside the switch for a tag that is present
      // but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case calls equals on its string literal, not on the tag. A tag object of some other
      // type therefore just fails the comparison and reaches that case's throw, rather than
      // causing a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDDYNAMICSMAINLAYOUT: {
          // The match is exact and case-sensitive. A tag with a different suffix, such as
          // "layout/activity_add_dynamics_main_layout_1", or without the "layout/" prefix, fails
          // and leads to the throw below.
          if ("layout/activity_add_dynamics_main_layout_0".equals(tag)) {
            return new ActivityAddDynamicsMainLayoutBindingImpl(component, view);
          }
          // Each case ends in a throw instead of a break, so a matched number can never fall
          // through into the next case or reach the final return null. The message carries the
          // received tag to show what the view actually had.
          throw new IllegalArgumentException("The tag for activity_add_dynamics_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDEVENT: {
          if ("layout/activity_add_event_0".equals(tag)) {
            return new ActivityAddEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSHEDULE: {
          if ("layout/activity_add_shedule_0".equals(tag)) {
            return new ActivityAddSheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_shedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDWORKLOG: {
          if ("layout/activity_add_worklog_0".equals(tag)) {
            return new ActivityAddWorklogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_worklog is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLMEMBERSLAYOUT: {
          if ("layout/activity_all_members_layout_0".equals(tag)) {
            return new ActivityAllMembersLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_members_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYMEETING: {
          if ("layout/activity_apply_meeting_0".equals(tag)) {
            return new ActivityApplyMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTSDETAILLAYOUT: {
          if ("layout/activity_comments_detail_layout_0".equals(tag)) {
            return new ActivityCommentsDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comments_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICDETAILLAYOUT: {
          if ("layout/activity_dynamic_detail_layout_0".equals(tag)) {
            return new ActivityDynamicDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENT: {
          if ("layout/activity_event_0".equals(tag)) {
            return new ActivityEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTDETAIL: {
          if ("layout/activity_event_detail_0".equals(tag)) {
            return new ActivityEventDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPCIRCLEDETAILLAYOUT: {
          if ("layout/activity_group_circle_detail_layout_0".equals(tag)) {
            return new ActivityGroupCircleDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_circle_detail_layout is invalid. Received: " + tag);
        }
        // Case labels appear in registration order, 12 before 13, though the constants are
        // declared the other way round. The order of case labels has no effect on which one
        // matches.
        case  LAYOUT_ACTIVITYINVITCONTACTS: {
          if ("layout/activity_invit_contacts_0".equals(tag)) {
            return new ActivityInvitContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invit_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATION: {
          if ("layout/activity_invitation_0".equals(tag)) {
            return new ActivityInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETING: {
          if ("layout/activity_meeting_0".equals(tag)) {
            return new ActivityMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEETINGDETAILLAYOUT: {
          if ("layout/activity_meeting_detail_layout_0".equals(tag)) {
            return new ActivityMeetingDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meeting_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDYNAMICSLAYOUT: {
          if ("layout/activity_my_dynamics_layout_0".equals(tag)) {
            return new ActivityMyDynamicsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_dynamics_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSEND: {
          if ("layout/activity_my_send_0".equals(tag)) {
            return new ActivityMySendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFICE: {
          if ("layout/activity_office_0".equals(tag)) {
            return new ActivityOfficeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_office is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULE: {
          if ("layout/activity_schedule_0".equals(tag)) {
            return new ActivityScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHALLMEMBERS: {
          if ("layout/activity_search_allmembers_0".equals(tag)) {
            return new ActivitySearchAllmembersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_allmembers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCONTACTS: {
          if ("layout/activity_search_contacts_0".equals(tag)) {
            return new ActivitySearchContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHEVENT: {
          if ("layout/activity_search_event_0".equals(tag)) {
            return new ActivitySearchEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHINVITCONTACTS: {
          if ("layout/activity_search_invitcontacts_0".equals(tag)) {
            return new ActivitySearchInvitcontactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_invitcontacts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHMSG: {
          if ("layout/activity_search_msg_0".equals(tag)) {
            return new ActivitySearchMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHSCHEDULE: {
          if ("layout/activity_search_schedule_0".equals(tag)) {
            return new ActivitySearchScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHEDULEDETAIL: {
          if ("layout/activity_shedule_detail_0".equals(tag)) {
            return new ActivitySheduleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shedule_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVILLAGECOMMITTEEMAINLAYOUT: {
          if ("layout/activity_village_committee_main_layout_0".equals(tag)) {
            return new ActivityVillageCommitteeMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_village_committee_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKLOG: {
          if ("layout/activity_work_log_0".equals(tag)) {
            return new ActivityWorkLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKLOGDETAIL: {
          if ("layout/activity_worklog_detail_0".equals(tag)) {
            return new ActivityWorklogDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_worklog_detail is invalid. Received: " + tag);
        }
        // A list-item layout is checked exactly like the activity and fragment layouts. The
        // binding is built on whatever root view the caller inflated, so the item's root must
        // carry its tag just the same.
        case  LAYOUT_EVENTMANAGEMENTITEM: {
          if ("layout/eventmanagement_item_0".equals(tag)) {
            return new EventmanagementItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for eventmanagement_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTS: {
          if ("layout/fragment_contacts_0".equals(tag)) {
            return new FragmentContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTMANAGEMENT: {
          if ("layout/fragment_eventmanagement_0".equals(tag)) {
            return new FragmentEventmanagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eventmanagement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITATION: {
          if ("layout/fragment_invitation_0".equals(tag)) {
            return new FragmentInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGMANAGEMENT: {
          if ("layout/fragment_logmanagement_0".equals(tag)) {
            return new FragmentLogmanagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logmanagement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEETINGMANAGEMENT: {
          if ("layout/fragment_meeting_management_0".equals(tag)) {
            return new FragmentMeetingManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting_management is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSG: {
          if ("layout/fragment_msg_0".equals(tag)) {
            return new FragmentMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSEND: {
          if ("layout/fragment_my_send_0".equals(tag)) {
            return new FragmentMySendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_send is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSENDINNER: {
          if ("layout/fragment_mysend_inner_0".equals(tag)) {
            return new FragmentMysendInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mysend_inner is invalid. Received: " + tag);
        }
        // Example of a longer tag: the root of fragment_neighborhood_dynamics_layout must be
        // tagged "layout/fragment_neighborhood_dynamics_layout_0", the same literal
        // InnerLayoutIdLookup stores for it.
        case  LAYOUT_FRAGMENTNEIGHBORHOODDYNAMICSLAYOUT: {
          if ("layout/fragment_neighborhood_dynamics_layout_0".equals(tag)) {
            return new FragmentNeighborhoodDynamicsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_neighborhood_dynamics_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKBENCH: {
          if ("layout/fragment_workbench_0".equals(tag)) {
            return new FragmentWorkbenchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workbench is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKLOG: {
          if ("layout/fragment_worklog_0".equals(tag)) {
            return new FragmentWorklogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_worklog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKLOGINNER: {
          if ("layout/fragment_worklog_inner_0".equals(tag)) {
            return new FragmentWorklogInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_worklog_inner is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITSEARCHCONTACTITEM: {
          if ("layout/invit_search_contact_item_0".equals(tag)) {
            return new InvitSearchContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invit_search_contact_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITAIONITEM: {
          if ("layout/invitaion_item_0".equals(tag)) {
            return new InvitaionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invitaion_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDMEETINGAPPROVERADDBUTTONLAYOUT: {
          if ("layout/item_add_meeting_approver_add_button_layout_0".equals(tag)) {
            return new ItemAddMeetingApproverAddButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_meeting_approver_add_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDMEETINGAPPROVERARROWLAYOUT: {
          if ("layout/item_add_meeting_approver_arrow_layout_0".equals(tag)) {
            return new ItemAddMeetingApproverArrowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_meeting_approver_arrow_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDMEETINGAPPROVERLAYOUT: {
          if ("layout/item_add_meeting_approver_layout_0".equals(tag)) {
            return new ItemAddMeetingApproverLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_meeting_approver_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROVALFLOWARROWLAYOUT: {
          if ("layout/item_approval_flow_arrow_layout_0".equals(tag)) {
            return new ItemApprovalFlowArrowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_approval_flow_arrow_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPROVALFLOWLAYOUT: {
          if ("layout/item_approval_flow_layout_0".equals(tag)) {
            return new ItemApprovalFlowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_approval_flow_layout is invalid. Received: " + tag);
        }
        // Last case of this switch, number 50; the next number, 51, is not matched here.
        case  LAYOUT_ITEMCOMMENTLAYOUT: {
          if ("layout/item_comment_layout_0".equals(tag)) {
            return new ItemCommentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_layout is invalid. Received: " + tag);
        }
        // Layout ids above 50 are handled in a second method
        default:
          // Passes along the tag already read, so the helper does not call getTag a second time
          // and relies on the null check above. Only numbers 51 to 67 arrive here. Because the
          // helper returns null when no case matches, a registered number with no case in either
          // switch would come back as a null binding, not an exception.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when the lookup gave 0, that is, for a resource id this class never registered.
    // Every positive number either returns or throws inside the switch, including the default
    // branch, which returns the helper's result.
    return null;
  }

  /**
   * Variant for a layout whose content is given as several root views. A null or empty array
   * returns null at once. For a registered layout it checks only that the first view has a tag and
   * throws if it does not. There is no switch here, so every path that does not throw returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before any indexing, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; an unregistered id gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Also the result for unregistered layout ids, which never reach the tag check.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as "layout/fragment_msg_0" becomes
   * R.layout.fragment_msg. The result is the resource id, not the local 1-to-67 number. A null
   * tag, or any string missing from InnerLayoutIdLookup (for example "layout/fragment_msg" without
   * the suffix), gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0 without touching the map, and so without triggering
    // InnerLayoutIdLookup's static initializer.
    if (tag == null) {
      return 0;
    }
    // The first call to this line initializes InnerLayoutIdLookup, which fills all 67 entries
    // before the get runs.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. The ternary turns that into 0 before unboxing,
    // since unboxing a null Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable number to its name through InnerBrLookup: 0 gives "_all", 1 "adapter"
   * and 2 "viewModel". SparseArray.get returns null for any other number, and that null is passed
   * back to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names the generated DataBinderMapperImpl classes of two other packages that are to be used
   * alongside this one. Each call builds a new list with new instances, so callers may keep or
   * alter the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the two entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Second half of the dispatch. It is reached only from the default branch of getDataBinder, with
   * a number already known to be positive and above 50 and a tag already known to be non-null. It
   * applies the same rule for 51 to 67: an exact tag match builds the binding, and any other tag
   * throws IllegalArgumentException.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Numbers 1 to 50 have no cases here, because getDataBinder resolves them before delegating.
    switch(localizedLayoutId) {
      // Example: R.layout.item_dynamic_detail_comment_layout is stored with 51, the first number
      // past the first switch, so it lands in this case.
      case  LAYOUT_ITEMDYNAMICDETAILCOMMENTLAYOUT: {
        if ("layout/item_dynamic_detail_comment_layout_0".equals(tag)) {
          return new ItemDynamicDetailCommentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_detail_comment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDYNAMICDETAILHEADERLAYOUT: {
        if ("layout/item_dynamic_detail_header_layout_0".equals(tag)) {
          return new ItemDynamicDetailHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_detail_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPCIRCLEDETAILLIST: {
        if ("layout/item_group_circle_detail_list_0".equals(tag)) {
          return new ItemGroupCircleDetailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_circle_detail_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGROUPCIRCLELAYOUT: {
        if ("layout/item_group_circle_layout_0".equals(tag)) {
          return new ItemGroupCircleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_group_circle_layout is invalid. Received: " + tag);
      }
      // Example: the lookup gives 55, the first switch's default branch forwards it, and a root
      // tagged "layout/item_member_layout_0" yields an ItemMemberLayoutBindingImpl.
      case  LAYOUT_ITEMMEMBERLAYOUT: {
        if ("layout/item_member_layout_0".equals(tag)) {
          return new ItemMemberLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYDYNAMICLAYOUT: {
        if ("layout/item_my_dynamic_layout_0".equals(tag)) {
          return new ItemMyDynamicLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_dynamic_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEIGHBORHOODNAMICSMULTIEMPTY: {
        if ("layout/item_neighborhood_namics_multi_empty_0".equals(tag)) {
          return new ItemNeighborhoodNamicsMultiEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_neighborhood_namics_multi_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEIGHBORHOODNAMICSMULTIHEAD: {
        if ("layout/item_neighborhood_namics_multi_head_0".equals(tag)) {
          return new ItemNeighborhoodNamicsMultiHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_neighborhood_namics_multi_head is invalid. Received: " + tag);
      }
      // The three item_neighborhood_namics_multi_ layouts (57, 58, 59) are separate layouts with
      // separate tags. A root inflated from one of them is rejected if it carries another one's
      // tag.
      case  LAYOUT_ITEMNEIGHBORHOODNAMICSMULTILIST: {
        if ("layout/item_neighborhood_namics_multi_list_0".equals(tag)) {
          return new ItemNeighborhoodNamicsMultiListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_neighborhood_namics_multi_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGMANAGEMENTITEM: {
        if ("layout/logmanagement_item_0".equals(tag)) {
          return new LogmanagementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logmanagement_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEETINGMANAGEMENTITEM: {
        if ("layout/meetingmanagement_item_0".equals(tag)) {
          return new MeetingmanagementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for meetingmanagement_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEITEM: {
        if ("layout/message_item_0".equals(tag)) {
          return new MessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYSENDITEM: {
        if ("layout/mysend_item_0".equals(tag)) {
          return new MysendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mysend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PINGLUNITEM: {
        if ("layout/pinglun_item_0".equals(tag)) {
          return new PinglunItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pinglun_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHCONTACTSCONTACTITEM: {
        if ("layout/search_contacts_contact_item_0".equals(tag)) {
          return new SearchContactsContactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_contacts_contact_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKLOGITEM: {
        if ("layout/work_log_item_0".equals(tag)) {
          return new WorkLogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for work_log_item is invalid. Received: " + tag);
      }
      // 67 is the highest registered number, so this is the last case any lookup value can reach.
      case  LAYOUT_WORKOFFICEITEM: {
        if ("layout/work_office_item_0".equals(tag)) {
          return new WorkOfficeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for work_office_item is invalid. Received: " + tag);
      }
    }
    // Not reached with the current tables, because every number from 51 to 67 has a case that
    // returns or throws. It would be hit only by a number put into INTERNAL_LAYOUT_ID_LOOKUP
    // without a case in either switch, and getDataBinder would then hand back null instead of
    // failing.
    return null;
  }

  /**
   * A nested holder: under Java's class-initialization rules its table is filled the first time
   * convertBrIdToString reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Indexed by binding-variable number, holding the names for 0, 1 and 2. Any other number has
     * no entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Number 0 is stored with the name "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used only by getLayoutId, so its 67 string keys are
   * built on first use. Its keys must match the literals compared in the two switches character
   * for character. Otherwise getLayoutId would accept a tag that getDataBinder rejects, or the
   * other way round.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string; the value is the R.layout resource id, not the local number
     * used by the switches.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Each key equals the literal its switch case accepts. This one is checked in the first case
      // of getDataBinder.
      sKeys.put("layout/activity_add_dynamics_main_layout_0", R.layout.activity_add_dynamics_main_layout);
      sKeys.put("layout/activity_add_event_0", R.layout.activity_add_event);
      sKeys.put("layout/activity_add_shedule_0", R.layout.activity_add_shedule);
      sKeys.put("layout/activity_add_worklog_0", R.layout.activity_add_worklog);
      sKeys.put("layout/activity_all_members_layout_0", R.layout.activity_all_members_layout);
      sKeys.put("layout/activity_apply_meeting_0", R.layout.activity_apply_meeting);
      sKeys.put("layout/activity_comments_detail_layout_0", R.layout.activity_comments_detail_layout);
      sKeys.put("layout/activity_dynamic_detail_layout_0", R.layout.activity_dynamic_detail_layout);
      sKeys.put("layout/activity_event_0", R.layout.activity_event);
      sKeys.put("layout/activity_event_detail_0", R.layout.activity_event_detail);
      sKeys.put("layout/activity_group_circle_detail_layout_0", R.layout.activity_group_circle_detail_layout);
      // Stored in the same order as INTERNAL_LAYOUT_ID_LOOKUP, though order has no effect in a
      // HashMap.
      sKeys.put("layout/activity_invit_contacts_0", R.layout.activity_invit_contacts);
      sKeys.put("layout/activity_invitation_0", R.layout.activity_invitation);
      sKeys.put("layout/activity_meeting_0", R.layout.activity_meeting);
      sKeys.put("layout/activity_meeting_detail_layout_0", R.layout.activity_meeting_detail_layout);
      sKeys.put("layout/activity_my_dynamics_layout_0", R.layout.activity_my_dynamics_layout);
      sKeys.put("layout/activity_my_send_0", R.layout.activity_my_send);
      sKeys.put("layout/activity_office_0", R.layout.activity_office);
      sKeys.put("layout/activity_schedule_0", R.layout.activity_schedule);
      sKeys.put("layout/activity_search_allmembers_0", R.layout.activity_search_allmembers);
      sKeys.put("layout/activity_search_contacts_0", R.layout.activity_search_contacts);
      sKeys.put("layout/activity_search_event_0", R.layout.activity_search_event);
      sKeys.put("layout/activity_search_invitcontacts_0", R.layout.activity_search_invitcontacts);
      sKeys.put("layout/activity_search_msg_0", R.layout.activity_search_msg);
      sKeys.put("layout/activity_search_schedule_0", R.layout.activity_search_schedule);
      sKeys.put("layout/activity_shedule_detail_0", R.layout.activity_shedule_detail);
      sKeys.put("layout/activity_village_committee_main_layout_0", R.layout.activity_village_committee_main_layout);
      sKeys.put("layout/activity_work_log_0", R.layout.activity_work_log);
      sKeys.put("layout/activity_worklog_detail_0", R.layout.activity_worklog_detail);
      sKeys.put("layout/eventmanagement_item_0", R.layout.eventmanagement_item);
      sKeys.put("layout/fragment_contacts_0", R.layout.fragment_contacts);
      sKeys.put("layout/fragment_eventmanagement_0", R.layout.fragment_eventmanagement);
      sKeys.put("layout/fragment_invitation_0", R.layout.fragment_invitation);
      sKeys.put("layout/fragment_logmanagement_0", R.layout.fragment_logmanagement);
      sKeys.put("layout/fragment_meeting_management_0", R.layout.fragment_meeting_management);
      sKeys.put("layout/fragment_msg_0", R.layout.fragment_msg);
      sKeys.put("layout/fragment_my_send_0", R.layout.fragment_my_send);
      sKeys.put("layout/fragment_mysend_inner_0", R.layout.fragment_mysend_inner);
      sKeys.put("layout/fragment_neighborhood_dynamics_layout_0", R.layout.fragment_neighborhood_dynamics_layout);
      sKeys.put("layout/fragment_workbench_0", R.layout.fragment_workbench);
      sKeys.put("layout/fragment_worklog_0", R.layout.fragment_worklog);
      sKeys.put("layout/fragment_worklog_inner_0", R.layout.fragment_worklog_inner);
      sKeys.put("layout/invit_search_contact_item_0", R.layout.invit_search_contact_item);
      sKeys.put("layout/invitaion_item_0", R.layout.invitaion_item);
      sKeys.put("layout/item_add_meeting_approver_add_button_layout_0", R.layout.item_add_meeting_approver_add_button_layout);
      sKeys.put("layout/item_add_meeting_approver_arrow_layout_0", R.layout.item_add_meeting_approver_arrow_layout);
      sKeys.put("layout/item_add_meeting_approver_layout_0", R.layout.item_add_meeting_approver_layout);
      sKeys.put("layout/item_approval_flow_arrow_layout_0", R.layout.item_approval_flow_arrow_layout);
      sKeys.put("layout/item_approval_flow_layout_0", R.layout.item_approval_flow_layout);
      sKeys.put("layout/item_comment_layout_0", R.layout.item_comment_layout);
      sKeys.put("layout/item_dynamic_detail_comment_layout_0", R.layout.item_dynamic_detail_comment_layout);
      sKeys.put("layout/item_dynamic_detail_header_layout_0", R.layout.item_dynamic_detail_header_layout);
      sKeys.put("layout/item_group_circle_detail_list_0", R.layout.item_group_circle_detail_list);
      sKeys.put("layout/item_group_circle_layout_0", R.layout.item_group_circle_layout);
      sKeys.put("layout/item_member_layout_0", R.layout.item_member_layout);
      sKeys.put("layout/item_my_dynamic_layout_0", R.layout.item_my_dynamic_layout);
      sKeys.put("layout/item_neighborhood_namics_multi_empty_0", R.layout.item_neighborhood_namics_multi_empty);
      sKeys.put("layout/item_neighborhood_namics_multi_head_0", R.layout.item_neighborhood_namics_multi_head);
      sKeys.put("layout/item_neighborhood_namics_multi_list_0", R.layout.item_neighborhood_namics_multi_list);
      sKeys.put("layout/logmanagement_item_0", R.layout.logmanagement_item);
      sKeys.put("layout/meetingmanagement_item_0", R.layout.meetingmanagement_item);
      sKeys.put("layout/message_item_0", R.layout.message_item);
      sKeys.put("layout/mysend_item_0", R.layout.mysend_item);
      sKeys.put("layout/pinglun_item_0", R.layout.pinglun_item);
      sKeys.put("layout/search_contacts_contact_item_0", R.layout.search_contacts_contact_item);
      sKeys.put("layout/work_log_item_0", R.layout.work_log_item);
      // Last of 67 entries, one per registered layout. HashMap.put replaces the value of an
      // existing key, so a repeated tag would silently keep only its later resource id.
      sKeys.put("layout/work_office_item_0", R.layout.work_office_item);
    }
  }
}
