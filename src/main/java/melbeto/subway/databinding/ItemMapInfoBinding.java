/*
 * Exposes the two text views of the item_map_info layout as fields and offers static entry points
 * that either inflate that layout or attach to a view already inflated from it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_map_info, and each bind
 * overload ends in ViewDataBinding.bind. The shorter forms fill in
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package melbeto.subway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melbeto.subway.R;

public abstract class ItemMapInfoBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final afterwards; the annotation tells callers they can
   * use it without a null check.
   */
  @NonNull
  public final TextView TextViewMapInfoPrice;

  @NonNull
  public final TextView TextViewMapInfoStationNm;

  /**
   * Protected, so only a subclass can build it, passing the views it found in the layout; the two
   * TextView parameters share a type, so swapping them still compiles but fills the wrong field.
   */
  protected ItemMapInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TextViewMapInfoPrice, TextView TextViewMapInfoStationNm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TextViewMapInfoPrice = TextViewMapInfoPrice;
    this.TextViewMapInfoStationNm = TextViewMapInfoStationNm;
  }

  @NonNull
  public static ItemMapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload, so both paths
    // inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout parameters and the caller adds the row later.
    return ViewDataBinding.<ItemMapInfoBinding>inflateInternal(inflater, R.layout.item_map_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<ItemMapInfoBinding>inflateInternal(inflater, R.layout.item_map_info, null, false, component);
  }

  @NonNull
  public static ItemMapInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMapInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_map_info; a binding of another class would
    // fail here with a ClassCastException.
    return (ItemMapInfoBinding)bind(component, view, R.layout.item_map_info);
  }
}
