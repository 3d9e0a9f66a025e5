/*
 * Builds the course binding: the static block maps each of sixteen view ids to an array slot,
 * mapBindings fills a seventeen-slot array from the inflated tree in one pass, and the private
 * constructor casts each slot to its view class and passes it up in alphabetical parameter order.
 * With no layout variables, the binding state is a single dirty flag that invalidateAll sets and
 * executeBindings clears.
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

public class ActivityCourseBindingImpl extends ActivityCourseBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slot 0 is the root LinearLayout; the ids take slots 1 to 16 in layout order.
		sViewsWithIds.put(R.id.ImageButtonGoBookmark, 1);
		sViewsWithIds.put(R.id.ImageButtonClose, 2);
		sViewsWithIds.put(R.id.ButtonSubwayCourseMode01, 3);
		sViewsWithIds.put(R.id.ButtonSubwayCourseMode02, 4);
		sViewsWithIds.put(R.id.ImageButtonStartEndChange, 5);
		sViewsWithIds.put(R.id.TextViewPay, 6);
		sViewsWithIds.put(R.id.TextViewTravelTime, 7);
		sViewsWithIds.put(R.id.TextViewTotalStations, 8);
		sViewsWithIds.put(R.id.TextViewTransCount, 9);
		sViewsWithIds.put(R.id.ButtonStartTimeControll, 10);
		sViewsWithIds.put(R.id.ButtonEndTimeControll, 11);
		sViewsWithIds.put(R.id.CheckBoxFirstTime, 12);
		sViewsWithIds.put(R.id.CheckBoxLastTime, 13);
		sViewsWithIds.put(R.id.ButtonShowMap, 14);
		sViewsWithIds.put(R.id.RecyclerViewCourse, 15);
		sViewsWithIds.put(R.id.LinearLayoutAds, 16);
	}
	// views
	@NonNull
	private final LinearLayout mboundView0;

	public ActivityCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Seventeen is the sixteen mapped ids plus slot 0 for the root; an id added to the map
		// needs a put above and a higher count here.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}
	private ActivityCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.Button) bindings[11]
			, (android.widget.Button) bindings[14]
			, (android.widget.Button) bindings[10]
			, (android.widget.Button) bindings[3]
			, (android.widget.Button) bindings[4]
			, (android.widget.CheckBox) bindings[12]
			, (android.widget.CheckBox) bindings[13]
			, (android.widget.Button) bindings[2]
			, (android.widget.ImageButton) bindings[1]
			, (android.widget.Button) bindings[5]
			, (android.widget.LinearLayout) bindings[16]
			, (androidx.recyclerview.widget.RecyclerView) bindings[15]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[7]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// The root's tag is cleared, setRootTag then attaches this binding to it, and
		// invalidateAll requests the first binding pass, which has nothing to write.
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
			// Any nonzero value counts as pending, including the all-ones start value that
			// invalidateAll replaces in the constructor.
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
