/*
 * Builds the concrete CalloutBinding: a static table gives the three button ids slots 1 to 3,
 * mapBindings fills a four-slot array from the tree with the root at 0, and the constructor passes
 * those slots to the parent. With nothing observed, the dirty flag only marks whether the empty
 * first pass has run.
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

public class CalloutBindingImpl extends CalloutBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slots follow Start, Middle, End, the reverse of the parent's parameter order.
		sViewsWithIds.put(R.id.ImageButtonCallOutStart, 1);
		sViewsWithIds.put(R.id.ImageButtonCallOutMiddle, 2);
		sViewsWithIds.put(R.id.ImageButtonCallOutEnd, 3);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;

	public CalloutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots: the root plus three ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private CalloutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Reverses the slots to match the parent: End reads bindings[3] and Start reads
		// bindings[1].
		super(bindingComponent, root, 0
			, (android.widget.ImageButton) bindings[3]
			, (android.widget.ImageButton) bindings[2]
			, (android.widget.ImageButton) bindings[1]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the root's marker tag before setRootTag stores this binding on the root.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0 is the only flag, so assignment is enough; requestRebind then schedules
				// executeBindings, which clears it.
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
