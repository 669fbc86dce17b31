/*
 * Holds the nine views of header_layout as final fields set once at construction. It has the same
 * search, sort and username controls as header_layout2 plus filter, add and logout, and it has no
 * back control. editTextSearch is the only EditText.
 */
package com.fenvarix.workordersystem.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.header_layout, the work-order list header included by activity_home.
 */
public abstract class HeaderLayoutBinding extends ViewDataBinding {
  public final TextView add;

  public final TextView down;

  public final EditText editTextSearch;

  public final TextView filter;

  public final TextView logout;

  public final TextView searchEnd;

  public final TextView searchStart;

  public final TextView up;

  public final TextView username;

  /**
   * The arguments run in alphabetical field order, from add to username. HeaderLayoutBindingImpl
   * maps each one from its own slot, so adding a view means changing both the field list and the
   * casts.
   */
  protected HeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, TextView down, EditText editTextSearch, TextView filter, TextView logout,
      TextView searchEnd, TextView searchStart, TextView up, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.down = down;
    this.editTextSearch = editTextSearch;
    this.filter = filter;
    this.logout = logout;
    this.searchEnd = searchEnd;
    this.searchStart = searchStart;
    this.up = up;
    this.username = username;
  }
}
