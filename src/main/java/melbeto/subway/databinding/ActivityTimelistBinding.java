/*
 * Exposes the views of the activity_timelist layout as typed, final fields and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * ends in a ViewDataBinding helper keyed by R.layout.activity_timelist. The shorter overloads only
 * add DataBindingUtil's default component and then delegate to the overload that takes a
 * component. The fields are set once in the protected constructor, so a subclass must supply every
 * view when it is built; ActivityTimelistBindingImpl does this from an array of mapped views.
 */
package melbeto.subway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import melbeto.subway.R;

/**
 * Abstract, so callers depend only on the view fields and the factories, while the instance the
 * factories return is a subclass that locates the views in the inflated tree.
 */
public abstract class ActivityTimelistBinding extends ViewDataBinding {
  /**
   * Each view field is declared non-null, so code holding a binding reads these views without null
   * checks; each is assigned once, in the constructor, and can't be replaced afterwards.
   */
  @NonNull
  public final CheckBox CheckBoxExpress;

  @NonNull
  public final ImageButton ImageButtonBookmarkClose;

  @NonNull
  public final ImageView ImageButtonLineIcon1;

  @NonNull
  public final ImageView ImageButtonLineIcon2;

  @NonNull
  public final ImageView ImageButtonLineIcon3;

  @NonNull
  public final ImageView ImageButtonLineIcon4;

  @NonNull
  public final ImageView ImageButtonLineIcon5;

  @NonNull
  public final ImageView ImageButtonLineIcon5B;

  @NonNull
  public final ImageView ImageButtonLineIcon6;

  @NonNull
  public final ImageView ImageButtonLineIcon6B;

  @NonNull
  public final ImageView ImageButtonLineIcon7;

  @NonNull
  public final ImageView ImageButtonLineIcon8;

  @NonNull
  public final ImageView ImageButtonLineIcon9;

  @NonNull
  public final ImageView ImageButtonLineIconA;

  @NonNull
  public final ImageView ImageButtonLineIconB;

  @NonNull
  public final ImageView ImageButtonLineIconE;

  @NonNull
  public final ImageView ImageButtonLineIconG;

  @NonNull
  public final ImageView ImageButtonLineIconI;

  @NonNull
  public final ImageView ImageButtonLineIconI2;

  @NonNull
  public final ImageView ImageButtonLineIconJ;

  @NonNull
  public final ImageView ImageButtonLineIconK;

  @NonNull
  public final ImageView ImageButtonLineIconKG;

  @NonNull
  public final ImageView ImageButtonLineIconKK;

  @NonNull
  public final ImageView ImageButtonLineIconS;

  @NonNull
  public final ImageView ImageButtonLineIconSU;

  @NonNull
  public final ImageView ImageButtonLineIconU;

  @NonNull
  public final ImageView ImageButtonLineIconW;

  @NonNull
  public final ImageView ImageButtonLineIconWE;

  /**
   * Both containers are exposed as plain LinearLayouts, and nothing in this class adds children to
   * them, so whoever holds the binding fills them.
   */
  @NonNull
  public final LinearLayout LinearLayoutAds;

  @NonNull
  public final LinearLayout LinearLayoutTimeList;

  @NonNull
  public final RadioButton RadioButtonWeek1;

  @NonNull
  public final RadioButton RadioButtonWeek2;

  @NonNull
  public final RadioButton RadioButtonWeek3;

  /**
   * This class sets no adapter on the list; the holder of the binding supplies it.
   */
  @NonNull
  public final RecyclerView RecyclerViewTimeList;

  @NonNull
  public final TextView TextViewSubwayNm;

