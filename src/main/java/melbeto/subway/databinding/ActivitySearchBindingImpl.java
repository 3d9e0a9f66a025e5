/*
 * Fills a seven-slot array from the inflated search layout in one tree walk and hands the six id'd
 * views to the parent in its alphabetical parameter order, keeping the root LinearLayout in its
 * own field. With no layout variables, the binding lifecycle reduces to a single dirty flag that
 * invalidateAll sets and executeBindings clears, both under the instance lock.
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

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot 0 is the root LinearLayout; the ids take slots 1 to 6 in layout order.
		sViewsWithIds.put(R.id.EditTextSearchWord, 1);
		sViewsWithIds.put(R.id.ImageButtonSearchTextClear, 2);
		sViewsWithIds.put(R.id.ImageButtonSearchClose, 3);
		sViewsWithIds.put(R.id.LinearLayoutRecentTitle, 4);
		sViewsWithIds.put(R.id.RecyclerViewSearchList, 5);
		sViewsWithIds.put(R.id.RecyclerViewRecentList, 6);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;

	public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Seven is the six ids plus the root slot.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}
	private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.EditText) bindings[1]
			, (android.widget.Button) bindings[3]
			, (android.widget.Button) bindings[2]
			, (android.widget.LinearLayout) bindings[4]
			, (androidx.recyclerview.widget.RecyclerView) bindings[6]
			, (androidx.recyclerview.widget.RecyclerView) bindings[5]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Reads the flag under the same lock the writers hold, so a concurrent invalidateAll or
		// executeBindings is seen as a whole.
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
