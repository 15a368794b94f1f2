/*
 * Maps this module's Android layout resource ids to data binding classes. A layout id is first
 * turned into a small index from 1 to 43 through layoutIdToIndex. That index picks a switch case,
 * and the case checks the root view's tag string before building the matching binding. getLayoutId
 * works the other way, from a tag string to a layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a binding-variable id into its name through InnerBrLookup. Unknown
 * layout ids, tags and variable ids give null or 0, not an exception. The three tables are only
 * filled during class initialisation, but they must stay in step: each layout needs the same index
 * in layoutIdToIndex and the switch, and the same tag string in the switch and in
 * InnerLayoutIdLookup.
 */
package com.brivalio.v.show;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivalio.v.show.databinding.ActivityLoginBindingImpl;
import com.brivalio.v.show.databinding.AddMoneyAnimBindingImpl;
import com.brivalio.v.show.databinding.DialogDramaCircleRedBindingImpl;
import com.brivalio.v.show.databinding.DialogMakePaymentBindingImpl;
import com.brivalio.v.show.databinding.DialogNewNewerSignInBindingImpl;
import com.brivalio.v.show.databinding.DialogNineLotteryResultBindingImpl;
import com.brivalio.v.show.databinding.DialogPartWithdrawBindingImpl;
import com.brivalio.v.show.databinding.DialogRedCouponResultBindingImpl;
import com.brivalio.v.show.databinding.DialogTargetWithdrawBindingImpl;
import com.brivalio.v.show.databinding.DialogUnlockDramaBindingImpl;
import com.brivalio.v.show.databinding.DialogUnlockSuccessBindingImpl;
import com.brivalio.v.show.databinding.DialogUserSignInBalanceBindingImpl;
import com.brivalio.v.show.databinding.DialogWithdrawSuccessBindingImpl;
import com.brivalio.v.show.databinding.DramaDetailBottomBindingImpl;
import com.brivalio.v.show.databinding.FragmentAboutUsBindingImpl;
import com.brivalio.v.show.databinding.FragmentClockInBindingImpl;
import com.brivalio.v.show.databinding.FragmentDpdramaHistoryBindingImpl;
import com.brivalio.v.show.databinding.FragmentDpdramaVideo2BindingImpl;
import com.brivalio.v.show.databinding.FragmentDpdramaVideoBindingImpl;
import com.brivalio.v.show.databinding.FragmentDramaDetailBindingImpl;
import com.brivalio.v.show.databinding.FragmentDrawVideoBindingImpl;
import com.brivalio.v.show.databinding.FragmentGoldCoinBindingImpl;
import com.brivalio.v.show.databinding.FragmentNewsTypeListBindingImpl;
import com.brivalio.v.show.databinding.FragmentNineLotteryBindingImpl;
import com.brivalio.v.show.databinding.FragmentOneworldBindingImpl;
import com.brivalio.v.show.databinding.FragmentPermissionSettingBindingImpl;
import com.brivalio.v.show.databinding.FragmentRedPaperBindingImpl;
import com.brivalio.v.show.databinding.FragmentRedPaperDialogBindingImpl;
import com.brivalio.v.show.databinding.FragmentSettingBindingImpl;
import com.brivalio.v.show.databinding.FragmentSmsVerificationBindingImpl;
import com.brivalio.v.show.databinding.FragmentToolDrawVideoBindingImpl;
import com.brivalio.v.show.databinding.FragmentToolMainBindingImpl;
import com.brivalio.v.show.databinding.FragmentToolSettingBindingImpl;
import com.brivalio.v.show.databinding.FragmentToolUserBindingImpl;
import com.brivalio.v.show.databinding.FragmentUsercenterBindingImpl;
import com.brivalio.v.show.databinding.FragmentUsersettingBindingImpl;
import com.brivalio.v.show.databinding.FragmentWithdrawDepositBindingImpl;
import com.brivalio.v.show.databinding.FragmentWithdrawalRecordBindingImpl;
import com.brivalio.v.show.databinding.ItemNewerSignInBindingImpl;
import com.brivalio.v.show.databinding.ItemNineLotteryGridBindingImpl;
import com.brivalio.v.show.databinding.MediaLayoutQuizBindingImpl;
import com.brivalio.v.show.databinding.ToolFragmentQuizBindingImpl;
import com.brivalio.v.show.databinding.TopGoldYbBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract with no instance fields, so every instance
 * answers from the same static tables and two instances never disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout resource id to case index. SparseIntArray.get returns 0 for a key it does not hold, so
   * the indices start at 1 and 0 means the layout does not belong to this module. 43 is only the
   * starting capacity; the array grows if more entries are put.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(43);

  static {
    // Indices run from 1 to 43 in the same order as the switch cases in getDataBinder. A new
    // layout needs an entry here with the next free index and a case with that same number;
    // otherwise its lookup lands in a wrong case or in none and returns null.
    layoutIdToIndex.put(R.layout.activity_login, 1);
        layoutIdToIndex.put(R.layout.add_money_anim, 2);
        layoutIdToIndex.put(R.layout.dialog_drama_circle_red, 3);
        layoutIdToIndex.put(R.layout.dialog_make_payment, 4);
        layoutIdToIndex.put(R.layout.dialog_new_newer_sign_in, 5);
        layoutIdToIndex.put(R.layout.dialog_nine_lottery_result, 6);
        layoutIdToIndex.put(R.layout.dialog_part_withdraw, 7);
        layoutIdToIndex.put(R.layout.dialog_red_coupon_result, 8);
        layoutIdToIndex.put(R.layout.dialog_target_withdraw, 9);
        layoutIdToIndex.put(R.layout.dialog_unlock_drama, 10);
        layoutIdToIndex.put(R.layout.dialog_unlock_success, 11);
        layoutIdToIndex.put(R.layout.dialog_user_sign_in_balance, 12);
        layoutIdToIndex.put(R.layout.dialog_withdraw_success, 13);
        layoutIdToIndex.put(R.layout.drama_detail_bottom, 14);
        layoutIdToIndex.put(R.layout.fragment_about_us, 15);
        layoutIdToIndex.put(R.layout.fragment_clock_in, 16);
        layoutIdToIndex.put(R.layout.fragment_dpdrama_history, 17);
        layoutIdToIndex.put(R.layout.fragment_dpdrama_video, 18);
        // fragment_dpdrama_video and fragment_dpdrama_video2 are separate layouts with their own
        // indices, 18 and 19, so each gets its own case and binding class.
        layoutIdToIndex.put(R.layout.fragment_dpdrama_video2, 19);
        layoutIdToIndex.put(R.layout.fragment_drama_detail, 20);
        layoutIdToIndex.put(R.layout.fragment_draw_video, 21);
        layoutIdToIndex.put(R.layout.fragment_gold_coin, 22);
        layoutIdToIndex.put(R.layout.fragment_news_type_list, 23);
        layoutIdToIndex.put(R.layout.fragment_nine_lottery, 24);
        layoutIdToIndex.put(R.layout.fragment_oneworld, 25);
        layoutIdToIndex.put(R.layout.fragment_permission_setting, 26);
        layoutIdToIndex.put(R.layout.fragment_red_paper, 27);
        layoutIdToIndex.put(R.layout.fragment_red_paper_dialog, 28);
        layoutIdToIndex.put(R.layout.fragment_setting, 29);
        layoutIdToIndex.put(R.layout.fragment_sms_verification, 30);
        layoutIdToIndex.put(R.layout.fragment_tool_draw_video, 31);
        layoutIdToIndex.put(R.layout.fragment_tool_main, 32);
        layoutIdToIndex.put(R.layout.fragment_tool_setting, 33);
        layoutIdToIndex.put(R.layout.fragment_tool_user, 34);
        layoutIdToIndex.put(R.layout.fragment_usercenter, 35);
        layoutIdToIndex.put(R.layout.fragment_usersetting, 36);
        layoutIdToIndex.put(R.layout.fragment_withdraw_deposit, 37);
        layoutIdToIndex.put(R.layout.fragment_withdrawal_record, 38);
        layoutIdToIndex.put(R.layout.item_newer_sign_in, 39);
        layoutIdToIndex.put(R.layout.item_nine_lottery_grid, 40);
        layoutIdToIndex.put(R.layout.media_layout_quiz, 41);
        layoutIdToIndex.put(R.layout.tool_fragment_quiz, 42);
        // The last index is 43, which matches the final switch case and the 43 tag entries in
        // InnerLayoutIdLookup.
        layoutIdToIndex.put(R.layout.top_gold_yb, 43);
  }

  /**
   * Lists the mappers of the libraries this module depends on. Their layout ids are not in
   * layoutIdToIndex, so this class returns null for them and their bindings must come from those
   * mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below. A new list with new mapper instances
    // is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view in three steps: layout id to index, a
   * null-tag check, then an exact tag match inside the case. A layout id that is not known here
   * gives null. A known layout with the wrong tag throws, because no other case could accept it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing id comes back as 0, which skips the whole block and ends in the return null below.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so every case compares against the same value.
      // These are the same strings that InnerLayoutIdLookup maps back to layout ids.
      final Object tag = view.getTag();
      // For a known layout a null tag is an error, not a fall-through to null, since no case could
      // match it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.fragment_setting gives index 29, and case 29 expects the tag
      // "layout/fragment_setting_0" and returns a FragmentSettingBindingImpl. The same layout id
      // with any other non-null tag throws an IllegalArgumentException that quotes the tag it got.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, not on the tag, so the check works whatever type the
          // tag object has. A tag that is not an equal String never matches and reaches the throw
          // below.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          // The message names both the expected layout and the tag received, which makes a root
          // view tagged for a different layout easy to spot.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/add_money_anim_0".equals(tag)) {
            return new AddMoneyAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_money_anim is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_drama_circle_red_0".equals(tag)) {
            return new DialogDramaCircleRedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_drama_circle_red is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_make_payment_0".equals(tag)) {
            return new DialogMakePaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_make_payment is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_new_newer_sign_in_0".equals(tag)) {
            return new DialogNewNewerSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_newer_sign_in is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_nine_lottery_result_0".equals(tag)) {
            return new DialogNineLotteryResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_nine_lottery_result is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_part_withdraw_0".equals(tag)) {
            return new DialogPartWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_part_withdraw is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_red_coupon_result_0".equals(tag)) {
            return new DialogRedCouponResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_coupon_result is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_target_withdraw_0".equals(tag)) {
            return new DialogTargetWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_target_withdraw is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_unlock_drama_0".equals(tag)) {
            return new DialogUnlockDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock_drama is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_unlock_success_0".equals(tag)) {
            return new DialogUnlockSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock_success is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/dialog_user_sign_in_balance_0".equals(tag)) {
            return new DialogUserSignInBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_sign_in_balance is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/dialog_withdraw_success_0".equals(tag)) {
            return new DialogWithdrawSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_success is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/drama_detail_bottom_0".equals(tag)) {
            return new DramaDetailBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drama_detail_bottom is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_clock_in_0".equals(tag)) {
            return new FragmentClockInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clock_in is invalid. Received: " + tag);
        }
        case  17: {
          // Each case pairs one layout with one binding class. Changing a layout's tag string here
          // without changing InnerLayoutIdLookup breaks the round trip through getLayoutId.
          if ("layout/fragment_dpdrama_history_0".equals(tag)) {
            return new FragmentDpdramaHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dpdrama_history is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_dpdrama_video_0".equals(tag)) {
            return new FragmentDpdramaVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dpdrama_video is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_dpdrama_video2_0".equals(tag)) {
            return new FragmentDpdramaVideo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dpdrama_video2 is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_drama_detail_0".equals(tag)) {
            return new FragmentDramaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drama_detail is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_draw_video_0".equals(tag)) {
            return new FragmentDrawVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_draw_video is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_gold_coin_0".equals(tag)) {
            return new FragmentGoldCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gold_coin is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_news_type_list_0".equals(tag)) {
            return new FragmentNewsTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_type_list is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_nine_lottery_0".equals(tag)) {
            return new FragmentNineLotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nine_lottery is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_oneworld_0".equals(tag)) {
            return new FragmentOneworldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_oneworld is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_permission_setting_0".equals(tag)) {
            return new FragmentPermissionSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_permission_setting is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_red_paper_0".equals(tag)) {
            return new FragmentRedPaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_red_paper is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_red_paper_dialog_0".equals(tag)) {
            // fragment_red_paper (case 27) and fragment_red_paper_dialog (case 28) have distinct
            // tags. A view tagged for one but passed with the other's layout id throws instead of
            // being bound with the wrong class.
            return new FragmentRedPaperDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_red_paper_dialog is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_sms_verification_0".equals(tag)) {
            return new FragmentSmsVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_verification is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_tool_draw_video_0".equals(tag)) {
            return new FragmentToolDrawVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_draw_video is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_tool_main_0".equals(tag)) {
            return new FragmentToolMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_main is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_tool_setting_0".equals(tag)) {
            return new FragmentToolSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_setting is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_tool_user_0".equals(tag)) {
            return new FragmentToolUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_user is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/fragment_usercenter_0".equals(tag)) {
            return new FragmentUsercenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usercenter is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fragment_usersetting_0".equals(tag)) {
            return new FragmentUsersettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usersetting is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/fragment_withdraw_deposit_0".equals(tag)) {
            return new FragmentWithdrawDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_deposit is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/fragment_withdrawal_record_0".equals(tag)) {
            return new FragmentWithdrawalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdrawal_record is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/item_newer_sign_in_0".equals(tag)) {
            return new ItemNewerSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_newer_sign_in is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/item_nine_lottery_grid_0".equals(tag)) {
            return new ItemNineLotteryGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nine_lottery_grid is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/media_layout_quiz_0".equals(tag)) {
            return new MediaLayoutQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_layout_quiz is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/tool_fragment_quiz_0".equals(tag)) {
            return new ToolFragmentQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_quiz is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/top_gold_yb_0".equals(tag)) {
            return new TopGoldYbBindingImpl(component, view);
          }
          // Last case. layoutIdToIndex holds no value above 43, so no index can fall past this
          // switch; only an id missing from the table reaches the return null from outside the
          // block.
          throw new IllegalArgumentException("The tag for top_gold_yb is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in layoutIdToIndex; null signals that this mapper
    // does not handle the layout.
    return null;
  }

  /**
   * Variant that takes several root views. Only the first view's tag is examined, and no path
   * through it builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same index lookup as the single-view variant; here the index only decides whether the
    // null-tag check runs.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // If the first view has a non-null tag, control still ends in the return null below, because
      // no case builds a multi-root binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this module is bound from multiple root views
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id, with 0 meaning unknown.
   * Example: "layout/top_gold_yb_0" gives R.layout.top_gold_yb, while a string that is not a key,
   * such as "layout/top_gold_yb", gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would simply miss, so this early return gives the same 0 and
    // skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static initialiser, so the tag map is built
    // only when a tag lookup is first needed, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is checked before unboxing, because unboxing a null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding-variable id to its name. Ids outside 0 to 15 give null, because
   * SparseArray.get returns null for a key it does not hold. Example: 15 gives "vm", 14 gives
   * "sm", 16 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This is the first touch of InnerBrLookup, so its table is built on the first call, as with
    // getLayoutId.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose static table is built when the class is first used, not when
   * DataBinderMapperImpl itself is initialised.
   */
  private static class InnerBrLookup {
    /**
     * Sixteen entries, ids 0 through 15, with names in ascending character order; the capacity of
     * 16 matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 holds "_all", which sorts ahead of the lower-case names because '_' comes before the
      // letters.
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "click");
      sKeys.put(3, "controller");
      sKeys.put(4, "errorDes");
      sKeys.put(5, "errorDescription");
      sKeys.put(6, "isTransparent");
      sKeys.put(7, "mBtnType");
      sKeys.put(8, "mController");
      sKeys.put(9, "mIsTransparent");
      sKeys.put(10, "mSeeVideo");
      sKeys.put(11, "mWatchVideo");
      sKeys.put(12, "resource");
      sKeys.put(13, "seeVideo");
      sKeys.put(14, "sm");
      sKeys.put(15, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout map used only by getLayoutId; it loads on its first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 43 is the initial capacity, sized to the 43 entries below; it is not a limit on the map.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key is the same literal that the matching switch case checks, and each value is the
      // layout id that layoutIdToIndex maps to that case. So a layout id returned by getLayoutId
      // for a tag, passed to getDataBinder with a view carrying that tag, reaches the case that
      // accepts it.
      sKeys.put("layout/activity_login_0", com.brivalio.v.show.R.layout.activity_login);
      sKeys.put("layout/add_money_anim_0", com.brivalio.v.show.R.layout.add_money_anim);
      sKeys.put("layout/dialog_drama_circle_red_0", com.brivalio.v.show.R.layout.dialog_drama_circle_red);
      sKeys.put("layout/dialog_make_payment_0", com.brivalio.v.show.R.layout.dialog_make_payment);
      sKeys.put("layout/dialog_new_newer_sign_in_0", com.brivalio.v.show.R.layout.dialog_new_newer_sign_in);
      sKeys.put("layout/dialog_nine_lottery_result_0", com.brivalio.v.show.R.layout.dialog_nine_lottery_result);
      sKeys.put("layout/dialog_part_withdraw_0", com.brivalio.v.show.R.layout.dialog_part_withdraw);
      sKeys.put("layout/dialog_red_coupon_result_0", com.brivalio.v.show.R.layout.dialog_red_coupon_result);
      sKeys.put("layout/dialog_target_withdraw_0", com.brivalio.v.show.R.layout.dialog_target_withdraw);
      sKeys.put("layout/dialog_unlock_drama_0", com.brivalio.v.show.R.layout.dialog_unlock_drama);
      sKeys.put("layout/dialog_unlock_success_0", com.brivalio.v.show.R.layout.dialog_unlock_success);
      sKeys.put("layout/dialog_user_sign_in_balance_0", com.brivalio.v.show.R.layout.dialog_user_sign_in_balance);
      sKeys.put("layout/dialog_withdraw_success_0", com.brivalio.v.show.R.layout.dialog_withdraw_success);
      sKeys.put("layout/drama_detail_bottom_0", com.brivalio.v.show.R.layout.drama_detail_bottom);
      sKeys.put("layout/fragment_about_us_0", com.brivalio.v.show.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_clock_in_0", com.brivalio.v.show.R.layout.fragment_clock_in);
      sKeys.put("layout/fragment_dpdrama_history_0", com.brivalio.v.show.R.layout.fragment_dpdrama_history);
      sKeys.put("layout/fragment_dpdrama_video_0", com.brivalio.v.show.R.layout.fragment_dpdrama_video);
      sKeys.put("layout/fragment_dpdrama_video2_0", com.brivalio.v.show.R.layout.fragment_dpdrama_video2);
      sKeys.put("layout/fragment_drama_detail_0", com.brivalio.v.show.R.layout.fragment_drama_detail);
      sKeys.put("layout/fragment_draw_video_0", com.brivalio.v.show.R.layout.fragment_draw_video);
      sKeys.put("layout/fragment_gold_coin_0", com.brivalio.v.show.R.layout.fragment_gold_coin);
      sKeys.put("layout/fragment_news_type_list_0", com.brivalio.v.show.R.layout.fragment_news_type_list);
      sKeys.put("layout/fragment_nine_lottery_0", com.brivalio.v.show.R.layout.fragment_nine_lottery);
      sKeys.put("layout/fragment_oneworld_0", com.brivalio.v.show.R.layout.fragment_oneworld);
      sKeys.put("layout/fragment_permission_setting_0", com.brivalio.v.show.R.layout.fragment_permission_setting);
      sKeys.put("layout/fragment_red_paper_0", com.brivalio.v.show.R.layout.fragment_red_paper);
      sKeys.put("layout/fragment_red_paper_dialog_0", com.brivalio.v.show.R.layout.fragment_red_paper_dialog);
      sKeys.put("layout/fragment_setting_0", com.brivalio.v.show.R.layout.fragment_setting);
      sKeys.put("layout/fragment_sms_verification_0", com.brivalio.v.show.R.layout.fragment_sms_verification);
      sKeys.put("layout/fragment_tool_draw_video_0", com.brivalio.v.show.R.layout.fragment_tool_draw_video);
      sKeys.put("layout/fragment_tool_main_0", com.brivalio.v.show.R.layout.fragment_tool_main);
      sKeys.put("layout/fragment_tool_setting_0", com.brivalio.v.show.R.layout.fragment_tool_setting);
      sKeys.put("layout/fragment_tool_user_0", com.brivalio.v.show.R.layout.fragment_tool_user);
      sKeys.put("layout/fragment_usercenter_0", com.brivalio.v.show.R.layout.fragment_usercenter);
      sKeys.put("layout/fragment_usersetting_0", com.brivalio.v.show.R.layout.fragment_usersetting);
      sKeys.put("layout/fragment_withdraw_deposit_0", com.brivalio.v.show.R.layout.fragment_withdraw_deposit);
      sKeys.put("layout/fragment_withdrawal_record_0", com.brivalio.v.show.R.layout.fragment_withdrawal_record);
      sKeys.put("layout/item_newer_sign_in_0", com.brivalio.v.show.R.layout.item_newer_sign_in);
      sKeys.put("layout/item_nine_lottery_grid_0", com.brivalio.v.show.R.layout.item_nine_lottery_grid);
      sKeys.put("layout/media_layout_quiz_0", com.brivalio.v.show.R.layout.media_layout_quiz);
      sKeys.put("layout/tool_fragment_quiz_0", com.brivalio.v.show.R.layout.tool_fragment_quiz);
      // Entries follow the order of layoutIdToIndex, though insertion order has no effect on
      // HashMap lookups. A key added twice would keep only the later value.
      sKeys.put("layout/top_gold_yb_0", com.brivalio.v.show.R.layout.top_gold_yb);
    }
  }
}
