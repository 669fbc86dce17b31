/*
 * Turns a layout resource id plus an inflated root view into the matching binding object for the
 * eight data-bound layouts listed here. getDataBinder first maps the resource id to a small local
 * code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag before constructing
 * the binding. getLayoutId runs the other way, from tag string to resource id, and
 * convertBrIdToString maps binding variable ids to names, of which only _all exists.
 * collectDependencies lists the base adapters mapper as the one mapper this one depends on.
 */
package com.fenvarix.workordersystem;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.workordersystem.databinding.ActivityAddDetailsBindingImpl;
import com.fenvarix.workordersystem.databinding.ActivityAddOrderBindingImpl;
import com.fenvarix.workordersystem.databinding.ActivityDetailBindingImpl;
import com.fenvarix.workordersystem.databinding.ActivityHomeBindingImpl;
import com.fenvarix.workordersystem.databinding.ActivityLoginBindingImpl;
import com.fenvarix.workordersystem.databinding.DetailHeaderBindingImpl;
import com.fenvarix.workordersystem.databinding.HeaderLayout2BindingImpl;
import com.fenvarix.workordersystem.databinding.HeaderLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a key it lacks. So 0 marks a
   * layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYADDDETAILS = 1;

  private static final int LAYOUT_ACTIVITYADDORDER = 2;

  private static final int LAYOUT_ACTIVITYDETAIL = 3;

  private static final int LAYOUT_ACTIVITYHOME = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_DETAILHEADER = 6;

  private static final int LAYOUT_HEADERLAYOUT = 7;

  private static final int LAYOUT_HEADERLAYOUT2 = 8;

  /**
   * Maps each layout resource id to its local code, filled once in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_details, LAYOUT_ACTIVITYADDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_order, LAYOUT_ACTIVITYADDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_header, LAYOUT_DETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_layout, LAYOUT_HEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_layout2, LAYOUT_HEADERLAYOUT2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_home maps to 4, and a root view tagged "layout/activity_home_0"
    // yields an ActivityHomeBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A handled layout whose root has no tag is an error. An unknown layout, by contrast, falls
      // through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDDETAILS: {
          // The tag must match exactly. Any other tag for a handled layout throws
          // IllegalArgumentException rather than returning null.
          if ("layout/activity_add_details_0".equals(tag)) {
            return new ActivityAddDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDORDER: {
          if ("layout/activity_add_order_0".equals(tag)) {
            return new ActivityAddOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAIL: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILHEADER: {
          if ("layout/detail_header_0".equals(tag)) {
            return new DetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERLAYOUT: {
          if ("layout/header_layout_0".equals(tag)) {
            return new HeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERLAYOUT2: {
          if ("layout/header_layout2_0".equals(tag)) {
            return new HeaderLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_layout2 is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup. Otherwise only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has a multi-root binding, so the switch has no cases. Even a handled layout
      // ends at return null once its tag is present.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag check above: a tag string gives back its layout resource id. Null and
    // unknown tags give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id other than 0 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class. Java initialises a nested class only when it is first accessed, so this
   * map is built on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, so the two tables must
     * change together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_add_details_0", com.fenvarix.workordersystem.R.layout.activity_add_details);
      sKeys.put("layout/activity_add_order_0", com.fenvarix.workordersystem.R.layout.activity_add_order);
      sKeys.put("layout/activity_detail_0", com.fenvarix.workordersystem.R.layout.activity_detail);
      sKeys.put("layout/activity_home_0", com.fenvarix.workordersystem.R.layout.activity_home);
      sKeys.put("layout/activity_login_0", com.fenvarix.workordersystem.R.layout.activity_login);
      sKeys.put("layout/detail_header_0", com.fenvarix.workordersystem.R.layout.detail_header);
      sKeys.put("layout/header_layout_0", com.fenvarix.workordersystem.R.layout.header_layout);
      sKeys.put("layout/header_layout2_0", com.fenvarix.workordersystem.R.layout.header_layout2);
    }
  }
}
