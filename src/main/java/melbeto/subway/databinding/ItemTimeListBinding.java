/*
 * Declares the four views of the item_time_list layout as public final fields and offers static
 * ways to obtain a binding: the inflate overloads create the view tree through inflateInternal,
 * and bind wraps a view that is already inflated. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that take it, so every
 * path ends in one ViewDataBinding call with R.layout.item_time_list.
 */
package melbeto.subway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melbeto.subway.R;

/**
 * Handles for R.layout.item_time_list. LinearLayoutItemFrame is the root. The constructor
 * takes the views in field (alphabetical) order.
 */
public abstract class ItemTimeListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LinearLayoutItemFrame;

  @NonNull
  public final TextView TextViewDItem;

  @NonNull
  public final TextView TextViewHours;

  @NonNull
  public final TextView TextViewUItem;

  /**
   * The fields are final and set once here, and _localFieldCount goes to the base class unchanged.
   * Callers pass the views in the parameter order, which differs from the slot order that
   * ItemTimeListBindingImpl uses.
   */
  protected ItemTimeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LinearLayoutItemFrame, TextView TextViewDItem, TextView TextViewHours,
      TextView TextViewUItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LinearLayoutItemFrame = LinearLayoutItemFrame;
    this.TextViewDItem = TextViewDItem;
    this.TextViewHours = TextViewHours;
    this.TextViewUItem = TextViewUItem;
  }

  @NonNull
  public static ItemTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeListBinding>inflateInternal(inflater, R.layout.item_time_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false are passed on, so the inflated root is attached to nothing and the
    // caller must add getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimeListBinding>inflateInternal(inflater, R.layout.item_time_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_time_list layout.
   */
  public static ItemTimeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimeListBinding)bind(component, view, R.layout.item_time_list);
  }
}
