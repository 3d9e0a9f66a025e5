/*
 * Concrete binding for panel_info that locates its views once and then has nothing to bind. A
 * static table gives each view with an id a slot, mapBindings fills a 10-slot array from the view
 * tree, and the private constructor hands slots 1 to 9 to the base class while keeping slot 0, the
 * root LinearLayout. A single dirty-flag long, guarded by synchronized(this), records whether a
 * rebind is pending: invalidateAll sets it and executeBindings clears it without touching any
 * view.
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

public class PanelInfoBindingImpl extends PanelInfoBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Slots 1 to 9 index the bindings array; the root takes slot 0 and has no entry here,
		// which is why mapBindings is asked for 10 slots.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.TextViewPanelInfoWc, 1);
		sViewsWithIds.put(R.id.ImageViewPanelInfoCross, 2);
		sViewsWithIds.put(R.id.TextViewPanelInfoCross, 3);
		sViewsWithIds.put(R.id.ImageViewPanelInfoDoor, 4);
		sViewsWithIds.put(R.id.TextViewPanelInfoDoor, 5);
		sViewsWithIds.put(R.id.TextViewPanelInfoPlatform, 6);
		sViewsWithIds.put(R.id.TextViewPanelInfoAddr, 7);
		sViewsWithIds.put(R.id.TextViewPanelInfoTel, 8);
		sViewsWithIds.put(R.id.LinearLayoutExits, 9);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;

	public PanelInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	/**
	 * The casts must follow the base constructor's parameter order, not slot order: the first
	 * ImageView argument is slot 2 (ImageViewPanelInfoCross) and the last TextView is slot 1
	 * (TextViewPanelInfoWc).
	 */
	private PanelInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.ImageView) bindings[2]
			, (android.widget.ImageView) bindings[4]
			, (android.widget.LinearLayout) bindings[9]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[1]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		// Attaches this binding to the root view so it can later be looked up from that view.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Any non-zero value marks a rebind as pending, and bit 0 is the only flag used.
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

	/**
	 * Accepts any variableId and value, stores nothing and returns true.
	 */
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
			// Clearing to 0 is what makes hasPendingBindings false; before the constructor calls
			// invalidateAll, the field starts with every bit set.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
