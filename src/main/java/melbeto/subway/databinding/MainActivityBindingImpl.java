/*
 * Finds the ten id'd views of the main activity under a FrameLayout root with mapBindings, hands
 * them to MainActivityBinding in its parameter order, and keeps the root in a private field. A
 * single dirty-flag word follows the base class cycle: invalidateAll sets it to 1 and asks for a
 * rebind, hasPendingBindings reports it, and executeBindings resets it to 0 without writing to any
 * view.
 */
package melbeto.subway.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import melbeto.subway.R;

public class MainActivityBindingImpl extends MainActivityBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slots follow layout order starting at 1; slot 0 is kept for the root, which has no entry
		// here.
		sViewsWithIds.put(R.id.SlidingLayout, 1);
		sViewsWithIds.put(R.id.SpinnerAreaSelect, 2);
		sViewsWithIds.put(R.id.CheckButtonExpress, 3);
		sViewsWithIds.put(R.id.ImageButtonBookmark, 4);
		sViewsWithIds.put(R.id.ImageButtonMyLocation, 5);
		sViewsWithIds.put(R.id.ImageButtonSearch, 6);
		sViewsWithIds.put(R.id.LayoutTileView, 7);
		sViewsWithIds.put(R.id.LinearLayoutAds, 8);
		sViewsWithIds.put(R.id.PanelView, 9);
		sViewsWithIds.put(R.id.CoordinatorLayoutSnackBar, 10);
	}
	// views
	@NonNull
	private final FrameLayout mboundView0;

	public MainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 11 is the root slot plus the ten ids above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The SlidingUpPanelLayout at slot 1 and the Spinner at slot 2 are passed last because the
		// superclass orders its parameters by field name. Any view whose class differs from its
		// cast throws ClassCastException here.
		super(bindingComponent, root, 0
			, (android.widget.CompoundButton) bindings[3]
			, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
			, (android.widget.Button) bindings[4]
			, (android.widget.Button) bindings[5]
			, (android.widget.Button) bindings[6]
			, (android.view.ViewGroup) bindings[7]
			, (android.widget.LinearLayout) bindings[8]
			, (android.view.ViewGroup) bindings[9]
			, (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[1]
			, (android.widget.Spinner) bindings[2]
			);
		// The root passed in must be a FrameLayout or a subclass of it, or this cast fails during
		// construction.
		this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
