/*
 * Maps this module's data-binding layouts to their binding classes. getDataBinder turns a layout
 * resource id into a local index 1–5 through layoutIds, then checks the root view's tag against
 * the expected string before building the matching binding. getLayoutId goes the other way, from
 * tag to resource id, and convertBrIdToString names binding variable ids. collectDependencies
 * lists the mappers of the other modules this one builds on, which handle their own layouts.
 */
package com.garrilix.melib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.melib.databinding.DialogRecallAuthMeBindingImpl;
import com.garrilix.melib.databinding.FragmentLogOutBindingImpl;
import com.garrilix.melib.databinding.FragmentZxMeBindingImpl;
import com.garrilix.melib.databinding.ToolFragmentAboutUsBindingImpl;
import com.garrilix.melib.databinding.ToolFragmentSettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids; values 1–5 select a case in getDataBinder. SparseIntArray.get returns 0
   * for a missing key, so 0 is kept free to mean not this module's layout.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    layoutIds.put(R.layout.dialog_recall_auth_me, 1);
    layoutIds.put(R.layout.fragment_log_out, 2);
    layoutIds.put(R.layout.fragment_zx_me, 3);
    layoutIds.put(R.layout.tool_fragment_about_us, 4);
    layoutIds.put(R.layout.tool_fragment_setting, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call returns a new list holding new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example a layout id from another module isn't in layoutIds, get gives 0, the branch is
    // skipped and null is returned.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag can't be matched to a layout, so this fails with an exception instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only this exact tag is accepted; any other tag on a view for this layout id means a
          // mismatch and throws IllegalArgumentException below.
          if ("layout/dialog_recall_auth_me_0".equals(tag)) {
            return new DialogRecallAuthMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recall_auth_me is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_log_out_0".equals(tag)) {
            return new FragmentLogOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_log_out is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_zx_me_0".equals(tag)) {
            return new FragmentZxMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zx_me is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/tool_fragment_about_us_0".equals(tag)) {
            return new ToolFragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_about_us is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/tool_fragment_setting_0".equals(tag)) {
            return new ToolFragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_setting is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first root's tag is checked; after that null is returned for
    // every layout id, so no binding is built from a view array here.
    if(layoutIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 before the map lookup, and an unknown tag gives 0 too, the value that
    // means no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0–9, since SparseArray.get yields null for missing keys.
    String tmpVal = BrNameLookup.idToBrName.get(localId);
    return tmpVal;
  }

  private static class BrNameLookup {
    /**
     * Keys are binding variable ids, so clickId 2 in BrIds maps to "click".
     */
    static final SparseArray<String> idToBrName = new SparseArray<String>(10);

    static {
      idToBrName.put(0, "_all");
      idToBrName.put(1, "callback");
      idToBrName.put(2, "click");
      idToBrName.put(3, "controller");
      idToBrName.put(4, "errorDes");
      idToBrName.put(5, "errorDescription");
      idToBrName.put(6, "isTransparent");
      idToBrName.put(7, "mIsTransparent");
      idToBrName.put(8, "resource");
      idToBrName.put(9, "vm");
    }
  }

  private static class LayoutIdLookup {
    /**
     * Holds the same five tags as the switch in getDataBinder; adding a layout needs an entry
     * here, one in layoutIds and a new case there.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(5);

    static {
      tagToLayoutId.put("layout/dialog_recall_auth_me_0", R.layout.dialog_recall_auth_me);
      tagToLayoutId.put("layout/fragment_log_out_0", R.layout.fragment_log_out);
      tagToLayoutId.put("layout/fragment_zx_me_0", R.layout.fragment_zx_me);
      tagToLayoutId.put("layout/tool_fragment_about_us_0", R.layout.tool_fragment_about_us);
      tagToLayoutId.put("layout/tool_fragment_setting_0", R.layout.tool_fragment_setting);
    }
  }
}
