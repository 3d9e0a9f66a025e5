/*
 * Declares the typed view holder for the panel_info layout: nine public view fields, one per view
 * with an id, set once through the protected constructor, plus static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.panel_info, and both bind
 * overloads end in ViewDataBinding.bind with the same layout. Callers therefore get a
 * PanelInfoBinding without naming a concrete subclass. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the ones that take it.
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

/**
 * Abstract, so instances come only from the static factories; the concrete subclass finds the
 * views and hands them to the constructor.
 */
public abstract class PanelInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImageViewPanelInfoCross;

  @NonNull
  public final ImageView ImageViewPanelInfoDoor;

  @NonNull
  public final LinearLayout LinearLayoutExits;

  @NonNull
  public final TextView TextViewPanelInfoAddr;

  @NonNull
  public final TextView TextViewPanelInfoCross;

  @NonNull
  public final TextView TextViewPanelInfoDoor;

  @NonNull
  public final TextView TextViewPanelInfoPlatform;

  @NonNull
  public final TextView TextViewPanelInfoTel;

  @NonNull
  public final TextView TextViewPanelInfoWc;

  /**
   * Takes views already located in the inflated tree and stores them in the final fields;
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged.
   */
  protected PanelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImageViewPanelInfoCross,
      ImageView ImageViewPanelInfoDoor,
      LinearLayout LinearLayoutExits,
      TextView TextViewPanelInfoAddr,
      TextView TextViewPanelInfoCross,
      TextView TextViewPanelInfoDoor,
      TextView TextViewPanelInfoPlatform,
      TextView TextViewPanelInfoTel,
      TextView TextViewPanelInfoWc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageViewPanelInfoCross = ImageViewPanelInfoCross;
    this.ImageViewPanelInfoDoor = ImageViewPanelInfoDoor;
    this.LinearLayoutExits = LinearLayoutExits;
    this.TextViewPanelInfoAddr = TextViewPanelInfoAddr;
    this.TextViewPanelInfoCross = TextViewPanelInfoCross;
    this.TextViewPanelInfoDoor = TextViewPanelInfoDoor;
    this.TextViewPanelInfoPlatform = TextViewPanelInfoPlatform;
    this.TextViewPanelInfoTel = TextViewPanelInfoTel;
    this.TextViewPanelInfoWc = TextViewPanelInfoWc;
  }

  @NonNull
  public static PanelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PanelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their usual LayoutInflater meaning; the layout id is fixed to
    // panel_info whatever the caller passes.
    return ViewDataBinding.<PanelInfoBinding>inflateInternal(inflater, R.layout.panel_info, root, attachToRoot, component);
  }

  @NonNull
  public static PanelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PanelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view comes back detached and without
    // parent layout params.
    return ViewDataBinding.<PanelInfoBinding>inflateInternal(inflater, R.layout.panel_info, null, false, component);
  }

  public static PanelInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PanelInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from panel_info without inflating again, casting the library's
    // result to this type.
    return (PanelInfoBinding)bind(component, view, R.layout.panel_info);
  }
}
