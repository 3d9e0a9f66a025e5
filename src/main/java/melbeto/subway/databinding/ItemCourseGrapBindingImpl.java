/*
 * Builds the concrete ItemCourseGrapBinding: a static table gives seven view ids slots 1 to 7,
 * mapBindings fills an eight-slot array with the root at 0, and the constructor passes the slots
 * to the parent, using slot 0 as LinearLayoutBackground. With nothing observed, the dirty flag
 * only marks whether the empty first pass has run.
 */
package melbeto.subway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import melbeto.subway.R;

public class ItemCourseGrapBindingImpl extends ItemCourseGrapBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot numbers follow the layout order, not the parent's field order, so the constructor
		// reorders them.
		sViewsWithIds.put(R.id.TextViewGrapTime, 1);
		sViewsWithIds.put(R.id.ImageViewWalkingMan, 2);
		sViewsWithIds.put(R.id.ImageViewLine, 3);
		sViewsWithIds.put(R.id.ImageViewDotLine, 4);
		sViewsWithIds.put(R.id.ViewLine, 5);
		sViewsWithIds.put(R.id.TextViewSummary1, 6);
		sViewsWithIds.put(R.id.TextViewSummary2, 7);
	}

	public ItemCourseGrapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Eight slots: the root plus seven ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private ItemCourseGrapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// For example, ImageViewDotLine, the first argument, reads bindings[4], and
		// LinearLayoutBackground reads bindings[0], the root.
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[4]
			, (android.widget.ImageView) bindings[3]
			, (android.widget.ImageView) bindings[2]
			, (android.widget.LinearLayout) bindings[0]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[7]
			, (android.view.View) bindings[5]
			);
		// The root is already a parent field, so its marker tag is cleared there rather than
		// through a separate private field; setRootTag then stores this binding on the root.
		this.LinearLayoutBackground.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0 is the only flag; requestRebind schedules executeBindings, which clears
				// it.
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
		// Accepts any variableId without storing it, reporting success each time.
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
