/*
 * Maps layout ids and root tags to binding classes for the web page and the title bars, and maps
 * binding variable ids to names. getDataBinder first turns a layout id into a local constant, then
 * checks the root view's tag before creating the binding. A layout it does not know gives null, so
 * another mapper can answer for it.
 */
package com.example.lib_base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.lib_base.databinding.ActivityWebBindingImpl;
import com.example.lib_base.databinding.TitleBarBindingImpl;
import com.example.lib_base.databinding.TitleBarTransparentWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This module binds the shared title bars and the web page. Layouts of the libraries it
 * depends on are left to the mappers of collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because the lookup below returns 0 for unknown layout ids.
   */
  private static final int LAYOUT_ACTIVITYWEB = 1;

  private static final int LAYOUT_TITLEBAR = 2;

  private static final int LAYOUT_TITLEBARTRANSPARENTWHITE = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar, LAYOUT_TITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_bar_transparent_white, LAYOUT_TITLEBARTRANSPARENTWHITE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a missing key, so any layout of another module fails the > 0
    // test and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag cannot be matched, and that is an error rather than a null
      // result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEB: {
          // The tag must equal this string exactly; for example, a title_bar root tagged
          // layout/title_bar_0 yields TitleBarBindingImpl, and any other tag throws.
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBAR: {
          if ("layout/title_bar_0".equals(tag)) {
            return new TitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLEBARTRANSPARENTWHITE: {
          if ("layout/title_bar_transparent_white_0".equals(tag)) {
            return new TitleBarTransparentWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_bar_transparent_white is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no cases: none of these layouts is bound from several root views, so after the
      // tag check this still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The inverse of the tag check: a known tag gives its layout id, and a null or unknown tag
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 14 map to the BR names; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two dependency mappers, one for the base adapters and one for the jetpackmvvm module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Mirrors the BR constants, so convertBrIdToString(13) returns vm.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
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

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder expects.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/title_bar_0", R.layout.title_bar);
      sKeys.put("layout/title_bar_transparent_white_0", R.layout.title_bar_transparent_white);
    }
  }
}
