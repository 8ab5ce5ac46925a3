package com.obnenia.lib_ad;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnenia.lib_ad.databinding.AddFeedBannerAdLayoutBindingImpl;
import com.obnenia.lib_ad.databinding.AddFeedNormalAdLayoutBindingImpl;
import com.obnenia.lib_ad.databinding.BannerFeedAdViewLayoutBindingImpl;
import com.obnenia.lib_ad.databinding.ImageFeedAdViewLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ADDFEEDBANNERADLAYOUT = 1;

  private static final int LAYOUT_ADDFEEDNORMALADLAYOUT = 2;

  private static final int LAYOUT_BANNERFEEDADVIEWLAYOUT = 3;

  private static final int LAYOUT_IMAGEFEEDADVIEWLAYOUT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_feed_banner_ad_layout, LAYOUT_ADDFEEDBANNERADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_feed_normal_ad_layout, LAYOUT_ADDFEEDNORMALADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_feed_ad_view_layout, LAYOUT_BANNERFEEDADVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_feed_ad_view_layout, LAYOUT_IMAGEFEEDADVIEWLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADDFEEDBANNERADLAYOUT: {
          if("layout/add_feed_banner_ad_layout_0".equals(tag)) {
            return new AddFeedBannerAdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_feed_banner_ad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDFEEDNORMALADLAYOUT: {
          if("layout/add_feed_normal_ad_layout_0".equals(tag)) {
            return new AddFeedNormalAdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_feed_normal_ad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERFEEDADVIEWLAYOUT: {
          if("layout/banner_feed_ad_view_layout_0".equals(tag)) {
            return new BannerFeedAdViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_feed_ad_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEFEEDADVIEWLAYOUT: {
          if("layout/image_feed_ad_view_layout_0".equals(tag)) {
            return new ImageFeedAdViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_feed_ad_view_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.lib_base.DataBinderMapperImpl());
    result.add(new com.obnenia.lib_net.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/add_feed_banner_ad_layout_0", R.layout.add_feed_banner_ad_layout);
      sKeys.put("layout/add_feed_normal_ad_layout_0", R.layout.add_feed_normal_ad_layout);
      sKeys.put("layout/banner_feed_ad_view_layout_0", R.layout.banner_feed_ad_view_layout);
      sKeys.put("layout/image_feed_ad_view_layout_0", R.layout.image_feed_ad_view_layout);
    }
  }
}
