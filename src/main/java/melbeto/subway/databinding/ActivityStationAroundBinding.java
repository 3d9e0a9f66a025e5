/*
 * Wraps the station-around layout with two typed handles, a title TextView and a close Button, and
 * static factories that inflate or bind it. The three-argument and one-argument inflate forms add
 * DataBindingUtil's default component and forward to the deprecated forms, which call
 * inflateInternal with R.layout.activity_station_around; bind does the same through the library's
 * bind.
 */
package melbeto.subway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melbeto.subway.R;

/**
 * Handles for the id'd views of R.layout.activity_station_around that the code
 * reads. The constructor takes them in field (alphabetical) order.
 */
public abstract class ActivityStationAroundBinding extends ViewDataBinding {
  /**
   * Typed as Button, so whatever its prefix says, the layout view must be a Button or a subclass.
   */
  @NonNull
  public final Button ImageButtonClose;

  @NonNull
  public final TextView TextViewTitle;

  /**
   * ImageButtonClose comes first alphabetically, although the subclass reads it from slot 2, after
   * TextViewTitle in slot 1.
   */
  protected ActivityStationAroundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ImageButtonClose, TextView TextViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageButtonClose = ImageButtonClose;
    this.TextViewTitle = TextViewTitle;
  }

  @NonNull
  public static ActivityStationAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStationAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; either way the binding is returned.
    return ViewDataBinding.<ActivityStationAroundBinding>inflateInternal(inflater, R.layout.activity_station_around, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStationAroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStationAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStationAroundBinding>inflateInternal(inflater, R.layout.activity_station_around, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_station_around layout.
   */
  public static ActivityStationAroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStationAroundBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's generic result to this binding type.
    return (ActivityStationAroundBinding)bind(component, view, R.layout.activity_station_around);
  }
}
