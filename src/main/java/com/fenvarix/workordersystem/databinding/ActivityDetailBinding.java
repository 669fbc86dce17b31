/*
 * Holds typed references to the views of the activity_detail layout. These are text views for
 * type, building status, name, state, request date, description and two note areas, plus two
 * checklist containers, four buttons and the nested header binding. Instances come only through
 * the static inflate and bind factories, which pass R.layout.activity_detail so the data binding
 * library builds the matching subclass. The protected constructor stores each of the seventeen
 * views once in a final field.
 */
package com.fenvarix.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.workordersystem.R;

public abstract class ActivityDetailBinding extends ViewDataBinding {
  public final Button addNormalNote;

  public final Button addNote;

  public final LinearLayout assignCheck;

  public final LinearLayout assignChecklist;

  public final TextView buildingStatus;

  public final TextView des;

  /**
   * A nested binding for the included detail header layout, the same binding type the add-details
   * form uses.
   */
  public final DetailHeaderBinding headerDetail;

  public final TextView name;

  public final TextView notes;

  public final TextView notes2;

  public final TextView proType;

  public final TextView reqDate;

  public final TextView state;

  public final TextView textView2;

  public final TextView textView22;

  public final Button update;

  public final Button updateAssignTo;

  /**
   * Seventeen views arrive in this field order, which is not their layout order. The subclass maps
   * each lookup slot to its parameter.
   */
  protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addNormalNote, Button addNote, LinearLayout assignCheck, LinearLayout assignChecklist,
      TextView buildingStatus, TextView des, DetailHeaderBinding headerDetail, TextView name,
      TextView notes, TextView notes2, TextView proType, TextView reqDate, TextView state,
      TextView textView2, TextView textView22, Button update, Button updateAssignTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNormalNote = addNormalNote;
    this.addNote = addNote;
    this.assignCheck = assignCheck;
    this.assignChecklist = assignChecklist;
    this.buildingStatus = buildingStatus;
    this.des = des;
    this.headerDetail = headerDetail;
    this.name = name;
    this.notes = notes;
    this.notes2 = notes2;
    this.proType = proType;
    this.reqDate = reqDate;
    this.state = state;
    this.textView2 = textView2;
    this.textView22 = textView22;
    this.update = update;
    this.updateAssignTo = updateAssignTo;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters and the caller adds the view.
   */
  public static ActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, root, attachToRoot, component);
  }

  public static ActivityDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false attach leave the returned root outside any container.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, null, false, component);
  }

  public static ActivityDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding bind(View view, Object component) {
    return (ActivityDetailBinding)bind(component, view, R.layout.activity_detail);
  }
}
