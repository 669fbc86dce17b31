/*
 * Holds the seven named views of activity_login as public final fields that are set once, in the
 * constructor. ActivityLoginBindingImpl takes them from its bindings array and passes them in
 * field order.
 */
package com.fenvarix.workordersystem.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for R.layout.activity_login: the two animated blocks with the sign-in fields and the
 * success animation.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  public final EditText email;

  public final LinearLayout l1;

  public final LinearLayout l2;

  public final Button loginButton;

  public final EditText password;

  public final CheckBox remember;

  /**
   * The views arrive in field order, and the Impl maps each one from its own slot. For example,
   * animationView comes from slot 7 but is passed first.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, EditText email, LinearLayout l1, LinearLayout l2,
      Button loginButton, EditText password, CheckBox remember) {
    // The superclass constructor receives the component, root view and observed-field count before
    // the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.email = email;
    this.l1 = l1;
    this.l2 = l2;
    this.loginButton = loginButton;
    this.password = password;
    this.remember = remember;
  }
}
