/*
 * Exposes sixteen typed view handles from the course layout: buttons, two check boxes, an image
 * button, a RecyclerView, four text views and a LinearLayout. The static inflate and bind
 * overloads all end in inflateInternal or bind with R.layout.activity_course, and the concrete
 * subclass supplies the views through the protected constructor. The fields are final and set
 * once, so a binding instance keeps pointing at the views of the tree it was made from.
 */
package melbeto.subway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import melbeto.subway.R;

/**
 * Handles for the id'd views of R.layout.activity_course that the code
 * reads. The constructor takes them in field (alphabetical) order.
 */
public abstract class ActivityCourseBinding extends ViewDataBinding {
  @NonNull
  public final Button ButtonEndTimeControll;

  @NonNull
  public final Button ButtonShowMap;

  @NonNull
  public final Button ButtonStartTimeControll;

  @NonNull
  public final Button ButtonSubwayCourseMode01;

  @NonNull
  public final Button ButtonSubwayCourseMode02;

  @NonNull
  public final CheckBox CheckBoxFirstTime;

  @NonNull
  public final CheckBox CheckBoxLastTime;

  /**
   * ImageButtonClose and ImageButtonStartEndChange are typed as Button, while
   * ImageButtonGoBookmark is an ImageButton; the subclass casts must agree with the view classes
   * in the XML.
   */
  @NonNull
  public final Button ImageButtonClose;

  @NonNull
  public final ImageButton ImageButtonGoBookmark;

  @NonNull
  public final Button ImageButtonStartEndChange;

  @NonNull
  public final LinearLayout LinearLayoutAds;

  /**
   * This is the androidx RecyclerView, so the layout must use that class for this id.
   */
  @NonNull
  public final RecyclerView RecyclerViewCourse;

  @NonNull
  public final TextView TextViewPay;

  @NonNull
  public final TextView TextViewTotalStations;

  @NonNull
  public final TextView TextViewTransCount;

  @NonNull
  public final TextView TextViewTravelTime;

  /**
   * The sixteen view parameters follow field (alphabetical) order, not slot order:
   * ButtonEndTimeControll comes first but is read from slot 11, and ImageButtonGoBookmark is ninth
   * but comes from slot 1. Swapping two arguments of the same type, such as two TextViews,
   * compiles but binds the wrong views.
   */
  protected ActivityCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ButtonEndTimeControll, Button ButtonShowMap, Button ButtonStartTimeControll,
      Button ButtonSubwayCourseMode01, Button ButtonSubwayCourseMode02, CheckBox CheckBoxFirstTime,
      CheckBox CheckBoxLastTime, Button ImageButtonClose, ImageButton ImageButtonGoBookmark,
      Button ImageButtonStartEndChange, LinearLayout LinearLayoutAds,
      RecyclerView RecyclerViewCourse, TextView TextViewPay, TextView TextViewTotalStations,
      TextView TextViewTransCount, TextView TextViewTravelTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ButtonEndTimeControll = ButtonEndTimeControll;
    this.ButtonShowMap = ButtonShowMap;
    this.ButtonStartTimeControll = ButtonStartTimeControll;
    this.ButtonSubwayCourseMode01 = ButtonSubwayCourseMode01;
    this.ButtonSubwayCourseMode02 = ButtonSubwayCourseMode02;
    this.CheckBoxFirstTime = CheckBoxFirstTime;
    this.CheckBoxLastTime = CheckBoxLastTime;
    this.ImageButtonClose = ImageButtonClose;
    this.ImageButtonGoBookmark = ImageButtonGoBookmark;
    this.ImageButtonStartEndChange = ImageButtonStartEndChange;
    this.LinearLayoutAds = LinearLayoutAds;
    this.RecyclerViewCourse = RecyclerViewCourse;
    this.TextViewPay = TextViewPay;
    this.TextViewTotalStations = TextViewTotalStations;
    this.TextViewTransCount = TextViewTransCount;
    this.TextViewTravelTime = TextViewTravelTime;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that the library creates for this layout id; when attachToRoot is true
    // the inflated tree is added to root.
    return ViewDataBinding.<ActivityCourseBinding>inflateInternal(inflater, R.layout.activity_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseBinding>inflateInternal(inflater, R.layout.activity_course, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_course layout.
   */
  public static ActivityCourseBinding bind(@NonNull View view) {
    // Uses the current default component, which DataBindingUtil leaves null unless the app sets
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseBinding)bind(component, view, R.layout.activity_course);
  }
}
