/*
 * Looks up the twenty-nine id'd views of a search list item with mapBindings, passes them to the
 * ItemSearchListBinding constructor, and tracks pending work in a single dirty-flag word.
 * Construction fills the slot array, hands it to super, clears the root's tag, attaches this
 * binding to the root and calls invalidateAll, in that order, because the fields that setTag uses
 * exist only after super returns. The flag goes to 1 in invalidateAll, reads as pending in
 * hasPendingBindings, and drops to 0 in executeBindings, which updates no views.
 */
package melbeto.subway.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import melbeto.subway.R;

public class ItemSearchListBindingImpl extends ItemSearchListBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot 0 is the root LinearLayoutBackground; the ids take slots 1 to 29 in layout order, so
		// the icons (3 to 28) do not follow field order: KG is 28, U 24 and SU 25.
		sViewsWithIds.put(R.id.TextViewStationNm, 1);
		sViewsWithIds.put(R.id.TextViewDistance, 2);
		sViewsWithIds.put(R.id.ImageButtonLineIcon1, 3);
		sViewsWithIds.put(R.id.ImageButtonLineIcon2, 4);
		sViewsWithIds.put(R.id.ImageButtonLineIcon3, 5);
		sViewsWithIds.put(R.id.ImageButtonLineIcon4, 6);
		sViewsWithIds.put(R.id.ImageButtonLineIcon5, 7);
		sViewsWithIds.put(R.id.ImageButtonLineIcon5B, 8);
		sViewsWithIds.put(R.id.ImageButtonLineIcon6, 9);
		sViewsWithIds.put(R.id.ImageButtonLineIcon6B, 10);
		sViewsWithIds.put(R.id.ImageButtonLineIcon7, 11);
		sViewsWithIds.put(R.id.ImageButtonLineIcon8, 12);
		sViewsWithIds.put(R.id.ImageButtonLineIcon9, 13);
		sViewsWithIds.put(R.id.ImageButtonLineIconA, 14);
		sViewsWithIds.put(R.id.ImageButtonLineIconB, 15);
		sViewsWithIds.put(R.id.ImageButtonLineIconE, 16);
		sViewsWithIds.put(R.id.ImageButtonLineIconG, 17);
		sViewsWithIds.put(R.id.ImageButtonLineIconI, 18);
		sViewsWithIds.put(R.id.ImageButtonLineIconI2, 19);
		sViewsWithIds.put(R.id.ImageButtonLineIconJ, 20);
		sViewsWithIds.put(R.id.ImageButtonLineIconK, 21);
		sViewsWithIds.put(R.id.ImageButtonLineIconKK, 22);
		sViewsWithIds.put(R.id.ImageButtonLineIconS, 23);
		sViewsWithIds.put(R.id.ImageButtonLineIconU, 24);
		sViewsWithIds.put(R.id.ImageButtonLineIconSU, 25);
		sViewsWithIds.put(R.id.ImageButtonLineIconW, 26);
		sViewsWithIds.put(R.id.ImageButtonLineIconWE, 27);
		sViewsWithIds.put(R.id.ImageButtonLineIconKG, 28);
		sViewsWithIds.put(R.id.ImageButtonSearchItemDelete, 29);
	}

	public ItemSearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 30 is slot 0 for the root plus ids 1 to 29, so the size must stay one more than the
		// highest slot put in sViewsWithIds, or the constructor's highest index would fall outside
		// the array.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
	}
	private ItemSearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass parameter order. After the nineteen icons in slots 3 to
		// 21 come bindings[28], then 22, 23, 25, 24, 26 and 27, so bindings[28] is the twentieth
		// ImageView argument. The last four are the ImageButton at 29, the root at 0, and the text
		// views at 2 and then 1.
		super(bindingComponent, root, 0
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
			, (android.widget.ImageView) bindings[20]
			, (android.widget.ImageView) bindings[21]
			, (android.widget.ImageView) bindings[28]
			, (android.widget.ImageView) bindings[22]
			, (android.widget.ImageView) bindings[23]
			, (android.widget.ImageView) bindings[25]
			, (android.widget.ImageView) bindings[24]
			, (android.widget.ImageView) bindings[26]
			, (android.widget.ImageView) bindings[27]
			, (android.widget.ImageButton) bindings[29]
			, (android.widget.LinearLayout) bindings[0]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[1]
			);
		// LinearLayoutBackground is the superclass field that just received bindings[0], the root,
		// so this line cannot move above the super call.
		this.LinearLayoutBackground.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The field initializer runs after super returns but before this body, so the
				// all-ones start value is already in place here and this call leaves exactly 1.
				mDirtyFlags = 0x1L;
		}
		// The lock covers only the flag write; requestRebind runs after the lock is released and
		// has the base class schedule executeBindings.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any nonzero value counts as pending, for example the 1 left by construction, until
			// the first executeBindings.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Returns true for every variableId and keeps nothing, since no field here holds a bound
		// variable.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local field count passed to super is 0, so no observed field exists and a field
		// change never triggers a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Clearing the flag is the whole rebind: nothing is written to the views, which keep
			// whatever callers set on them.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
