/*
 * Builds the concrete binding for item_my_location_list: it locates the layout's views once
 * through a static id-to-slot table, hands them to the ItemMyLocationListBinding constructor, and
 * keeps a dirty-flag word telling whether a rebind is pending. No variables or observable fields
 * are bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * that flag. Access to the flag is synchronized on the instance, so a rebind request and a running
 * executeBindings on different threads do not race.
 */
package melbeto.subway.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import melbeto.subway.R;

public class ItemMyLocationListBindingImpl extends ItemMyLocationListBinding {

    /**
     * Stays null because the layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once and shared by all instances; each entry maps a view id to its slot in the
        // array that mapBindings returns, with slots 1 to 26 taken here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.TextViewStationNm, 1);
        sViewsWithIds.put(R.id.TextViewDistance, 2);
        sViewsWithIds.put(R.id.ImageButtonLineIcon1, 3);
        sViewsWithIds.put(R.id.ImageButtonLineIcon2, 4);
        sViewsWithIds.put(R.id.ImageButtonLineIcon3, 5);
        // The id is spelled ImageButtonLineIcon_4, yet slot 6 is what the constructor passes as
        // the ImageButtonLineIcon4 field.
        sViewsWithIds.put(R.id.ImageButtonLineIcon_4, 6);
        sViewsWithIds.put(R.id.ImageButtonLineIcon5, 7);
        sViewsWithIds.put(R.id.ImageButtonLineIcon6, 8);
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
        // ImageButtonLineIconU gets slot 22 and ImageButtonLineIconSU slot 23; the constructor
        // passes 23 before 22 because the parent's parameter order is SU then U.
        sViewsWithIds.put(R.id.ImageButtonLineIconU, 22);
        sViewsWithIds.put(R.id.ImageButtonLineIconSU, 23);
        sViewsWithIds.put(R.id.ImageButtonLineIconW, 24);
        sViewsWithIds.put(R.id.ImageButtonLineIconWE, 25);
        sViewsWithIds.put(R.id.ImageButtonBusSearchMap, 26);
    }

    public ItemMyLocationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns 27 slots: the 26 from the table plus
        // slot 0, which no table entry fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemMyLocationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, then each slot cast to its view type in the parent's
        // parameter order; slot 0 becomes LinearLayoutBackground and slots 2 and 1 become
        // TextViewDistance and TextViewStationNm.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[26]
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
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tag on this view was only needed to locate it during mapping, so it is cleared
        // before the root is tagged.
        this.LinearLayoutBackground.setTag(null);
        // Stores this binding on the root so a later lookup on the same view returns this instance
        // instead of mapping again.
        setRootTag(root);
        // Runs last, after every field is set, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; any nonzero value means a pass is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read inside the lock so a concurrent invalidateAll or executeBindings is seen
            // consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observed change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; the field starts at all ones, since field
            // initializers run after the super constructor, and invalidateAll in the constructor
            // then replaces that with 0x1.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
