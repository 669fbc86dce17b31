/*
 * Holds typed references to the views of the activity_add_order layout: an animation view, a "no
 * items" text, a list and the nested header binding. Only the static inflate and bind factories
 * create instances. Each passes R.layout.activity_add_order so the data binding library builds the
 * matching subclass, whose views the constructor stores once in final fields.
 */
package com.fenvarix.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenvarix.workordersystem.R;

public abstract class ActivityAddOrderBinding extends ViewDataBinding {
  public final LottieAnimationView animationView2;

  /**
   * A nested binding of the included header_layout2 layout. Its views are reached through it.
   */
  public final HeaderLayout2Binding header;

  public final TextView noitems;

  public final RecyclerView recycler;

  /**
   * Views arrive from a subclass in this field order. _localFieldCount reserves observed slots in
   * the base class.
   */
  protected ActivityAddOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView2, HeaderLayout2Binding header, TextView noitems,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView2 = animationView2;
    this.header = header;
    this.noitems = noitems;
    this.recycler = recycler;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller attaches the
   * view.
   */
  public static ActivityAddOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAddOrderBinding>inflateInternal(inflater, R.layout.activity_add_order, root, attachToRoot, component);
  }

  public static ActivityAddOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddOrderBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false attach leave the returned root outside any container.
    return ViewDataBinding.<ActivityAddOrderBinding>inflateInternal(inflater, R.layout.activity_add_order, null, false, component);
  }

  public static ActivityAddOrderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddOrderBinding bind(View view, Object component) {
    return (ActivityAddOrderBinding)bind(component, view, R.layout.activity_add_order);
  }
}
