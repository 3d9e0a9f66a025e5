/*
 * Holds typed references to the 30 views of the item_search_list layout and offers static ways to
 * inflate that layout or attach to a view already inflated from it. A subclass finds the views and
 * passes them up through the protected constructor, which stores each one in a final field. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_search_list, and
 * each bind overload ends in ViewDataBinding.bind. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent(), so callers normally use those and never handle the
 * component themselves.
 */
package melbeto.subway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melbeto.subway.R;

public abstract class ItemSearchListBinding extends ViewDataBinding {
  /**
   * First of 26 ImageView fields running from ImageButtonLineIcon1 to ImageButtonLineIconWE; each
   * is typed ImageView despite the ImageButton prefix in its name.
   */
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

  /**
   * The 5B, 6B and KG icons appear in this row and have no field in ItemMyLocationListBinding, so
   * code shared between the two rows cannot rely on them.
   */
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
   * The only ImageButton in this row; unlike the line icons it has the button type, so code wiring
   * a click on it needs no cast.
   */
  @NonNull
  public final ImageButton ImageButtonSearchItemDelete;

  /**
   * Set from the same argument position as the other views; code that changes the row's background
   * works through this field.
   */
  @NonNull
  public final LinearLayout LinearLayoutBackground;

  /**
   * This field and TextViewStationNm share a type, so the field name, not the type, decides which
   * text a caller updates.
   */
  @NonNull
  public final TextView TextViewDistance;

  @NonNull
  public final TextView TextViewStationNm;

  /**
   * Arguments must come in exactly this order; the 26 ImageView parameters share one type, so
   * passing two of them swapped compiles but shows an icon in the wrong slot. The delete button
   * comes after all the icons and before the background layout.
   */
  protected ItemSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImageButtonLineIcon1, ImageView ImageButtonLineIcon2, ImageView ImageButtonLineIcon3,
      ImageView ImageButtonLineIcon4, ImageView ImageButtonLineIcon5, ImageView ImageButtonLineIcon5B,
      ImageView ImageButtonLineIcon6, ImageView ImageButtonLineIcon6B, ImageView ImageButtonLineIcon7,
      ImageView ImageButtonLineIcon8, ImageView ImageButtonLineIcon9, ImageView ImageButtonLineIconA,
      ImageView ImageButtonLineIconB, ImageView ImageButtonLineIconE, ImageView ImageButtonLineIconG,
      ImageView ImageButtonLineIconI, ImageView ImageButtonLineIconI2, ImageView ImageButtonLineIconJ,
      ImageView ImageButtonLineIconK, ImageView ImageButtonLineIconKG, ImageView ImageButtonLineIconKK,
      ImageView ImageButtonLineIconS, ImageView ImageButtonLineIconSU, ImageView ImageButtonLineIconU,
      ImageView ImageButtonLineIconW, ImageView ImageButtonLineIconWE, ImageButton ImageButtonSearchItemDelete,
      LinearLayout LinearLayoutBackground, TextView TextViewDistance, TextView TextViewStationNm) {
    // The base class receives the component, the root view and the number of observed local fields
    // before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.ImageButtonSearchItemDelete = ImageButtonSearchItemDelete;
    this.LinearLayoutBackground = LinearLayoutBackground;
    this.TextViewDistance = TextViewDistance;
    this.TextViewStationNm = TextViewStationNm;
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload, so both paths
    // inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout parameters and the caller adds the row later, as list adapters usually do.
    return ViewDataBinding.<ItemSearchListBinding>inflateInternal(inflater, R.layout.item_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: default component, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<ItemSearchListBinding>inflateInternal(inflater, R.layout.item_search_list, null, false, component);
  }

  @NonNull
  public static ItemSearchListBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_search_list; a binding of another class
    // would fail here with a ClassCastException.
    return (ItemSearchListBinding)bind(component, view, R.layout.item_search_list);
  }
}
