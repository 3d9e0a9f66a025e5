/*
 * Gives typed access to three views of the bookmark layout and static factories that produce a
 * binding for it. Every inflate overload ends in inflateInternal and every bind overload ends in
 * the library's bind, all keyed by R.layout.activity_bookmark. The concrete subclass fills the
 * final fields through the protected constructor, so callers inflate or bind once and then read
 * the fields.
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

import melbeto.subway.R;

/**
 * Handles for the id'd views of R.layout.activity_bookmark that the code
 * reads. The constructor takes them in field (alphabetical) order.
 */
public abstract class ActivityBookmarkBinding extends ViewDataBinding {
  /**
   * Typed as Button rather than ImageButton, so the view with this id in the layout must be a
   * Button or a subclass, or the cast in the subclass fails.
   */
  @NonNull
  public final Button ImageButtonBookmarkClose;

  @NonNull
  public final LinearLayout LinearLayoutAds;

  @NonNull
  public final TextView TextViewNoBookmark;

  /**
   * Subclasses pass the views in parameter order, which differs from their slot order in the
   * mapped array; for example LinearLayoutAds is the second parameter but comes from slot 3.
   */
  protected ActivityBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ImageButtonBookmarkClose, LinearLayout LinearLayoutAds, TextView TextViewNoBookmark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImageButtonBookmarkClose = ImageButtonBookmarkClose;
    this.LinearLayoutAds = LinearLayoutAds;
    this.TextViewNoBookmark = TextViewNoBookmark;
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookmarkBinding>inflateInternal(inflater, R.layout.activity_bookmark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the returned root is detached, and the XML root's layout params are not
    // applied until it is added to a parent.
    return ViewDataBinding.<ActivityBookmarkBinding>inflateInternal(inflater, R.layout.activity_bookmark, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_bookmark layout.
   */
  public static ActivityBookmarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookmarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBookmarkBinding)bind(component, view, R.layout.activity_bookmark);
  }
}
