/*
 * Maps the twelve arrival text views under a LinearLayout root to slots with mapBindings, passes
 * them to PanelArriveListBinding in its parameter order, and runs a dirty-flag cycle that
 * invalidateAll starts and executeBindings ends with no view writes. The root stays in a private
 * field of its own, since the superclass declares only the twelve TextView fields.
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

public class PanelArriveListBindingImpl extends PanelArriveListBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slots run per side and row in the order time, train number, course; for example the
		// second left row takes slots 4 to 6 and the first right row takes 7 to 9.
		sViewsWithIds.put(R.id.TextViewArriveLeftMsgTime1, 1);
		sViewsWithIds.put(R.id.TextViewArriveLeftMsgTrainNo1, 2);
		sViewsWithIds.put(R.id.TextViewArriveLeftMsgCourse1, 3);
		sViewsWithIds.put(R.id.TextViewArriveLeftMsgTime2, 4);
		sViewsWithIds.put(R.id.TextViewArriveLeftMsgTrainNo2, 5);
		sViewsWithIds.put(R.id.TextViewArriveLeftMsgCourse2, 6);
		sViewsWithIds.put(R.id.TextViewArriveRightMsgTime1, 7);
		sViewsWithIds.put(R.id.TextViewArriveRightMsgTrainNo1, 8);
		sViewsWithIds.put(R.id.TextViewArriveRightMsgCourse1, 9);
		sViewsWithIds.put(R.id.TextViewArriveRightMsgTime2, 10);
		sViewsWithIds.put(R.id.TextViewArriveRightMsgTrainNo2, 11);
		sViewsWithIds.put(R.id.TextViewArriveRightMsgCourse2, 12);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;

	public PanelArriveListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 13 is one root slot plus the twelve ids.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}
	private PanelArriveListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Argument order follows the superclass: LeftMsgCourse1 comes first and receives
		// bindings[3], then LeftMsgCourse2 receives bindings[6], and then the left time views come
		// from slots 1 and 4.
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[12]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[10]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[11]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// This leaves mDirtyFlags at 1, so hasPendingBindings returns true until the first
		// executeBindings.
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
