/*
 * Fills the row binding from a 15-slot view array that mapBindings builds by walking the inflated
 * tree once. Slot 0 is the root LinearLayout, and slots 1 to 14 come from the id table. Rebinding
 * is tracked by a single dirty flag: construction and invalidateAll set it and request a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. Setting a variable or changing an
 * observed field never marks the binding dirty.
 */
package tr.com.sytavex.dnschanger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sytavex.dnschanger.R;

/**
 * Concrete binding for recylerview_dns_speed_test_item. The layout has no expressions, so
 * executeBindings only clears the dirty flag.
 */
public class RecylerviewDnsSpeedTestItemBindingImpl extends RecylerviewDnsSpeedTestItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each view id maps to its slot in the array that mapBindings fills; slot 0 is reserved
        // for the root, which gives 15 slots in all.
        sViewsWithIds.put(R.id.card_layout, 1);
        sViewsWithIds.put(R.id.textViewDnsName, 2);
        sViewsWithIds.put(R.id.textViewDnsShortDesc, 3);
        sViewsWithIds.put(R.id.textViewMs, 4);
        sViewsWithIds.put(R.id.radioButton, 5);
        sViewsWithIds.put(R.id.imageViewStar, 6);
        sViewsWithIds.put(R.id.chevron, 7);
        sViewsWithIds.put(R.id.expanded_view, 8);
        sViewsWithIds.put(R.id.tv_v4_1, 9);
        sViewsWithIds.put(R.id.tv_v4_2, 10);
        sViewsWithIds.put(R.id.textViewIpv6Title, 11);
        sViewsWithIds.put(R.id.tv_v6_1, 12);
        sViewsWithIds.put(R.id.tv_v6_2, 13);
        sViewsWithIds.put(R.id.textViewDnsLongDesc, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecylerviewDnsSpeedTestItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings stores each view listed in sViewsWithIds at its slot, and the private
        // constructor reads those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private RecylerviewDnsSpeedTestItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order; for example,
        // chevron comes second but reads slot 7, and textViewDnsLongDesc reads slot 14.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag from the root, since the mapper checked that tag before
        // constructing this binding.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups of the binding for that view
        // find it.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, because the layout declares no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // when an invalidate runs at the same time.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