  /**
   * Parameters follow the field declaration order, not the layout order, and a subclass must pass
   * the views in exactly this order: most of them share the ImageView type, so a swap would still
   * compile but put one icon in another icon's field. _localFieldCount goes to ViewDataBinding,
   * which sizes its tracking of observed fields from it.
   */
  protected ActivityTimelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox CheckBoxExpress, ImageButton ImageButtonBookmarkClose,
      ImageView ImageButtonLineIcon1, ImageView ImageButtonLineIcon2,
      ImageView ImageButtonLineIcon3, ImageView ImageButtonLineIcon4,
      ImageView ImageButtonLineIcon5, ImageView ImageButtonLineIcon5B,
      ImageView ImageButtonLineIcon6, ImageView ImageButtonLineIcon6B,
      ImageView ImageButtonLineIcon7, ImageView ImageButtonLineIcon8,
      ImageView ImageButtonLineIcon9, ImageView ImageButtonLineIconA,
      ImageView ImageButtonLineIconB, ImageView ImageButtonLineIconE,
      ImageView ImageButtonLineIconG, ImageView ImageButtonLineIconI,
      ImageView ImageButtonLineIconI2, ImageView ImageButtonLineIconJ, ImageView ImageButtonLineIconK,
      ImageView ImageButtonLineIconKG, ImageView ImageButtonLineIconKK,
      ImageView ImageButtonLineIconS, ImageView ImageButtonLineIconSU,
      ImageView ImageButtonLineIconU, ImageView ImageButtonLineIconW, ImageView ImageButtonLineIconWE,
      LinearLayout LinearLayoutAds, LinearLayout LinearLayoutTimeList, RadioButton RadioButtonWeek1,
      RadioButton RadioButtonWeek2, RadioButton RadioButtonWeek3, RecyclerView RecyclerViewTimeList,
      TextView TextViewSubwayNm) {
    // super has to run first: it records the root view and the component that later bind and
    // rebind steps rely on.
    super(_bindingComponent, _root, _localFieldCount);
    this.CheckBoxExpress = CheckBoxExpress;
    this.ImageButtonBookmarkClose = ImageButtonBookmarkClose;
    this.ImageButtonLineIcon1 = ImageButtonLineIcon1;
    this.ImageButtonLineIcon2 = ImageButtonLineIcon2;
    this.ImageButtonLineIcon3 = ImageButtonLineIcon3;
    this.ImageButtonLineIcon4 = ImageButtonLineIcon4;
    this.ImageButtonLineIcon5 = ImageButtonLineIcon5;
    this.ImageButtonLineIcon5B = ImageButtonLineIcon5B;
    this.ImageButtonLineIcon6 = ImageButtonLineIcon6;
    this.ImageButtonLineIcon6B = ImageButtonLineIcon6B;
    this.ImageButtonLineIcon7 = ImageButtonLineIcon7;
    this.ImageButtonLineIcon8 = ImageButtonLineIcon8;
    this.ImageButtonLineIcon9 = ImageButtonLineIcon9;
    this.ImageButtonLineIconA = ImageButtonLineIconA;
    this.ImageButtonLineIconB = ImageButtonLineIconB;
    this.ImageButtonLineIconE = ImageButtonLineIconE;
    this.ImageButtonLineIconG = ImageButtonLineIconG;
    this.ImageButtonLineIconI = ImageButtonLineIconI;
    this.ImageButtonLineIconI2 = ImageButtonLineIconI2;
    this.ImageButtonLineIconJ = ImageButtonLineIconJ;
    this.ImageButtonLineIconK = ImageButtonLineIconK;
    this.ImageButtonLineIconKG = ImageButtonLineIconKG;
    this.ImageButtonLineIconKK = ImageButtonLineIconKK;
    this.ImageButtonLineIconS = ImageButtonLineIconS;
    this.ImageButtonLineIconSU = ImageButtonLineIconSU;
    this.ImageButtonLineIconU = ImageButtonLineIconU;
    this.ImageButtonLineIconW = ImageButtonLineIconW;
    this.ImageButtonLineIconWE = ImageButtonLineIconWE;
    this.LinearLayoutAds = LinearLayoutAds;
    this.LinearLayoutTimeList = LinearLayoutTimeList;
    this.RadioButtonWeek1 = RadioButtonWeek1;
    this.RadioButtonWeek2 = RadioButtonWeek2;
    this.RadioButtonWeek3 = RadioButtonWeek3;
    this.RecyclerViewTimeList = RecyclerViewTimeList;
    this.TextViewSubwayNm = TextViewSubwayNm;
  }

  /**
   * Inflates a new copy of activity_timelist. With attachToRoot true the views are added to root;
   * otherwise root, if given, only supplies layout parameters.
   */
  @NonNull
  public static ActivityTimelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered process-wide with DataBindingUtil, which is null if none was
    // ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant where the caller picks the binding component; the attachToRoot overload
   * above delegates here.
   */
  @Deprecated
  @NonNull
  public static ActivityTimelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<ActivityTimelistBinding>inflateInternal(inflater, R.layout.activity_timelist, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root gets no layout parameters from one, as when the
   * result goes to Activity.setContentView.
   */
  @NonNull
  public static ActivityTimelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout detached, the same result the
    // single-argument overload gives.
    return ViewDataBinding.<ActivityTimelistBinding>inflateInternal(inflater, R.layout.activity_timelist, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_timelist instead of inflating a new one.
   */
  public static ActivityTimelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimelistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_timelist, because bind builds
    // the binding registered for that layout id.
    return (ActivityTimelistBinding)bind(component, view, R.layout.activity_timelist);
  }
}
