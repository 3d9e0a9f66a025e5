/*
 * Locates fourteen id'd panel views under a LinearLayout root with mapBindings and passes them to
 * PanelBinding in its parameter order, keeping the root in a private field of its own. One
 * dirty-flag word tracks rebinds: the constructor's invalidateAll sets it to 1, hasPendingBindings
 * reads it, and executeBindings clears it without writing to the views.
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

public class PanelBindingImpl extends PanelBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.LinearLayoutLineIcon, 1);
		sViewsWithIds.put(R.id.ImageButtonRealMode, 2);
		// R.id.ImageButtonBookmark is also mapped in MainActivityBindingImpl. mapBindings searches
		// only the root passed to this binding, so the two layouts do not collide.
		sViewsWithIds.put(R.id.ImageButtonBookmark, 3);
		sViewsWithIds.put(R.id.ImageButtonSubwayReload, 4);
		sViewsWithIds.put(R.id.ImageViewReLoadAnim, 5);
		sViewsWithIds.put(R.id.ImageViewStationBg, 6);
		sViewsWithIds.put(R.id.TextViewWayLeftNM, 7);
		sViewsWithIds.put(R.id.TextViewSubwayCenterNm, 8);
		sViewsWithIds.put(R.id.TextViewWayRightNM, 9);
		sViewsWithIds.put(R.id.ImageButtonMenuInfo, 10);
		sViewsWithIds.put(R.id.ImageButtonMenuTimeList, 11);
		sViewsWithIds.put(R.id.ImageButtonMenuAround, 12);
		sViewsWithIds.put(R.id.LinearLayoutSubwayArriveInfo, 13);
		sViewsWithIds.put(R.id.LinearLayoutStationInfo, 14);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;

	public PanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 15 is the root slot plus ids 1 to 14.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}
	private PanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Argument order follows the superclass fields: ImageButtonBookmark comes first from
		// bindings[3], then the three menu Buttons from slots 12, 10 and 11, then
		// ImageButtonRealMode from slot 2.
		super(bindingComponent, root, 0
			, (android.widget.ImageButton) bindings[3]
			, (android.widget.Button) bindings[12]
			, (android.widget.Button) bindings[10]
			, (android.widget.Button) bindings[11]
			, (android.widget.ImageButton) bindings[2]
			, (android.widget.Button) bindings[4]
			, (android.widget.ImageView) bindings[5]
			, (android.widget.ImageView) bindings[6]
			, (android.widget.LinearLayout) bindings[1]
			, (android.widget.LinearLayout) bindings[14]
			, (android.widget.LinearLayout) bindings[13]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[9]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the root's view tag after the views have been mapped; setRootTag then links this
		// binding to the root view.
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
