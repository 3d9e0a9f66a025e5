/*
 * Builds the concrete ActivityTimelistBinding. A static table gives each view id a slot in the
 * array that mapBindings fills by walking the inflated tree, and the constructor passes those
 * slots to the parent's fields. No variables or observed fields are tracked, so the cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears one dirty bit.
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

public class ActivityTimelistBindingImpl extends ActivityTimelistBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// No included layouts are registered, so mapBindings resolves only plain views in this
		// tree.
		sIncludes = null;
		// Maps a view id to its slot in the bindings array. Slot 0 is kept for the root, which is
		// why numbering starts at 1 and the array is sized 36 for 35 ids.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ImageButtonLineIcon1, 1);
		sViewsWithIds.put(R.id.ImageButtonLineIcon2, 2);
		sViewsWithIds.put(R.id.ImageButtonLineIcon3, 3);
		sViewsWithIds.put(R.id.ImageButtonLineIcon4, 4);
		sViewsWithIds.put(R.id.ImageButtonLineIcon5, 5);
		sViewsWithIds.put(R.id.ImageButtonLineIcon5B, 6);
		sViewsWithIds.put(R.id.ImageButtonLineIcon6, 7);
		sViewsWithIds.put(R.id.ImageButtonLineIcon6B, 8);
		sViewsWithIds.put(R.id.ImageButtonLineIcon7, 9);
		sViewsWithIds.put(R.id.ImageButtonLineIcon8, 10);
		sViewsWithIds.put(R.id.ImageButtonLineIcon9, 11);
		sViewsWithIds.put(R.id.ImageButtonLineIconA, 12);
		sViewsWithIds.put(R.id.ImageButtonLineIconB, 13);
		sViewsWithIds.put(R.id.ImageButtonLineIconE, 14);
		sViewsWithIds.put(R.id.ImageButtonLineIconG, 15);
		sViewsWithIds.put(R.id.ImageButtonLineIconI, 16);
		sViewsWithIds.put(R.id.ImageButtonLineIconI2, 17);
		sViewsWithIds.put(R.id.ImageButtonLineIconJ, 18);
		sViewsWithIds.put(R.id.ImageButtonLineIconK, 19);
		sViewsWithIds.put(R.id.ImageButtonLineIconKK, 20);
		sViewsWithIds.put(R.id.ImageButtonLineIconS, 21);
		sViewsWithIds.put(R.id.ImageButtonLineIconU, 22);
		sViewsWithIds.put(R.id.ImageButtonLineIconSU, 23);
		sViewsWithIds.put(R.id.ImageButtonLineIconW, 24);
		sViewsWithIds.put(R.id.ImageButtonLineIconWE, 25);
		// KG is registered last among the line icons, at slot 26 after WE, so the constructor
		// reads it from bindings[26] even though it comes earlier in the parameter list.
		sViewsWithIds.put(R.id.ImageButtonLineIconKG, 26);
		sViewsWithIds.put(R.id.TextViewSubwayNm, 27);
		sViewsWithIds.put(R.id.ImageButtonBookmarkClose, 28);
		sViewsWithIds.put(R.id.LinearLayoutTimeList, 29);
		sViewsWithIds.put(R.id.RadioButtonWeek1, 30);
		sViewsWithIds.put(R.id.RadioButtonWeek2, 31);
		sViewsWithIds.put(R.id.RadioButtonWeek3, 32);
		sViewsWithIds.put(R.id.CheckBoxExpress, 33);
		sViewsWithIds.put(R.id.RecyclerViewTimeList, 34);
		sViewsWithIds.put(R.id.LinearLayoutAds, 35);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;

	public ActivityTimelistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks root once and returns a 36-element array, with each id'd view at the
		// index sViewsWithIds gives it and the root at 0.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
	}
	/**
	 * Private, so an instance can only be built through the public constructor's mapping; the
	 * array must already be filled when this runs.
	 */
	private ActivityTimelistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Passes 0 as the field count because nothing is observed. The arguments follow the
		// parent's parameter order and read each view from its slot. For example,
		// ImageButtonLineIconKG is the twentieth ImageView argument but comes from bindings[26],
		// and ImageButtonLineIconSU and ImageButtonLineIconU read slots 23 and 22 in that order.
		super(bindingComponent, root, 0
			, (android.widget.CheckBox) bindings[33]
			, (android.widget.ImageButton) bindings[28]
			, (android.widget.ImageView) bindings[1]
			, (android.widget.ImageView) bindings[2]
			, (android.widget.ImageView) bindings[3]
			, (android.widget.ImageView) bindings[4]
			, (android.widget.ImageView) bindings[5]
			, (android.widget.ImageView) bindings[6]
			, (android.widget.ImageView) bindings[7]
			, (android.widget.ImageView) bindings[8]
			, (android.widget.ImageView) bindings[9]
			, (android.widget.ImageView) bindings[10]
			, (android.widget.ImageView) bindings[11]
			, (android.widget.ImageView) bindings[12]
			, (android.widget.ImageView) bindings[13]
			, (android.widget.ImageView) bindings[14]
			, (android.widget.ImageView) bindings[15]
			, (android.widget.ImageView) bindings[16]
			, (android.widget.ImageView) bindings[17]
			, (android.widget.ImageView) bindings[18]
			, (android.widget.ImageView) bindings[19]
			, (android.widget.ImageView) bindings[26]
			, (android.widget.ImageView) bindings[20]
			, (android.widget.ImageView) bindings[21]
			, (android.widget.ImageView) bindings[23]
			, (android.widget.ImageView) bindings[22]
			, (android.widget.ImageView) bindings[24]
			, (android.widget.ImageView) bindings[25]
			, (android.widget.LinearLayout) bindings[35]
			, (android.widget.LinearLayout) bindings[29]
			, (android.widget.RadioButton) bindings[30]
			, (android.widget.RadioButton) bindings[31]
			, (android.widget.RadioButton) bindings[32]
			, (androidx.recyclerview.widget.RecyclerView) bindings[34]
			, (android.widget.TextView) bindings[27]
			);
		// The root is kept privately because the parent declares no field for it.
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the marker tag on the root that the mapping step read; setRootTag then stores
		// this binding on the root so it can be found from the view.
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
		// until executeBindings has run.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// The flags are shared with executeBindings, which runs from the scheduled rebind, so
		// every read and write holds this object's lock.
		synchronized(this) {
				// Assigns rather than ORs, because bit 0 is the only flag this binding uses.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Answers from the flags alone: true from construction or invalidateAll until
		// executeBindings clears them, false after that.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Accepts any variableId and stores nothing, reporting success each time.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With zero local fields nothing is observed, so no field change ever asks for a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		// There are no expressions to evaluate; the pass only clears the flags so that
		// hasPendingBindings turns false.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
