/*
 * Maps the setting module's layout resource ids to binding classes for the data-binding runtime.
 * getDataBinder first turns the resource id into a local id through INTERNAL_LAYOUT_ID_LOOKUP,
 * where a missing key yields 0 and so a null answer. For a known layout it requires the root
 * view's tag to equal the exact "layout/<name>_0" string and then builds the matching Impl.
 * getLayoutId runs the reverse lookup from tag to resource id, and convertBrIdToString turns BR
 * ids into names. collectDependencies adds the base-adapters mapper alongside this one.
 */
package com.obnenia.setting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnenia.setting.databinding.FragmentFeedBackBindingImpl;
import com.obnenia.setting.databinding.FragmentFeedBackDetailBindingImpl;
import com.obnenia.setting.databinding.FragmentFeedBackHistoryBindingImpl;
import com.obnenia.setting.databinding.FragmentLogoutBindingImpl;
import com.obnenia.setting.databinding.ItemFeedBackBindingImpl;
import com.obnenia.setting.databinding.ItemFeedBackDetailBindingImpl;
import com.obnenia.setting.databinding.ItemFeedBackHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The setting module's mapper: its seven binding layouts (local ids 1..7), each accepted only with the root tag
 * "layout/<name>_0"; any other layout answers "not mine".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 is read as
   * an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTFEEDBACK = 1;

  private static final int LAYOUT_FRAGMENTFEEDBACKDETAIL = 2;

  private static final int LAYOUT_FRAGMENTFEEDBACKHISTORY = 3;

  private static final int LAYOUT_FRAGMENTLOGOUT = 4;

  private static final int LAYOUT_ITEMFEEDBACK = 5;

  private static final int LAYOUT_ITEMFEEDBACKDETAIL = 6;

  private static final int LAYOUT_ITEMFEEDBACKHISTORY = 7;

  /**
   * A capacity of 7 fits the seven entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnenia.setting.R.layout.fragment_feed_back, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnenia.setting.R.layout.fragment_feed_back_detail, LAYOUT_FRAGMENTFEEDBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnenia.setting.R.layout.fragment_feed_back_history, LAYOUT_FRAGMENTFEEDBACKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnenia.setting.R.layout.fragment_logout, LAYOUT_FRAGMENTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnenia.setting.R.layout.item_feed_back, LAYOUT_ITEMFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnenia.setting.R.layout.item_feed_back_detail, LAYOUT_ITEMFEEDBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.obnenia.setting.R.layout.item_feed_back_history, LAYOUT_ITEMFEEDBACKHISTORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout from another module this is 0, so the check below fails and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here with an exception rather than returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTFEEDBACK: {
          // Only the exact tag string matches. A root carrying any other tag throws, with the
          // received tag in the message, instead of returning null.
          if ("layout/fragment_feed_back_0".equals(tag)) {
            return new FragmentFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKDETAIL: {
          if ("layout/fragment_feed_back_detail_0".equals(tag)) {
            return new FragmentFeedBackDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_back_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACKHISTORY: {
          if ("layout/fragment_feed_back_history_0".equals(tag)) {
            return new FragmentFeedBackHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_back_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOUT: {
          if ("layout/fragment_logout_0".equals(tag)) {
            return new FragmentLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACK: {
          if ("layout/item_feed_back_0".equals(tag)) {
            return new ItemFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKDETAIL: {
          if ("layout/item_feed_back_detail_0".equals(tag)) {
            return new ItemFeedBackDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_back_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKHISTORY: {
          if ("layout/item_feed_back_history_0".equals(tag)) {
            return new ItemFeedBackHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feed_back_history is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layouts missing from the lookup, because a known id always returns
    // or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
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
      // The switch has no cases, so even a known layout with a tagged first view falls through to
      // null: no layout here is bound from several root views.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id that is not listed.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The returned mapper is added alongside this one, so bindings from the base adapters library
    // resolve as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Names and numbers must match BR one for one, ids 0 to 14; a change to one without the other
     * makes names and ids disagree.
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
     * This is the inverse of the lookup in getDataBinder: each tag string maps back to the
     * resource id it is checked against there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_feed_back_0", com.obnenia.setting.R.layout.fragment_feed_back);
      sKeys.put("layout/fragment_feed_back_detail_0", com.obnenia.setting.R.layout.fragment_feed_back_detail);
      sKeys.put("layout/fragment_feed_back_history_0", com.obnenia.setting.R.layout.fragment_feed_back_history);
      sKeys.put("layout/fragment_logout_0", com.obnenia.setting.R.layout.fragment_logout);
      sKeys.put("layout/item_feed_back_0", com.obnenia.setting.R.layout.item_feed_back);
      sKeys.put("layout/item_feed_back_detail_0", com.obnenia.setting.R.layout.item_feed_back_detail);
      sKeys.put("layout/item_feed_back_history_0", com.obnenia.setting.R.layout.item_feed_back_history);
    }
  }
}
