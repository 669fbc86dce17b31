/*
 * Holds typed references to the views of the activity_home layout: an animation view, a "no items"
 * text, a list and the nested header binding. Instances come only through the static inflate and
 * bind factories, each passing R.layout.activity_home. It has the same view set as the add-order
 * binding but uses the header_layout binding type.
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

public abstract class ActivityHomeBinding extends ViewDataBinding {
  public final LottieAnimationView animationView2;

  /**
   * A nested binding of the included header layout. Its views are reached through it.
   */
  public final HeaderLayoutBinding header;

  public final TextView noitems;

  public final RecyclerView recycler;

  /**
   * Views arrive from a subclass in this field order and are stored once in final fields.
   * _localFieldCount reserves observed slots in the base class.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView2, HeaderLayoutBinding header, TextView noitems,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView2 = animationView2;
    this.header = header;
    this.noitems = noitems;
    this.recycler = recycler;
  }

  /**
   * With attachToRoot false, root provides only layout parameters.
   */
  public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false attach leave the returned root outside any container.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(View view, Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
