/*
 * Exposes the title text, close button, location RecyclerView and a LinearLayout of the
 * my-location layout, with static inflate and bind factories that end in inflateInternal or bind
 * on R.layout.activity_mylocation. Overloads without a component fall back to DataBindingUtil's
 * default, and the subclass sets each final field once.
 */
package melbeto.subway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import melbeto.subway.R;

/**
 * Handles for the id'd views of R.layout.activity_mylocation that the code
 * reads (the map fragment MapView is found by id, not bound). The constructor takes them in
 * field (alphabetical) order.
 */
public abstract class ActivityMylocationBinding extends ViewDataBinding {
  /**
   * Named exactly as R.id.ImageButtonMylocatoinClose in the subclass's id map, and typed as
   * Button.
   */
  @NonNull
  public final Button ImageButtonMylocatoinClose;

  @NonNull
  public final LinearLayout LinearLayoutAds;

  @NonNull
  public final RecyclerView RecyclerViewMyLocationList;

  @NonNull
  public final TextView TextViewActivityTitle;

  /**
   * Parameters come in alphabetical order, so the subclass passes TextViewActivityTitle last
   * although it occupies slot 1.
   */
  protected ActivityMylocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ImageButtonMylocatoinClose, LinearLayout LinearLayoutAds,
      RecyclerView RecyclerViewMyLocationList, TextView TextViewActivityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageButtonMylocatoinClose = ImageButtonMylocatoinClose;
    this.LinearLayoutAds = LinearLayoutAds;
    this.RecyclerViewMyLocationList = RecyclerViewMyLocationList;
    this.TextViewActivityTitle = TextViewActivityTitle;
  }

  @NonNull
  public static ActivityMylocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMylocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root, and the return value is still this
    // binding rather than the parent.
    return ViewDataBinding.<ActivityMylocationBinding>inflateInternal(inflater, R.layout.activity_mylocation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMylocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMylocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMylocationBinding>inflateInternal(inflater, R.layout.activity_mylocation, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_mylocation layout.
   */
  public static ActivityMylocationBinding bind(@NonNull View view) {
    // Binds an already inflated tree instead of inflating, for views created elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMylocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMylocationBinding)bind(component, view, R.layout.activity_mylocation);
  }
}
