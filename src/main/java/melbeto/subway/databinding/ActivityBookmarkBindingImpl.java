/*
 * Concrete binding for the bookmark layout: mapBindings walks the inflated tree once and fills a
 * four-slot array, and the constructor casts those entries and hands them to the abstract parent
 * in its parameter order. The layout has no variables or expressions, so the dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears a flag.
 */
package melbeto.subway.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import melbeto.subway.R;

public class ActivityBookmarkBindingImpl extends ActivityBookmarkBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot 0 is the root LinearLayout; the ids take slots 1 to 3 in layout order.
		sViewsWithIds.put(R.id.ImageButtonBookmarkClose, 1);
		sViewsWithIds.put(R.id.TextViewNoBookmark, 2);
		sViewsWithIds.put(R.id.LinearLayoutAds, 3);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;

	public ActivityBookmarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots are the root at 0 plus the three ids mapped above; the count must exceed the
		// largest slot number in sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private ActivityBookmarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.Button) bindings[1]
			, (android.widget.LinearLayout) bindings[3]
			, (android.widget.TextView) bindings[2]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the layout tag on the root, then setRootTag records this binding on the root
		// view.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// One set bit makes hasPendingBindings true until executeBindings resets the flag
				// to zero.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
