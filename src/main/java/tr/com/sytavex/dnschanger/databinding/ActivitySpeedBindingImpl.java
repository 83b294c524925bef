/*
 * Completes the abstract speed-screen binding by mapping the inflated view tree into a 30-slot
 * array and handing the slots to the parent constructor. sViewsWithIds gives each view id a slot
 * number, mapBindings fills the array from it, and the private constructor casts the slots into
 * the parent's fields, keeping slot 0, the root ConstraintLayout, for itself. A dirty-flag field
 * drives hasPendingBindings: invalidateAll sets it and executeBindings clears it. No view reads
 * the DialogViewModel, so executing bindings writes nothing to the views.
 */
package tr.com.sytavex.dnschanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sytavex.dnschanger.R;

public class ActivitySpeedBindingImpl extends ActivitySpeedBinding {

    /**
     * No layout is brought in through an include, so mapBindings receives null for the includes
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed; the constructor
     * reads the root ConstraintLayout from bindings[0].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Example: R.id.DNS_adress maps to 8, and the constructor passes bindings[8] as the
        // DNSAdress TextView, so changing a slot number here means changing the matching index
        // below.
        sViewsWithIds.put(R.id.guideline52, 1);
        sViewsWithIds.put(R.id.guideline55, 2);
        sViewsWithIds.put(R.id.chooseAppBarLayout, 3);
        sViewsWithIds.put(R.id.speedAppBar, 4);
        sViewsWithIds.put(R.id.relativeLayout, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.barImageView, 7);
        sViewsWithIds.put(R.id.DNS_adress, 8);
        sViewsWithIds.put(R.id.guideline47, 9);
        sViewsWithIds.put(R.id.guideline50, 10);
        sViewsWithIds.put(R.id.guideline48, 11);
        sViewsWithIds.put(R.id.constraintLayout2, 12);
        sViewsWithIds.put(R.id.linearLayout, 13);
        sViewsWithIds.put(R.id.tv_ping, 14);
        sViewsWithIds.put(R.id.ping_ms, 15);
        sViewsWithIds.put(R.id.chartPing, 16);
        sViewsWithIds.put(R.id.linearLayout3, 17);
        sViewsWithIds.put(R.id.tv_download, 18);
        sViewsWithIds.put(R.id.download_ms, 19);
        sViewsWithIds.put(R.id.chartDownload, 20);
        sViewsWithIds.put(R.id.linearLayout2, 21);
        sViewsWithIds.put(R.id.tv_upload, 22);
        sViewsWithIds.put(R.id.upload_ms, 23);
        sViewsWithIds.put(R.id.chartUpload, 24);
        sViewsWithIds.put(R.id.guideline54, 25);
        sViewsWithIds.put(R.id.guideline56, 26);
        sViewsWithIds.put(R.id.guideline51, 27);
        sViewsWithIds.put(R.id.btn_speed, 28);
        sViewsWithIds.put(R.id.btn_shareResults, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 30 is one more than the highest slot, 29, so every index the constructor
        // reads is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivitySpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects, and arguments follow the parent
        // constructor's order rather than slot order; for example, bindings[29] comes third as
        // btnShareResults. The 0 passed as local field count means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[29]
            , (android.widget.Button) bindings[28]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
        );
        // Slot 0 is the layout's outer ConstraintLayout; the parent has no field for it, so it is
        // kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the binding library uses to locate bound views during mapping.
        this.mboundView0.setTag(null);
        // Associates this binding with root so the library can later return it for that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initializer. Besides that initializer and 0, this is the
                // only value the class assigns, so after construction the flags read 2 until
                // executeBindings zeroes them.
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass that will call executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs, because only invalidateAll
        // sets the flags; the read takes the same lock as the writes.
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
        // Only variable id 2 is accepted, and its value is cast and forwarded to
        // setDialogViewModel. A value of another type throws ClassCastException, and any other id
        // returns false with nothing stored.
        if (2 == variableId) {
            setDialogViewModel((tr.com.sytavex.dnschanger.dialog.DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogViewModel(@Nullable tr.com.sytavex.dnschanger.dialog.DialogViewModel DialogViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, since
        // executeBindings reads no model.
        this.mDialogViewModel = DialogViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with a local field count of 0 no observed field can report a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Writes nothing to the views; this pass only marks the binding clean, so
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
