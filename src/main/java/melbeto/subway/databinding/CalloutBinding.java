/*
 * Exposes the three image buttons of the callout layout as final fields and offers static
 * factories that inflate R.layout.callout or wrap a view already inflated from it. The shorter
 * overloads add DataBindingUtil's default component and delegate to the overloads that take one,
 * which call ViewDataBinding helpers.
 */
package melbeto.subway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melbeto.subway.R;

/**
 * Abstract; the factories return CalloutBindingImpl, which finds the three buttons in the tree.
 */
public abstract class CalloutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ImageButtonCallOutEnd;

  @NonNull
  public final ImageButton ImageButtonCallOutMiddle;

  @NonNull
  public final ImageButton ImageButtonCallOutStart;

  /**
   * The buttons are taken in End, Middle, Start order; since all three share one type, a subclass
   * that swaps them still compiles but binds the wrong button.
   */
  protected CalloutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ImageButtonCallOutEnd, ImageButton ImageButtonCallOutMiddle,
      ImageButton ImageButtonCallOutStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageButtonCallOutEnd = ImageButtonCallOutEnd;
    this.ImageButtonCallOutMiddle = ImageButtonCallOutMiddle;
    this.ImageButtonCallOutStart = ImageButtonCallOutStart;
  }

  @NonNull
  public static CalloutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalloutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.callout and returns the binding created for it; attachToRoot decides
    // whether the views join root.
    return ViewDataBinding.<CalloutBinding>inflateInternal(inflater, R.layout.callout, root, attachToRoot, component);
  }

  @NonNull
  public static CalloutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalloutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalloutBinding>inflateInternal(inflater, R.layout.callout, null, false, component);
  }

  public static CalloutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalloutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.callout.
    return (CalloutBinding)bind(component, view, R.layout.callout);
  }
}
