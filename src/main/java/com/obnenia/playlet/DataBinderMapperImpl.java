/*
 * Maps Android layout resource ids and view tags to data-binding classes for 46 layouts. A caller
 * passes a root view and an R.layout id to getDataBinder. The id is translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a dense local number from 1 to 46, and the switch checks that the
 * view's tag names the same layout before building the matching BindingImpl around the view.
 * getLayoutId works the other way, from a tag string to an R.layout id, and convertBrIdToString
 * turns a binding-variable number into its name. All tables are static, filled once at class
 * initialisation and only read afterwards, and collectDependencies returns nine further mappers
 * from other packages.
 */
package com.obnenia.playlet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnenia.playlet.databinding.ChatGroupDialogInputBindingImpl;
import com.obnenia.playlet.databinding.ChatGroupDialogRedArrivedBindingImpl;
import com.obnenia.playlet.databinding.ChatGroupInputBindingImpl;
import com.obnenia.playlet.databinding.ChatGroupLeftAdViewBindingImpl;
import com.obnenia.playlet.databinding.ChatGroupLeftRedEnvelopeBindingImpl;
import com.obnenia.playlet.databinding.ChatGroupLeftTextViewBindingImpl;
import com.obnenia.playlet.databinding.ChatGroupMoneyBindingImpl;
import com.obnenia.playlet.databinding.ChatGroupRightTextViewBindingImpl;
import com.obnenia.playlet.databinding.DialogAdTransitionBindingImpl;
import com.obnenia.playlet.databinding.DialogAutoTurnRewardBindingImpl;
import com.obnenia.playlet.databinding.DialogExitBindingImpl;
import com.obnenia.playlet.databinding.DialogNewUserBindingImpl;
import com.obnenia.playlet.databinding.DialogRewardBindingImpl;
import com.obnenia.playlet.databinding.DialogUnlockDramaBindingImpl;
import com.obnenia.playlet.databinding.FragmentChatGroupBindingImpl;
import com.obnenia.playlet.databinding.FragmentChatGroupResultBindingImpl;
import com.obnenia.playlet.databinding.FragmentFeedAboutUsBindingImpl;
import com.obnenia.playlet.databinding.FragmentFeedMainBindingImpl;
import com.obnenia.playlet.databinding.FragmentFeedSettingBindingImpl;
import com.obnenia.playlet.databinding.FragmentHistoryBindingImpl;
import com.obnenia.playlet.databinding.FragmentPlayletBindingImpl;
import com.obnenia.playlet.databinding.FragmentPlayletDetailsBindingImpl;
import com.obnenia.playlet.databinding.FragmentRedPacketBindingImpl;
import com.obnenia.playlet.databinding.FragmentRedPaperGrouoBindingImpl;
import com.obnenia.playlet.databinding.FragmentRedTaskBindingImpl;
import com.obnenia.playlet.databinding.FragmentWithDrawBindingImpl;
import com.obnenia.playlet.databinding.FragmentWithDrawRecordBindingImpl;
import com.obnenia.playlet.databinding.ItemDetailsHistoryBindingImpl;
import com.obnenia.playlet.databinding.ItemFeedAdBindingImpl;
import com.obnenia.playlet.databinding.ItemFeedSettingBindingImpl;
import com.obnenia.playlet.databinding.ItemGoldBindingImpl;
import com.obnenia.playlet.databinding.ItemPartNumBindingImpl;
import com.obnenia.playlet.databinding.ItemPartSectionBindingImpl;
import com.obnenia.playlet.databinding.ItemPlayletListBindingImpl;
import com.obnenia.playlet.databinding.ItemRedPaperBindingImpl;
import com.obnenia.playlet.databinding.ItemRedPaperGroupBindingImpl;
import com.obnenia.playlet.databinding.ItemRedPaperResultBindingImpl;
import com.obnenia.playlet.databinding.ItemSynopsisHistoryBindingImpl;
import com.obnenia.playlet.databinding.ItemWithDrawRecordBindingImpl;
import com.obnenia.playlet.databinding.LayoutDefaultPageBindingImpl;
import com.obnenia.playlet.databinding.LayoutEmptyPageBindingImpl;
import com.obnenia.playlet.databinding.LayoutFailPageBindingImpl;
import com.obnenia.playlet.databinding.LayoutLoadingPageBindingImpl;
import com.obnenia.playlet.databinding.ViewDramaPartBindingImpl;
import com.obnenia.playlet.databinding.ViewHistoryBottomBindingImpl;
import com.obnenia.playlet.databinding.ViewTopCommonBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every field is static and nothing is stored per instance, so any two instances answer every call
 * the same way; the only per-call objects are the bindings and the dependency list they return.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not know. No layout may therefore be given
   * 0. The numbers follow the alphabetical order of the layout names and are private, used only by
   * the static block and the switches below.
   */
  private static final int LAYOUT_CHATGROUPDIALOGINPUT = 1;

  private static final int LAYOUT_CHATGROUPDIALOGREDARRIVED = 2;

  private static final int LAYOUT_CHATGROUPINPUT = 3;

  private static final int LAYOUT_CHATGROUPLEFTADVIEW = 4;

  private static final int LAYOUT_CHATGROUPLEFTREDENVELOPE = 5;

  private static final int LAYOUT_CHATGROUPLEFTTEXTVIEW = 6;

  private static final int LAYOUT_CHATGROUPMONEY = 7;

  private static final int LAYOUT_CHATGROUPRIGHTTEXTVIEW = 8;

  /**
   * Dialog layouts take 9 to 14, directly after the eight chat_group layouts, in keeping with the
   * name order used for the whole sequence.
   */
  private static final int LAYOUT_DIALOGADTRANSITION = 9;

  private static final int LAYOUT_DIALOGAUTOTURNREWARD = 10;

  private static final int LAYOUT_DIALOGEXIT = 11;

  private static final int LAYOUT_DIALOGNEWUSER = 12;

  private static final int LAYOUT_DIALOGREWARD = 13;

  private static final int LAYOUT_DIALOGUNLOCKDRAMA = 14;

  private static final int LAYOUT_FRAGMENTCHATGROUP = 15;

  private static final int LAYOUT_FRAGMENTCHATGROUPRESULT = 16;

  private static final int LAYOUT_FRAGMENTFEEDABOUTUS = 17;

  private static final int LAYOUT_FRAGMENTFEEDMAIN = 18;

  private static final int LAYOUT_FRAGMENTFEEDSETTING = 19;

  private static final int LAYOUT_FRAGMENTHISTORY = 20;

  private static final int LAYOUT_FRAGMENTPLAYLET = 21;

  private static final int LAYOUT_FRAGMENTPLAYLETDETAILS = 22;

  private static final int LAYOUT_FRAGMENTREDPACKET = 23;

  /**
   * The spelling grouo is used as it stands in the layout name, the tag string, the R.layout field
   * and the binding class name. All of them must stay identical, or the table lookup or the tag
   * check for this layout will fail.
   */
  private static final int LAYOUT_FRAGMENTREDPAPERGROUO = 24;

  private static final int LAYOUT_FRAGMENTREDTASK = 25;

  private static final int LAYOUT_FRAGMENTWITHDRAW = 26;

  private static final int LAYOUT_FRAGMENTWITHDRAWRECORD = 27;

  private static final int LAYOUT_ITEMDETAILSHISTORY = 28;

  private static final int LAYOUT_ITEMFEEDAD = 29;

  private static final int LAYOUT_ITEMFEEDSETTING = 30;

  private static final int LAYOUT_ITEMGOLD = 31;

  private static final int LAYOUT_ITEMPARTNUM = 32;

  private static final int LAYOUT_ITEMPARTSECTION = 33;

  private static final int LAYOUT_ITEMPLAYLETLIST = 34;

  private static final int LAYOUT_ITEMREDPAPER = 35;

  private static final int LAYOUT_ITEMREDPAPERGROUP = 36;

  private static final int LAYOUT_ITEMREDPAPERRESULT = 37;

  private static final int LAYOUT_ITEMSYNOPSISHISTORY = 38;

  private static final int LAYOUT_ITEMWITHDRAWRECORD = 39;

  /**
   * Numbers 40 to 43 belong to the four layout_* page layouts. Like every constant here, they are
   * read only by the static block and by the switch cases.
   */
  private static final int LAYOUT_LAYOUTDEFAULTPAGE = 40;

  private static final int LAYOUT_LAYOUTEMPTYPAGE = 41;

  private static final int LAYOUT_LAYOUTFAILPAGE = 42;

  private static final int LAYOUT_LAYOUTLOADINGPAGE = 43;

  private static final int LAYOUT_VIEWDRAMAPART = 44;

  private static final int LAYOUT_VIEWHISTORYBOTTOM = 45;

  /**
   * 46 is both the highest local number and the count of layouts, matching the capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A new layout would take 47 and need a
   * put in the static block, a switch case and a tag entry.
   */
  private static final int LAYOUT_VIEWTOPCOMMON = 46;

  /**
   * Translates an R.layout id, an arbitrary resource integer, into the dense local number the
   * switch in getDataBinder uses. SparseIntArray stores primitive keys and values, so no boxing is
   * involved in the lookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // The block runs once when the class is initialised, so the table is full before any
    // getDataBinder call can read it. A repeated key would make a later put overwrite an earlier
    // one, but each R.layout id is distinct.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_dialog_input, LAYOUT_CHATGROUPDIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_dialog_red_arrived, LAYOUT_CHATGROUPDIALOGREDARRIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_input, LAYOUT_CHATGROUPINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_left_ad_view, LAYOUT_CHATGROUPLEFTADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_left_red_envelope, LAYOUT_CHATGROUPLEFTREDENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_left_text_view, LAYOUT_CHATGROUPLEFTTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_money, LAYOUT_CHATGROUPMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_group_right_text_view, LAYOUT_CHATGROUPRIGHTTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad_transition, LAYOUT_DIALOGADTRANSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auto_turn_reward, LAYOUT_DIALOGAUTOTURNREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user, LAYOUT_DIALOGNEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_drama, LAYOUT_DIALOGUNLOCKDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_group, LAYOUT_FRAGMENTCHATGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_group_result, LAYOUT_FRAGMENTCHATGROUPRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_about_us, LAYOUT_FRAGMENTFEEDABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_main, LAYOUT_FRAGMENTFEEDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_setting, LAYOUT_FRAGMENTFEEDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlet, LAYOUT_FRAGMENTPLAYLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlet_details, LAYOUT_FRAGMENTPLAYLETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_red_packet, LAYOUT_FRAGMENTREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_red_paper_grouo, LAYOUT_FRAGMENTREDPAPERGROUO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_red_task, LAYOUT_FRAGMENTREDTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_with_draw, LAYOUT_FRAGMENTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_with_draw_record, LAYOUT_FRAGMENTWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_history, LAYOUT_ITEMDETAILSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_ad, LAYOUT_ITEMFEEDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_setting, LAYOUT_ITEMFEEDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gold, LAYOUT_ITEMGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_part_num, LAYOUT_ITEMPARTNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_part_section, LAYOUT_ITEMPARTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlet_list, LAYOUT_ITEMPLAYLETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_paper, LAYOUT_ITEMREDPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_paper_group, LAYOUT_ITEMREDPAPERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_paper_result, LAYOUT_ITEMREDPAPERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_synopsis_history, LAYOUT_ITEMSYNOPSISHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_with_draw_record, LAYOUT_ITEMWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_default_page, LAYOUT_LAYOUTDEFAULTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_page, LAYOUT_LAYOUTEMPTYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fail_page, LAYOUT_LAYOUTFAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_page, LAYOUT_LAYOUTLOADINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_drama_part, LAYOUT_VIEWDRAMAPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_history_bottom, LAYOUT_VIEWHISTORYBOTTOM);
    // Last pair. The table now holds 46 entries, one per constant, and nothing writes to it
    // afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_top_common, LAYOUT_VIEWTOPCOMMON);
  }

  /**
   * Builds the binding for a single root view, with three outcomes besides success. An unknown
   * layoutId returns null. A known id with a null tag throws RuntimeException. A known id whose
   * tag differs from the expected string throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0. For example, R.layout.dialog_exit yields 11, while an
    // unregistered id yields 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of unregistered
      // layouts are never checked for a tag.
      final Object tag = view.getTag();
      // Without a tag there is no way to confirm which layout produced the view. Throwing here
      // keeps this case apart from the null return, which means an unregistered layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one string of the form layout/<name>_0, built from the
      // same name as its constant. The outer check has already excluded 0, and every stored value
      // is 1 to 46, so every value reaching the switch has a case.
      switch(localizedLayoutId) {
        // Example: R.layout.chat_group_dialog_input maps to 1, and a view tagged
        // layout/chat_group_dialog_input_0 gets a ChatGroupDialogInputBindingImpl. The literal is
        // on the left of equals, so a tag that is not a String simply fails the match instead of
        // throwing.
        case  LAYOUT_CHATGROUPDIALOGINPUT: {
          if ("layout/chat_group_dialog_input_0".equals(tag)) {
            return new ChatGroupDialogInputBindingImpl(component, view);
          }
          // Reaching this line means the id and the tag disagree, for example a view passed with
          // another layout's id. The message carries the received tag, so it shows which one was
          // actually present.
          throw new IllegalArgumentException("The tag for chat_group_dialog_input is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPDIALOGREDARRIVED: {
          if ("layout/chat_group_dialog_red_arrived_0".equals(tag)) {
            return new ChatGroupDialogRedArrivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_dialog_red_arrived is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPINPUT: {
          if ("layout/chat_group_input_0".equals(tag)) {
            return new ChatGroupInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_input is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPLEFTADVIEW: {
          if ("layout/chat_group_left_ad_view_0".equals(tag)) {
            return new ChatGroupLeftAdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_left_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPLEFTREDENVELOPE: {
          if ("layout/chat_group_left_red_envelope_0".equals(tag)) {
            return new ChatGroupLeftRedEnvelopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_left_red_envelope is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPLEFTTEXTVIEW: {
          if ("layout/chat_group_left_text_view_0".equals(tag)) {
            return new ChatGroupLeftTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_left_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPMONEY: {
          if ("layout/chat_group_money_0".equals(tag)) {
            return new ChatGroupMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_money is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATGROUPRIGHTTEXTVIEW: {
          if ("layout/chat_group_right_text_view_0".equals(tag)) {
            return new ChatGroupRightTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_group_right_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADTRANSITION: {
          if ("layout/dialog_ad_transition_0".equals(tag)) {
            return new DialogAdTransitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_transition is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTOTURNREWARD: {
          if ("layout/dialog_auto_turn_reward_0".equals(tag)) {
            return new DialogAutoTurnRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auto_turn_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXIT: {
          if ("layout/dialog_exit_0".equals(tag)) {
            return new DialogExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWUSER: {
          if ("layout/dialog_new_user_0".equals(tag)) {
            return new DialogNewUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_user is invalid. Received: " + tag);
        }
        // Example of a mismatch: R.layout.dialog_reward (local 13) with a view tagged
        // layout/dialog_exit_0 misses this return and throws below, even though dialog_exit has a
        // valid tag of its own.
        case  LAYOUT_DIALOGREWARD: {
          if ("layout/dialog_reward_0".equals(tag)) {
            return new DialogRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNLOCKDRAMA: {
          if ("layout/dialog_unlock_drama_0".equals(tag)) {
            return new DialogUnlockDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock_drama is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATGROUP: {
          if ("layout/fragment_chat_group_0".equals(tag)) {
            return new FragmentChatGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATGROUPRESULT: {
          if ("layout/fragment_chat_group_result_0".equals(tag)) {
            return new FragmentChatGroupResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_group_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDABOUTUS: {
          if ("layout/fragment_feed_about_us_0".equals(tag)) {
            return new FragmentFeedAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDMAIN: {
          if ("layout/fragment_feed_main_0".equals(tag)) {
            return new FragmentFeedMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDSETTING: {
          if ("layout/fragment_feed_setting_0".equals(tag)) {
            return new FragmentFeedSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLET: {
          if ("layout/fragment_playlet_0".equals(tag)) {
            return new FragmentPlayletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLETDETAILS: {
          if ("layout/fragment_playlet_details_0".equals(tag)) {
            return new FragmentPlayletDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playlet_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDPACKET: {
          if ("layout/fragment_red_packet_0".equals(tag)) {
            return new FragmentRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDPAPERGROUO: {
          // The string must equal the InnerLayoutIdLookup key for the same layout, so this check
          // and getLayoutId accept exactly the same spelling.
          if ("layout/fragment_red_paper_grouo_0".equals(tag)) {
            return new FragmentRedPaperGrouoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_red_paper_grouo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDTASK: {
          if ("layout/fragment_red_task_0".equals(tag)) {
            return new FragmentRedTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_red_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAW: {
          if ("layout/fragment_with_draw_0".equals(tag)) {
            return new FragmentWithDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_with_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWRECORD: {
          if ("layout/fragment_with_draw_record_0".equals(tag)) {
            return new FragmentWithDrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_with_draw_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSHISTORY: {
          if ("layout/item_details_history_0".equals(tag)) {
            return new ItemDetailsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDAD: {
          if ("layout/item_feed_ad_0".equals(tag)) {
            return new ItemFeedAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDSETTING: {
          if ("layout/item_feed_setting_0".equals(tag)) {
            return new ItemFeedSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOLD: {
          if ("layout/item_gold_0".equals(tag)) {
            return new ItemGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gold is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTNUM: {
          if ("layout/item_part_num_0".equals(tag)) {
            return new ItemPartNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_part_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTSECTION: {
          if ("layout/item_part_section_0".equals(tag)) {
            return new ItemPartSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_part_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLAYLETLIST: {
          if ("layout/item_playlet_list_0".equals(tag)) {
            return new ItemPlayletListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playlet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREDPAPER: {
          if ("layout/item_red_paper_0".equals(tag)) {
            return new ItemRedPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_red_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREDPAPERGROUP: {
          if ("layout/item_red_paper_group_0".equals(tag)) {
            return new ItemRedPaperGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_red_paper_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREDPAPERRESULT: {
          if ("layout/item_red_paper_result_0".equals(tag)) {
            return new ItemRedPaperResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_red_paper_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYNOPSISHISTORY: {
          if ("layout/item_synopsis_history_0".equals(tag)) {
            return new ItemSynopsisHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_synopsis_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWRECORD: {
          if ("layout/item_with_draw_record_0".equals(tag)) {
            return new ItemWithDrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_with_draw_record is invalid. Received: " + tag);
        }
        // Each case is a block that ends in either return or throw, so no case falls through into
        // the next one.
        case  LAYOUT_LAYOUTDEFAULTPAGE: {
          if ("layout/layout_default_page_0".equals(tag)) {
            return new LayoutDefaultPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_default_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYPAGE: {
          if ("layout/layout_empty_page_0".equals(tag)) {
            return new LayoutEmptyPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFAILPAGE: {
          if ("layout/layout_fail_page_0".equals(tag)) {
            return new LayoutFailPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGPAGE: {
          if ("layout/layout_loading_page_0".equals(tag)) {
            return new LayoutLoadingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_page is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDRAMAPART: {
          if ("layout/view_drama_part_0".equals(tag)) {
            return new ViewDramaPartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_drama_part is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHISTORYBOTTOM: {
          if ("layout/view_history_bottom_0".equals(tag)) {
            return new ViewHistoryBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_history_bottom is invalid. Received: " + tag);
        }
        // Last case, for local number 46. Together the cases cover every value stored in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_VIEWTOPCOMMON: {
          if ("layout/view_top_common_0".equals(tag)) {
            return new ViewTopCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_top_common is invalid. Received: " + tag);
        }
      }
    }
    // Only an id absent from INTERNAL_LAYOUT_ID_LOOKUP reaches this line, because every registered
    // id either returns a binding or throws. Null tells the caller that this mapper has no binding
    // for the layout.
    return null;
  }

  /**
   * Variant for a layout bound from several root views. It follows the same id lookup and tag
   * rules as the single-view method, but reads the tag from views[0] only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so an unregistered id gives 0 and falls
    // through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; tags on views[1] and later are not read.
      final Object tag = views[0].getTag();
      // A null tag on the first view throws even for a registered id, the same rule as the
      // single-view path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case for any local number, so a registered id with a tag also ends at
      // the null return. None of the 46 layouts gets a binding through this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: turns a root tag such as layout/dialog_exit_0 into
   * R.layout.dialog_exit by reading InnerLayoutIdLookup. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null means InnerLayoutIdLookup is not touched, and so not initialised,
    // by a null-tag call.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is checked for null before unboxing, because returning an absent value directly
    // would throw NullPointerException. 0 serves as "not found" because 0 is not a valid Android
    // resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable number into its name through InnerBrLookup, for example 13 into vm
   * and 0 into _all. An id outside 0 to 14 gets null from SparseArray.get, and that null is
   * returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one new mapper instance from each of nine other
   * packages. The capacity of 9 matches the number of add calls, so the list never has to grow,
   * and the returned order is the order of the adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The first entry comes from the data binding library's own baseAdapters package; the other
    // eight come from further packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.lib_base.DataBinderMapperImpl());
    result.add(new com.obnenia.lib_ad.DataBinderMapperImpl());
    result.add(new com.obnenia.lib_auth.DataBinderMapperImpl());
    result.add(new com.obnenia.lib_net.DataBinderMapperImpl());
    result.add(new com.obnenia.lib_oss.DataBinderMapperImpl());
    result.add(new com.obnenia.setting.DataBinderMapperImpl());
    result.add(new com.obnenia.szss.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class, so under Java's class-initialisation rules its table is built only
   * when convertBrIdToString first reads sKeys. The capacity of 15 equals the number of names,
   * indexed 0 to 14 with no gaps.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Index 0 holds _all; indexes 1 to 14 follow the alphabetical order of the names.
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "click");
      sKeys.put(3, "content");
      sKeys.put(4, "controller");
      sKeys.put(5, "data");
      sKeys.put(6, "errorDescription");
      sKeys.put(7, "item");
      sKeys.put(8, "mGetMoney");
      sKeys.put(9, "mUserMoney");
      sKeys.put(10, "resource");
      sKeys.put(11, "sendOnClick");
      sKeys.put(12, "userMoney");
      sKeys.put(13, "vm");
      sKeys.put(14, "withdrawOnClick");
    }
  }

  /**
   * Holds the 46 tag-to-resource pairs used by getLayoutId and, like InnerBrLookup, is initialised
   * on first access. Its keys are exactly the strings the getDataBinder switch accepts, so any tag
   * that passes there also resolves here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Example: the key layout/chat_group_dialog_input_0 maps back to
      // R.layout.chat_group_dialog_input, which INTERNAL_LAYOUT_ID_LOOKUP maps to 1. That closes
      // the loop from tag to resource id to local number.
      sKeys.put("layout/chat_group_dialog_input_0", R.layout.chat_group_dialog_input);
      sKeys.put("layout/chat_group_dialog_red_arrived_0", R.layout.chat_group_dialog_red_arrived);
      sKeys.put("layout/chat_group_input_0", R.layout.chat_group_input);
      sKeys.put("layout/chat_group_left_ad_view_0", R.layout.chat_group_left_ad_view);
      sKeys.put("layout/chat_group_left_red_envelope_0", R.layout.chat_group_left_red_envelope);
      sKeys.put("layout/chat_group_left_text_view_0", R.layout.chat_group_left_text_view);
      sKeys.put("layout/chat_group_money_0", R.layout.chat_group_money);
      sKeys.put("layout/chat_group_right_text_view_0", R.layout.chat_group_right_text_view);
      sKeys.put("layout/dialog_ad_transition_0", R.layout.dialog_ad_transition);
      sKeys.put("layout/dialog_auto_turn_reward_0", R.layout.dialog_auto_turn_reward);
      sKeys.put("layout/dialog_exit_0", R.layout.dialog_exit);
      sKeys.put("layout/dialog_new_user_0", R.layout.dialog_new_user);
      sKeys.put("layout/dialog_reward_0", R.layout.dialog_reward);
      sKeys.put("layout/dialog_unlock_drama_0", R.layout.dialog_unlock_drama);
      sKeys.put("layout/fragment_chat_group_0", R.layout.fragment_chat_group);
      sKeys.put("layout/fragment_chat_group_result_0", R.layout.fragment_chat_group_result);
      sKeys.put("layout/fragment_feed_about_us_0", R.layout.fragment_feed_about_us);
      sKeys.put("layout/fragment_feed_main_0", R.layout.fragment_feed_main);
      sKeys.put("layout/fragment_feed_setting_0", R.layout.fragment_feed_setting);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_playlet_0", R.layout.fragment_playlet);
      sKeys.put("layout/fragment_playlet_details_0", R.layout.fragment_playlet_details);
      sKeys.put("layout/fragment_red_packet_0", R.layout.fragment_red_packet);
      sKeys.put("layout/fragment_red_paper_grouo_0", R.layout.fragment_red_paper_grouo);
      sKeys.put("layout/fragment_red_task_0", R.layout.fragment_red_task);
      sKeys.put("layout/fragment_with_draw_0", R.layout.fragment_with_draw);
      sKeys.put("layout/fragment_with_draw_record_0", R.layout.fragment_with_draw_record);
      sKeys.put("layout/item_details_history_0", R.layout.item_details_history);
      sKeys.put("layout/item_feed_ad_0", R.layout.item_feed_ad);
      sKeys.put("layout/item_feed_setting_0", R.layout.item_feed_setting);
      sKeys.put("layout/item_gold_0", R.layout.item_gold);
      sKeys.put("layout/item_part_num_0", R.layout.item_part_num);
      sKeys.put("layout/item_part_section_0", R.layout.item_part_section);
      sKeys.put("layout/item_playlet_list_0", R.layout.item_playlet_list);
      sKeys.put("layout/item_red_paper_0", R.layout.item_red_paper);
      sKeys.put("layout/item_red_paper_group_0", R.layout.item_red_paper_group);
      sKeys.put("layout/item_red_paper_result_0", R.layout.item_red_paper_result);
      sKeys.put("layout/item_synopsis_history_0", R.layout.item_synopsis_history);
      sKeys.put("layout/item_with_draw_record_0", R.layout.item_with_draw_record);
      sKeys.put("layout/layout_default_page_0", R.layout.layout_default_page);
      sKeys.put("layout/layout_empty_page_0", R.layout.layout_empty_page);
      sKeys.put("layout/layout_fail_page_0", R.layout.layout_fail_page);
      sKeys.put("layout/layout_loading_page_0", R.layout.layout_loading_page);
      sKeys.put("layout/view_drama_part_0", R.layout.view_drama_part);
      sKeys.put("layout/view_history_bottom_0", R.layout.view_history_bottom);
      // Last of 46 entries. The requested capacity of 46 rounds up to a HashMap table of 64, whose
      // 0.75 load threshold is 48, so all 46 entries fit without a resize.
      sKeys.put("layout/view_top_common_0", R.layout.view_top_common);
    }
  }
}
