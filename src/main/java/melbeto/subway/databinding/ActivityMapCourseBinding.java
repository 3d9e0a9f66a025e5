/*
 * Holds the two views of the map course layout that callers use, a FrameLayout and a close Button,
 * and offers static factories that inflate or bind that layout. Each overload supplies
 * DataBindingUtil's default component where none is given and ends in inflateInternal or bind with
 * R.layout.activity_map_course.
 */
package melbeto.subway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melbeto.subway.R;

/**
 * Handles for the id'd views of R.layout.activity_map_course that the code
 * reads. The constructor takes them in field (alphabetical) order.
 */
public abstract class ActivityMapCourseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout FrameLayoutTileView;

  @NonNull
  public final Button ImageButtonClose;

  /**
   * FrameLayoutTileView comes before ImageButtonClose here by alphabetical order, although the
   * subclass reads them from slots 2 and 1.
   */
  protected ActivityMapCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout FrameLayoutTileView, Button ImageButtonClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrameLayoutTileView = FrameLayoutTileView;
    this.ImageButtonClose = ImageButtonClose;
  }

  @NonNull
  public static ActivityMapCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params and the tree
    // stays detached.
    return ViewDataBinding.<ActivityMapCourseBinding>inflateInternal(inflater, R.layout.activity_map_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMapCourseBinding>inflateInternal(inflater, R.layout.activity_map_course, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_map_course layout.
   */
  public static ActivityMapCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's generic binding result to this type.
    return (ActivityMapCourseBinding)bind(component, view, R.layout.activity_map_course);
  }
}
