/*
 * Exposes the views of the item_course_grap layout as final fields and offers static factories
 * that inflate R.layout.item_course_grap or wrap an existing view from it. Unlike the other
 * bindings here, one field, LinearLayoutBackground, is the layout's root itself. The shorter
 * overloads add DataBindingUtil's default component and delegate to the overloads that take one.
 */
package melbeto.subway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melbeto.subway.R;

public abstract class ItemCourseGrapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImageViewDotLine;

  @NonNull
  public final ImageView ImageViewLine;

  @NonNull
  public final ImageView ImageViewWalkingMan;

  /**
   * Holds the root of the inflated item, the same view the binding's getRoot returns.
   */
  @NonNull
  public final LinearLayout LinearLayoutBackground;

  @NonNull
  public final TextView TextViewGrapTime;

  @NonNull
  public final TextView TextViewSummary1;

  @NonNull
  public final TextView TextViewSummary2;

  /**
   * Typed as a plain View, so only View methods such as visibility or background are available on
   * it without a cast.
   */
  @NonNull
  public final View ViewLine;

  /**
   * Views come in the parent's field order; several share ImageView or TextView, so a swapped
   * argument still compiles but fills the wrong field.
   */
  protected ItemCourseGrapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImageViewDotLine, ImageView ImageViewLine, ImageView ImageViewWalkingMan,
      LinearLayout LinearLayoutBackground, TextView TextViewGrapTime, TextView TextViewSummary1,
      TextView TextViewSummary2, View ViewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageViewDotLine = ImageViewDotLine;
    this.ImageViewLine = ImageViewLine;
    this.ImageViewWalkingMan = ImageViewWalkingMan;
    this.LinearLayoutBackground = LinearLayoutBackground;
    this.TextViewGrapTime = TextViewGrapTime;
    this.TextViewSummary1 = TextViewSummary1;
    this.TextViewSummary2 = TextViewSummary2;
    this.ViewLine = ViewLine;
  }

  @NonNull
  public static ItemCourseGrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a parent given, as is usual for list rows, the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseGrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_course_grap and returns the binding created for it.
    return ViewDataBinding.<ItemCourseGrapBinding>inflateInternal(inflater, R.layout.item_course_grap, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseGrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseGrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the item detached.
    return ViewDataBinding.<ItemCourseGrapBinding>inflateInternal(inflater, R.layout.item_course_grap, null, false, component);
  }

  public static ItemCourseGrapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseGrapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.item_course_grap.
    return (ItemCourseGrapBinding)bind(component, view, R.layout.item_course_grap);
  }
}
