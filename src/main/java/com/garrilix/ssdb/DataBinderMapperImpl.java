/*
 * Maps this module's layout resource ids and view tags to their binding classes for the data
 * binding runtime. A layout id is first turned into a small internal index through a sparse
 * lookup. The root view's tag is then checked against the expected string before the matching
 * binding implementation is built. Reverse lookups turn a tag back into a layout id and a variable
 * id into its name. The dependency list hands over the mappers of six other modules. All tables
 * are static and are filled once, in static initializers.
 */
package com.garrilix.ssdb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.ssdb.databinding.DialogPermssionHintBindingImpl;
import com.garrilix.ssdb.databinding.FragmentToolUsersBindingImpl;
import com.garrilix.ssdb.databinding.ItemUserBindingImpl;
import com.garrilix.ssdb.databinding.ToolFragmentDriveAnswerBindingImpl;
import com.garrilix.ssdb.databinding.ToolFragmentGalleryBindingImpl;
import com.garrilix.ssdb.databinding.ToolFragmentHwScanBindingImpl;
import com.garrilix.ssdb.databinding.ToolFragmentShuashuabaoBindingImpl;
import com.garrilix.ssdb.databinding.ToolItemHwNormalBindingImpl;
import com.garrilix.ssdb.databinding.ToolResultHwLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGPERMSSIONHINT = 1;

  private static final int LAYOUT_FRAGMENTTOOLUSERS = 2;

  private static final int LAYOUT_ITEMUSER = 3;

  private static final int LAYOUT_TOOLFRAGMENTDRIVEANSWER = 4;

  private static final int LAYOUT_TOOLFRAGMENTGALLERY = 5;

  private static final int LAYOUT_TOOLFRAGMENTHWSCAN = 6;

  private static final int LAYOUT_TOOLFRAGMENTSHUASHUABAO = 7;

  private static final int LAYOUT_TOOLITEMHWNORMAL = 8;

  private static final int LAYOUT_TOOLRESULTHWLAYOUT = 9;

  /**
   * Sized for the nine layouts. Keys are R.layout ids and values are the internal indices 1 to 9;
   * SparseIntArray.get returns 0 for any key not put here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permssion_hint, LAYOUT_DIALOGPERMSSIONHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool_users, LAYOUT_FRAGMENTTOOLUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user, LAYOUT_ITEMUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_drive_answer, LAYOUT_TOOLFRAGMENTDRIVEANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_gallery, LAYOUT_TOOLFRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_hw_scan, LAYOUT_TOOLFRAGMENTHWSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_shuashuabao, LAYOUT_TOOLFRAGMENTSHUASHUABAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_item_hw_normal, LAYOUT_TOOLITEMHWNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_result_hw_layout, LAYOUT_TOOLRESULTHWLAYOUT);
  }

  /**
   * Single-root lookup that turns a layout id plus its inflated root view into the matching
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts not in the lookup give 0 and skip the whole block, ending in null. For example,
    // R.layout.item_user gives 3 and reaches the ItemUserBindingImpl case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag throws RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGPERMSSIONHINT: {
          // Each case accepts exactly one tag string. A view tagged for another layout, or with
          // any other suffix, throws IllegalArgumentException naming the layout and the tag
          // received.
          if ("layout/dialog_permssion_hint_0".equals(tag)) {
            return new DialogPermssionHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permssion_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLUSERS: {
          if ("layout/fragment_tool_users_0".equals(tag)) {
            return new FragmentToolUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool_users is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSER: {
          if ("layout/item_user_0".equals(tag)) {
            return new ItemUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTDRIVEANSWER: {
          if ("layout/tool_fragment_drive_answer_0".equals(tag)) {
            return new ToolFragmentDriveAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_drive_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTGALLERY: {
          if ("layout/tool_fragment_gallery_0".equals(tag)) {
            return new ToolFragmentGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTHWSCAN: {
          if ("layout/tool_fragment_hw_scan_0".equals(tag)) {
            return new ToolFragmentHwScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_hw_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTSHUASHUABAO: {
          if ("layout/tool_fragment_shuashuabao_0".equals(tag)) {
            return new ToolFragmentShuashuabaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_shuashuabao is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLITEMHWNORMAL: {
          if ("layout/tool_item_hw_normal_0".equals(tag)) {
            return new ToolItemHwNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_item_hw_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLRESULTHWLAYOUT: {
          if ("layout/tool_result_hw_layout_0".equals(tag)) {
            return new ToolResultHwLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_result_hw_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array gives null, and for a known layout only the first
   * view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same index lookup as the single-root method, here only to decide whether the tag
    // must be checked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case builds a binding here, so a known layout with a tagged first view still yields null.
    return null;
  }

  /**
   * Reverse of the tag check above. For example, "layout/item_user_0" returns R.layout.item_user,
   * while null or an unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id without a name, such as 12.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the six mappers added below, and each call creates fresh mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new com.garrilix.melib.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable names indexed by ids 0 to 11. The table is built the first time the nested class is
   * used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "click");
      sKeys.put(3, "controller");
      sKeys.put(4, "errorDes");
      sKeys.put(5, "errorDescription");
      sKeys.put(6, "headUrl");
      sKeys.put(7, "isTransparent");
      sKeys.put(8, "item");
      sKeys.put(9, "mIsTransparent");
      sKeys.put(10, "resource");
      sKeys.put(11, "vm");
    }
  }

  /**
   * Tag-to-layout-id table used by getLayoutId. Its keys are the same strings that getDataBinder
   * compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/dialog_permssion_hint_0", R.layout.dialog_permssion_hint);
      sKeys.put("layout/fragment_tool_users_0", R.layout.fragment_tool_users);
      sKeys.put("layout/item_user_0", R.layout.item_user);
      sKeys.put("layout/tool_fragment_drive_answer_0", R.layout.tool_fragment_drive_answer);
      sKeys.put("layout/tool_fragment_gallery_0", R.layout.tool_fragment_gallery);
      sKeys.put("layout/tool_fragment_hw_scan_0", R.layout.tool_fragment_hw_scan);
      sKeys.put("layout/tool_fragment_shuashuabao_0", R.layout.tool_fragment_shuashuabao);
      sKeys.put("layout/tool_item_hw_normal_0", R.layout.tool_item_hw_normal);
      sKeys.put("layout/tool_result_hw_layout_0", R.layout.tool_result_hw_layout);
    }
  }
}
