/*
 * Exposes as public final fields twelve text views whose names pair Left and Right with rows 1 and
 * 2 of Course, Time and TrainNo. The views arrive once through the protected constructor. Static
 * inflate overloads build the tree through inflateInternal with R.layout.panel_arrive_list, and
 * bind wraps an existing tree. The overloads that omit a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which make the single
 * ViewDataBinding call.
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

public abstract class PanelArriveListBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order, with Left before Right and Course, Time, TrainNo within each
   * side. This is not the order of the slots in PanelArriveListBindingImpl, where each row runs
   * Time, TrainNo, Course.
   */
  @NonNull
  public final TextView TextViewArriveLeftMsgCourse1;

  @NonNull
  public final TextView TextViewArriveLeftMsgCourse2;

  @NonNull
  public final TextView TextViewArriveLeftMsgTime1;

  @NonNull
  public final TextView TextViewArriveLeftMsgTime2;

  @NonNull
  public final TextView TextViewArriveLeftMsgTrainNo1;

  @NonNull
  public final TextView TextViewArriveLeftMsgTrainNo2;

  @NonNull
  public final TextView TextViewArriveRightMsgCourse1;

  @NonNull
  public final TextView TextViewArriveRightMsgCourse2;

  @NonNull
  public final TextView TextViewArriveRightMsgTime1;

  @NonNull
  public final TextView TextViewArriveRightMsgTime2;

  @NonNull
  public final TextView TextViewArriveRightMsgTrainNo1;

  @NonNull
  public final TextView TextViewArriveRightMsgTrainNo2;

  /**
   * The subclass must pass all twelve views in this exact sequence. Since every parameter is a
   * TextView, a swapped pair still compiles, and callers then write text into the wrong view.
   */
  protected PanelArriveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TextViewArriveLeftMsgCourse1,
      TextView TextViewArriveLeftMsgCourse2,
      TextView TextViewArriveLeftMsgTime1,
      TextView TextViewArriveLeftMsgTime2,
      TextView TextViewArriveLeftMsgTrainNo1,
      TextView TextViewArriveLeftMsgTrainNo2,
      TextView TextViewArriveRightMsgCourse1,
      TextView TextViewArriveRightMsgCourse2,
      TextView TextViewArriveRightMsgTime1,
      TextView TextViewArriveRightMsgTime2,
      TextView TextViewArriveRightMsgTrainNo1,
      TextView TextViewArriveRightMsgTrainNo2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TextViewArriveLeftMsgCourse1 = TextViewArriveLeftMsgCourse1;
    this.TextViewArriveLeftMsgCourse2 = TextViewArriveLeftMsgCourse2;
    this.TextViewArriveLeftMsgTime1 = TextViewArriveLeftMsgTime1;
    this.TextViewArriveLeftMsgTime2 = TextViewArriveLeftMsgTime2;
    this.TextViewArriveLeftMsgTrainNo1 = TextViewArriveLeftMsgTrainNo1;
    this.TextViewArriveLeftMsgTrainNo2 = TextViewArriveLeftMsgTrainNo2;
    this.TextViewArriveRightMsgCourse1 = TextViewArriveRightMsgCourse1;
    this.TextViewArriveRightMsgCourse2 = TextViewArriveRightMsgCourse2;
    this.TextViewArriveRightMsgTime1 = TextViewArriveRightMsgTime1;
    this.TextViewArriveRightMsgTime2 = TextViewArriveRightMsgTime2;
    this.TextViewArriveRightMsgTrainNo1 = TextViewArriveRightMsgTrainNo1;
    this.TextViewArriveRightMsgTrainNo2 = TextViewArriveRightMsgTrainNo2;
  }

  @NonNull
  public static PanelArriveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only lends layout parameters; with true the new tree is
    // added to it right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PanelArriveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PanelArriveListBinding>inflateInternal(inflater, R.layout.panel_arrive_list, root, attachToRoot, component);
  }

  @NonNull
  public static PanelArriveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must attach getRoot() to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PanelArriveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PanelArriveListBinding>inflateInternal(inflater, R.layout.panel_arrive_list, null, false, component);
  }

  public static PanelArriveListBinding bind(@NonNull View view) {
    // The view should be the root of a panel_arrive_list tree, since the lookup in bind uses that
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PanelArriveListBinding bind(@NonNull View view, @Nullable Object component) {
    return (PanelArriveListBinding)bind(component, view, R.layout.panel_arrive_list);
  }
}
