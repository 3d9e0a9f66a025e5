/*
 * Exposes the search field, its clear and close buttons, a LinearLayout and two RecyclerViews of
 * the search layout, plus static factories. The inflate overloads call inflateInternal with
 * R.layout.activity_search and the bind overloads call the library's bind with the same id; a
 * component left out becomes DataBindingUtil's default. The subclass sets each final field once in
 * the constructor.
 */
package melbeto.subway.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import melbeto.subway.R;

/**
 * Handles for the id'd views of R.layout.activity_search that the code
 * reads. The constructor takes them in field (alphabetical) order.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * An EditText, so the id in the layout must name an EditText or a subclass; the subclass casts
   * slot 1 to it.
   */
  @NonNull
  public final EditText EditTextSearchWord;

  @NonNull
  public final Button ImageButtonSearchClose;

  @NonNull
  public final Button ImageButtonSearchTextClear;

  @NonNull
  public final LinearLayout LinearLayoutRecentTitle;

  /**
   * The two RecyclerView fields share a type, so only their constructor order keeps them apart:
   * RecyclerViewRecentList comes before RecyclerViewSearchList.
   */
  @NonNull
  public final RecyclerView RecyclerViewRecentList;

  @NonNull
  public final RecyclerView RecyclerViewSearchList;

  /**
   * Arguments arrive alphabetically; the subclass takes them from slots 1, 3, 2, 4, 6 and 5, in
   * that order.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText EditTextSearchWord, Button ImageButtonSearchClose,
      Button ImageButtonSearchTextClear, LinearLayout LinearLayoutRecentTitle,
      RecyclerView RecyclerViewRecentList, RecyclerView RecyclerViewSearchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EditTextSearchWord = EditTextSearchWord;
    this.ImageButtonSearchClose = ImageButtonSearchClose;
    this.ImageButtonSearchTextClear = ImageButtonSearchTextClear;
    this.LinearLayoutRecentTitle = LinearLayoutRecentTitle;
    this.RecyclerViewRecentList = RecyclerViewRecentList;
    this.RecyclerViewSearchList = RecyclerViewSearchList;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attach, which leaves the tree
    // detached.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_search layout.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
