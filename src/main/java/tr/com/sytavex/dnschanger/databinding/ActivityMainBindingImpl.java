/*
 * Implements ActivityMainBinding. On construction it finds all the views of activity_main in one
 * mapBindings pass, passes them by position to the parent constructor and schedules a first
 * rebind. One long, mDirtyFlags, guarded by synchronized(this), holds the pending state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. The view-model
 * setters only store their argument, and setVariable routes integer variable ids to them.
 */
package tr.com.sytavex.dnschanger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sytavex.dnschanger.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is not listed here and holds
        // the root. For example, R.id.bannerMain goes to slot 26, and the constructor passes
        // bindings[26] as bannerMain.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline34, 1);
        sViewsWithIds.put(R.id.guideline35, 2);
        sViewsWithIds.put(R.id.mainAppBarLayout, 3);
        sViewsWithIds.put(R.id.mainAppBar, 4);
        sViewsWithIds.put(R.id.textViewChooseDns, 5);
        sViewsWithIds.put(R.id.edittextFirstdns, 6);
        sViewsWithIds.put(R.id.edittextSecondDns, 7);
        sViewsWithIds.put(R.id.mainAnimationView, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
        sViewsWithIds.put(R.id.guideline33, 10);
        sViewsWithIds.put(R.id.guideline3, 11);
        sViewsWithIds.put(R.id.guideline37, 12);
        sViewsWithIds.put(R.id.mainButtonConnect, 13);
        sViewsWithIds.put(R.id.mainButtonFindFastestServer, 14);
        sViewsWithIds.put(R.id.guideline4, 15);
        sViewsWithIds.put(R.id.mainPremiumConstraint, 16);
        sViewsWithIds.put(R.id.guideline5, 17);
        sViewsWithIds.put(R.id.guideline6, 18);
        sViewsWithIds.put(R.id.imageView, 19);
        sViewsWithIds.put(R.id.imageView2, 20);
        sViewsWithIds.put(R.id.textViewPremiumTitle, 21);
        sViewsWithIds.put(R.id.textViewPremiumDesc, 22);
        sViewsWithIds.put(R.id.guideline7, 23);
        sViewsWithIds.put(R.id.guideline32, 24);
        sViewsWithIds.put(R.id.guideline25, 25);
        sViewsWithIds.put(R.id.bannerMain, 26);
    }
    /**
     * The root ConstraintLayout from slot 0. It has no entry in sViewsWithIds and no public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: slots 1 to 26 come from sViewsWithIds and slot 0 holds the root,
        // so the count must exceed the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count. The casts follow the parent constructor's parameter order,
        // not slot order; for example, guideline34 sits in slot 1 but is the ninth view argument.
        // A wrong type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root was found through its tag during mapBindings; clearing that tag afterwards
        // leaves it free.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on that view returns this
        // instance instead of mapping the views again.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, because hasPendingBindings only compares
                // against 0.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings to run later instead of calling it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks the same monitor as the writers, so the read sees their latest value.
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
        // Ids 4, 3 and 2 select the Admost, main and dialog view models, and any other id returns
        // false. A value of the wrong type for a known id throws ClassCastException at the cast.
        if (4 == variableId) {
            setViewModelAdmost((tr.com.sytavex.dnschanger.ad.AdmostManagerViewModel) variable);
        }
        else if (3 == variableId) {
            setMainViewModel((tr.com.sytavex.dnschanger.MainActivityViewModel) variable);
        }
        else if (2 == variableId) {
            setDialogViewModel((tr.com.sytavex.dnschanger.dialog.DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogViewModel(@Nullable tr.com.sytavex.dnschanger.dialog.DialogViewModel DialogViewModel) {
        // Only stores the reference; it marks nothing dirty and requests no rebind.
        this.mDialogViewModel = DialogViewModel;
    }
    @Override
    public void setMainViewModel(@Nullable tr.com.sytavex.dnschanger.MainActivityViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
    }
    @Override
    public void setViewModelAdmost(@Nullable tr.com.sytavex.dnschanger.ad.AdmostManagerViewModel ViewModelAdmost) {
        this.mViewModelAdmost = ViewModelAdmost;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports that no observed field change needs a rebind; the local field count of 0 passed
        // in the constructor means no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending state; no view property is set from the view models.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
