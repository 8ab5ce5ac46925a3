/*
 * Maps this module's ten data-binding layouts to their binding classes and back. getDataBinder
 * turns an R.layout id into a small internal code through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag against that layout's "layout/<name>_0" string and builds the matching Impl.
 * getLayoutId goes from a tag string to the R.layout id through InnerLayoutIdLookup, and
 * convertBrIdToString goes from a BR id to a variable name. Unknown ids and tags give null or 0,
 * meaning they are not handled here. Adding a layout needs a new code, a lookup entry, a switch
 * case and a tag entry, all kept in step.
 */
package com.obnenia.szss;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnenia.szss.databinding.Fragment1TabBindingImpl;
import com.obnenia.szss.databinding.Fragment2TabBindingImpl;
import com.obnenia.szss.databinding.Fragment3TabBindingImpl;
import com.obnenia.szss.databinding.FragmentAboutUsBindingImpl;
import com.obnenia.szss.databinding.FragmentMarketBindingImpl;
import com.obnenia.szss.databinding.FragmentMarketDetailsBindingImpl;
import com.obnenia.szss.databinding.FragmentSettingBindingImpl;
import com.obnenia.szss.databinding.FragmentTab1DetailsBindingImpl;
import com.obnenia.szss.databinding.FragmentUserCenterBindingImpl;
import com.obnenia.szss.databinding.ItemUserCenterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The tool module's mapper: the tab shell, its four tabs, the details, about and settings pages
 * and the user-centre row. Layouts of the libraries it depends on are left to the mappers of
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean "not
   * a layout of this module".
   */
  private static final int LAYOUT_FRAGMENT1TAB = 1;

  private static final int LAYOUT_FRAGMENT2TAB = 2;

  private static final int LAYOUT_FRAGMENT3TAB = 3;

  private static final int LAYOUT_FRAGMENTABOUTUS = 4;

  private static final int LAYOUT_FRAGMENTMARKET = 5;

  private static final int LAYOUT_FRAGMENTMARKETDETAILS = 6;

  private static final int LAYOUT_FRAGMENTSETTING = 7;

  private static final int LAYOUT_FRAGMENTTAB1DETAILS = 8;

  private static final int LAYOUT_FRAGMENTUSERCENTER = 9;

  private static final int LAYOUT_ITEMUSERCENTER = 10;

  /**
   * One slot per layout, ten in all; keys are the R.layout ids and values are the codes above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_1_tab, LAYOUT_FRAGMENT1TAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_2_tab, LAYOUT_FRAGMENT2TAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_3_tab, LAYOUT_FRAGMENT3TAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market, LAYOUT_FRAGMENTMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_details, LAYOUT_FRAGMENTMARKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_1_details, LAYOUT_FRAGMENTTAB1DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_center, LAYOUT_FRAGMENTUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_center, LAYOUT_ITEMUSERCENTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_setting gives 7 and reaches the fragment_setting case, while
    // a layout from lib_base gives 0 and falls straight through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout found in the table must come with a root tag; a null tag throws rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENT1TAB: {
          // Only the "_0" tag is accepted, so a root carrying any other tag string for this layout
          // throws IllegalArgumentException instead of binding the wrong view tree.
          if ("layout/fragment_1_tab_0".equals(tag)) {
            return new Fragment1TabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_1_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT2TAB: {
          if ("layout/fragment_2_tab_0".equals(tag)) {
            return new Fragment2TabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_2_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT3TAB: {
          if ("layout/fragment_3_tab_0".equals(tag)) {
            return new Fragment3TabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_3_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKET: {
          if ("layout/fragment_market_0".equals(tag)) {
            return new FragmentMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETDETAILS: {
          if ("layout/fragment_market_details_0".equals(tag)) {
            return new FragmentMarketDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB1DETAILS: {
          if ("layout/fragment_tab_1_details_0".equals(tag)) {
            return new FragmentTab1DetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_1_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCENTER: {
          if ("layout/fragment_user_center_0".equals(tag)) {
            return new FragmentUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERCENTER: {
          if ("layout/item_user_center_0".equals(tag)) {
            return new ItemUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_center is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that this module's table does not hold.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // In the multi-root form, null or empty input gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case exists here, so even a known layout with a tag ends at return null after the tag
      // check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_market_0" gives R.layout.fragment_market; an unknown tag gives
    // null, which is returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 14 give a name; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below; each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.lib_base.DataBinderMapperImpl());
    result.add(new com.obnenia.lib_net.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the name table is built on first use of convertBrIdToString rather than
   * when the mapper class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Entries are keyed 0 to 14 with names in sorted order; the 15 entries match the capacity
      // given above.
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
   * Holder for the tag-to-layout table, built on the first call of getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // Keys must be the same strings that getDataBinder compares against, or a tag would map to a
      // layout whose binding then rejects it.
      sKeys.put("layout/fragment_1_tab_0", R.layout.fragment_1_tab);
      sKeys.put("layout/fragment_2_tab_0", R.layout.fragment_2_tab);
      sKeys.put("layout/fragment_3_tab_0", R.layout.fragment_3_tab);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_market_0", R.layout.fragment_market);
      sKeys.put("layout/fragment_market_details_0", R.layout.fragment_market_details);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_tab_1_details_0", R.layout.fragment_tab_1_details);
      sKeys.put("layout/fragment_user_center_0", R.layout.fragment_user_center);
      sKeys.put("layout/item_user_center_0", R.layout.item_user_center);
    }
  }
}
