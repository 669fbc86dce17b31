/*
 * Holds typed references to the views of the activity_add_details layout, so activity code can
 * read and fill the problem form (category, type, description, reporter, phone, email) without
 * looking views up by id. Instances come only through the static inflate and bind factories, which
 * pass R.layout.activity_add_details to the data binding library so it builds the matching
 * subclass. That subclass finds the views and hands them to the protected constructor, which
 * stores each one once in a final field.
 */
package com.fenvarix.workordersystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvarix.workordersystem.R;

public abstract class ActivityAddDetailsBinding extends ViewDataBinding {
  public final Button addWork;

  /**
   * A nested binding for the included header layout rather than a plain view, so the header's own
   * views are reached through it.
   */
  public final DetailHeaderBinding headerDetail;

  public final LinearLayout problemAddLayout;

  public final TextView problemAddedBy;

  public final TextView problemCat;

  public final LinearLayout problemCatLayout;

  public final EditText problemDes;

  public final EditText problemEmail;

  public final EditText problemPhone;

  public final EditText problemReqBy;

  public final TextView problemType;

  public final LinearLayout problemTypeLayout;

  /**
   * Views arrive from a subclass in this field order. _localFieldCount tells the base class how
   * many observed slots to reserve.
   */
  protected ActivityAddDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addWork, DetailHeaderBinding headerDetail, LinearLayout problemAddLayout,
      TextView problemAddedBy, TextView problemCat, LinearLayout problemCatLayout,
      EditText problemDes, EditText problemEmail, EditText problemPhone, EditText problemReqBy,
      TextView problemType, LinearLayout problemTypeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addWork = addWork;
    this.headerDetail = headerDetail;
    this.problemAddLayout = problemAddLayout;
    this.problemAddedBy = problemAddedBy;
    this.problemCat = problemCat;
    this.problemCatLayout = problemCatLayout;
    this.problemDes = problemDes;
    this.problemEmail = problemEmail;
    this.problemPhone = problemPhone;
    this.problemReqBy = problemReqBy;
    this.problemType = problemType;
    this.problemTypeLayout = problemTypeLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself.
   */
  public static ActivityAddDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAddDetailsBinding>inflateInternal(inflater, R.layout.activity_add_details, root, attachToRoot, component);
  }

  public static ActivityAddDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDetailsBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false attach mean the returned root sits in no container until the caller
    // places it.
    return ViewDataBinding.<ActivityAddDetailsBinding>inflateInternal(inflater, R.layout.activity_add_details, null, false, component);
  }

  /**
   * The view is expected to be inflated from activity_add_details, such as the activity's content
   * root. The result is cast to this type.
   */
  public static ActivityAddDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDetailsBinding bind(View view, Object component) {
    return (ActivityAddDetailsBinding)bind(component, view, R.layout.activity_add_details);
  }
}
