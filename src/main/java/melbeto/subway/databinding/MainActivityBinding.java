/*
 * Holds the ten id'd views of the main_activity layout as public final fields. They are typed as
 * broad classes such as Button, ViewGroup and CompoundButton, plus a SlidingUpPanelLayout from the
 * slidinguppanel library. Static inflate overloads create the tree through inflateInternal with
 * R.layout.main_activity, and bind adopts a tree that is already inflated. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, and
 * MainActivityBindingImpl supplies the views through the protected constructor.
 */
package melbeto.subway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import melbeto.subway.R;

public abstract class MainActivityBinding extends ViewDataBinding {
  /**
   * The CompoundButton type gives callers the checked-state methods without tying them to a
   * concrete widget class.
   */
  @NonNull
  public final CompoundButton CheckButtonExpress;

  @NonNull
  public final CoordinatorLayout CoordinatorLayoutSnackBar;

  @NonNull
  public final Button ImageButtonBookmark;

  @NonNull
  public final Button ImageButtonMyLocation;

  @NonNull
  public final Button ImageButtonSearch;

  @NonNull
  public final ViewGroup LayoutTileView;

  @NonNull
  public final LinearLayout LinearLayoutAds;

  @NonNull
  public final ViewGroup PanelView;

  @NonNull
  public final SlidingUpPanelLayout SlidingLayout;

  @NonNull
  public final Spinner SpinnerAreaSelect;

  /**
   * Parameters run in alphabetical field order, not layout order. The subclass must pass the views
   * in exactly this sequence, because the three Buttons and the two ViewGroups share types and a
   * swap among them still compiles.
   */
  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompoundButton CheckButtonExpress,
      CoordinatorLayout CoordinatorLayoutSnackBar,
      Button ImageButtonBookmark,
      Button ImageButtonMyLocation,
      Button ImageButtonSearch,
      ViewGroup LayoutTileView,
      LinearLayout LinearLayoutAds,
      ViewGroup PanelView,
      SlidingUpPanelLayout SlidingLayout,
      Spinner SpinnerAreaSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CheckButtonExpress = CheckButtonExpress;
    this.CoordinatorLayoutSnackBar = CoordinatorLayoutSnackBar;
    this.ImageButtonBookmark = ImageButtonBookmark;
    this.ImageButtonMyLocation = ImageButtonMyLocation;
    this.ImageButtonSearch = ImageButtonSearch;
    this.LayoutTileView = LayoutTileView;
    this.LinearLayoutAds = LinearLayoutAds;
    this.PanelView = PanelView;
    this.SlidingLayout = SlidingLayout;
    this.SpinnerAreaSelect = SpinnerAreaSelect;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root at once; with false root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is unattached and the caller must place getRoot()
    // itself, for example as the content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, component);
  }

  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivityBinding)bind(component, view, R.layout.main_activity);
  }
}
