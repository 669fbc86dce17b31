/*
 * Exposes the three TextViews of detail_header as final fields that are filled once, from the
 * slots DetailHeaderBindingImpl maps.
 */
package com.fenvarix.workordersystem.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.detail_header, included by activity_detail and activity_add_details.
 */
public abstract class DetailHeaderBinding extends ViewDataBinding {
  public final TextView buildingId;

  public final TextView buildingName;

  /**
   * imageView2 is typed TextView, and the Impl casts its slot 1 to TextView to match.
   */
  public final TextView imageView2;

  /**
   * The views are passed in field order: buildingId, buildingName, imageView2.
   */
  protected DetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buildingId, TextView buildingName, TextView imageView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildingId = buildingId;
    this.buildingName = buildingName;
    this.imageView2 = imageView2;
  }
}
