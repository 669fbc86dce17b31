/*
 * Holds the seven views of header_layout2 as final fields that are set once at construction.
 * editTextSearch is the only EditText; the others, such as back, up, down and the search toggles,
 * are TextViews.
 */
package com.fenvarix.workordersystem.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.header_layout2, the building list header included by activity_add_order.
 */
public abstract class HeaderLayout2Binding extends ViewDataBinding {
  public final TextView back;

  public final TextView down;

  public final EditText editTextSearch;

  public final TextView searchEnd;

  public final TextView searchStart;

  public final TextView up;

  public final TextView username;

  /**
   * The views come in the field order back, down, editTextSearch, searchEnd, searchStart, up,
   * username, and the Impl supplies each one from its own slot.
   */
  protected HeaderLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView down, EditText editTextSearch, TextView searchEnd,
      TextView searchStart, TextView up, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.down = down;
    this.editTextSearch = editTextSearch;
    this.searchEnd = searchEnd;
    this.searchStart = searchStart;
    this.up = up;
    this.username = username;
  }
}
