/*
 * Exposes fourteen views of the panel layout as public final fields: four Buttons, two
 * ImageButtons, two ImageViews, three LinearLayout containers and three TextViews. The protected
 * constructor stores them once. Static inflate overloads build a new tree through inflateInternal
 * with R.layout.panel, and bind wraps one that is already inflated. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, so
 * each path reaches one ViewDataBinding call.
 */
package melbeto.subway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melbeto.subway.R;

public abstract class PanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ImageButtonBookmark;

  /**
   * This field and the other two menu fields and ImageButtonSubwayReload are typed Button despite
   * their names, so only Button methods are available on them without a cast.
   */
  @NonNull
  public final Button ImageButtonMenuAround;

  @NonNull
  public final Button ImageButtonMenuInfo;

  @NonNull
  public final Button ImageButtonMenuTimeList;

  @NonNull
  public final ImageButton ImageButtonRealMode;

  @NonNull
  public final Button ImageButtonSubwayReload;

  @NonNull
  public final ImageView ImageViewReLoadAnim;

  @NonNull
  public final ImageView ImageViewStationBg;

  @NonNull
  public final LinearLayout LinearLayoutLineIcon;

  @NonNull
  public final LinearLayout LinearLayoutStationInfo;

  @NonNull
  public final LinearLayout LinearLayoutSubwayArriveInfo;

  @NonNull
  public final TextView TextViewSubwayCenterNm;

  @NonNull
  public final TextView TextViewWayLeftNM;

  @NonNull
  public final TextView TextViewWayRightNM;

  /**
   * Parameters run alphabetically by field name, and PanelBindingImpl must pass the views in this
   * order. A swap between two views of the same type, such as the three TextViews or the three
   * LinearLayouts, compiles without error.
   */
  protected PanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ImageButtonBookmark,
      Button ImageButtonMenuAround,
      Button ImageButtonMenuInfo,
      Button ImageButtonMenuTimeList,
      ImageButton ImageButtonRealMode,
      Button ImageButtonSubwayReload,
      ImageView ImageViewReLoadAnim,
      ImageView ImageViewStationBg,
      LinearLayout LinearLayoutLineIcon,
      LinearLayout LinearLayoutStationInfo,
      LinearLayout LinearLayoutSubwayArriveInfo,
      TextView TextViewSubwayCenterNm,
      TextView TextViewWayLeftNM,
      TextView TextViewWayRightNM) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageButtonBookmark = ImageButtonBookmark;
    this.ImageButtonMenuAround = ImageButtonMenuAround;
    this.ImageButtonMenuInfo = ImageButtonMenuInfo;
    this.ImageButtonMenuTimeList = ImageButtonMenuTimeList;
    this.ImageButtonRealMode = ImageButtonRealMode;
    this.ImageButtonSubwayReload = ImageButtonSubwayReload;
    this.ImageViewReLoadAnim = ImageViewReLoadAnim;
    this.ImageViewStationBg = ImageViewStationBg;
    this.LinearLayoutLineIcon = LinearLayoutLineIcon;
    this.LinearLayoutStationInfo = LinearLayoutStationInfo;
    this.LinearLayoutSubwayArriveInfo = LinearLayoutSubwayArriveInfo;
    this.TextViewSubwayCenterNm = TextViewSubwayCenterNm;
    this.TextViewWayLeftNM = TextViewWayLeftNM;
    this.TextViewWayRightNM = TextViewWayRightNM;
  }

  @NonNull
  public static PanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root now, or root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PanelBinding>inflateInternal(inflater, R.layout.panel, root, attachToRoot, component);
  }

  @NonNull
  public static PanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the returned tree stays detached until the caller adds getRoot()
    // to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PanelBinding>inflateInternal(inflater, R.layout.panel, null, false, component);
  }

  public static PanelBinding bind(@NonNull View view) {
    // The view should be the root of a panel tree, since the lookup in bind uses R.layout.panel.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PanelBinding bind(@NonNull View view, @Nullable Object component) {
    return (PanelBinding)bind(component, view, R.layout.panel);
  }
}
