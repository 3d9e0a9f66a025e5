/*
 * Abstract binding for the panel_line_icon layout, which exposes no view fields, only the root.
 * Its inflate overloads all reach ViewDataBinding.inflateInternal with R.layout.panel_line_icon,
 * and its bind overloads reach ViewDataBinding.bind with that layout. The forms without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package melbeto.subway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melbeto.subway.R;

public abstract class PanelLineIconBinding extends ViewDataBinding {
  /**
   * With no views to store, it only forwards the component, root and local field count.
   */
  protected PanelLineIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PanelLineIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PanelLineIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PanelLineIconBinding>inflateInternal(inflater, R.layout.panel_line_icon, root, attachToRoot, component);
  }

  @NonNull
  public static PanelLineIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PanelLineIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false bring the root back unattached.
    return ViewDataBinding.<PanelLineIconBinding>inflateInternal(inflater, R.layout.panel_line_icon, null, false, component);
  }

  public static PanelLineIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PanelLineIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated panel_line_icon view and casts the result to this type.
    return (PanelLineIconBinding)bind(component, view, R.layout.panel_line_icon);
  }
}
