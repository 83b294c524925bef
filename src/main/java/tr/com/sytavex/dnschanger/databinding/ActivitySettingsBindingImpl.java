/*
 * Concrete binding for the activity_settings layout: it finds every view once, passes them to the
 * parent constructor, and records pending work in a dirty-flag bitmask. Construction calls
 * mapBindings with 72 slots, where slot 0 is the root NestedScrollView and slots 1 to 71 follow
 * the ID-to-slot table in sViewsWithIds. The constructor then marks the binding dirty through
 * invalidateAll, and a later executeBindings clears the flags. The two view-model setters only
 * store references and no view is written anywhere here, so a binding pass changes flag state
 * alone.
 */
package tr.com.sytavex.dnschanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tr.com.sytavex.dnschanger.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; these slot numbers are the indexes
        // the private constructor reads. For example, R.id.Feedback maps to 67, and bindings[67]
        // becomes the first super argument, Feedback. Changing a slot here without changing that
        // index would pass the wrong view or fail the cast with ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewContracts, 1);
        sViewsWithIds.put(R.id.constraintLayoutAbout, 2);
        sViewsWithIds.put(R.id.OpenSourceLibraries, 3);
        sViewsWithIds.put(R.id.imageViewOpenSourceLibraries, 4);
        sViewsWithIds.put(R.id.textViewOpenSourceLibraries, 5);
        sViewsWithIds.put(R.id.textViewOpenSourceLibrariesDesc, 6);
        sViewsWithIds.put(R.id.PrivacyAndPolicy, 7);
        sViewsWithIds.put(R.id.imageViewPrivacyAndPolicy, 8);
        sViewsWithIds.put(R.id.textViewPrivacyAndPolicy, 9);
        sViewsWithIds.put(R.id.textViewPrivacyAndPolicyDesc, 10);
        sViewsWithIds.put(R.id.WhatIsDns, 11);
        sViewsWithIds.put(R.id.imageViewWhatIsDns, 12);
        sViewsWithIds.put(R.id.textViewWhatIsDns, 13);
        sViewsWithIds.put(R.id.textViewStartWhatIsDnsDesc, 14);
        sViewsWithIds.put(R.id.textViewAbout, 15);
        sViewsWithIds.put(R.id.howDoesItWork, 16);
        sViewsWithIds.put(R.id.imageViewHowDoesItWork, 17);
        sViewsWithIds.put(R.id.textViewHowDoesItWork, 18);
        sViewsWithIds.put(R.id.textViewStartHowDoesItWorkDesc, 19);
        sViewsWithIds.put(R.id.constraintLayoutGeneral, 20);
        sViewsWithIds.put(R.id.textViewGeneral, 21);
        sViewsWithIds.put(R.id.startBoot, 22);
        sViewsWithIds.put(R.id.imageViewBoot, 23);
        sViewsWithIds.put(R.id.textViewStartBoot, 24);
        sViewsWithIds.put(R.id.textViewStartBootDesc, 25);
        sViewsWithIds.put(R.id.switchStartBoot, 26);
        sViewsWithIds.put(R.id.view2, 27);
        sViewsWithIds.put(R.id.view3, 28);
        sViewsWithIds.put(R.id.settingsAppBarLayout, 29);
        sViewsWithIds.put(R.id.settingsAppBar, 30);
        sViewsWithIds.put(R.id.settingsPremiumConstraint, 31);
        sViewsWithIds.put(R.id.guideline5, 32);
        sViewsWithIds.put(R.id.guideline6, 33);
        sViewsWithIds.put(R.id.imageView, 34);
        sViewsWithIds.put(R.id.imageView2, 35);
        sViewsWithIds.put(R.id.textViewPremiumTitle, 36);
        sViewsWithIds.put(R.id.textViewPremiumDesc, 37);
        sViewsWithIds.put(R.id.guideline7, 38);
        sViewsWithIds.put(R.id.guideline31, 39);
        sViewsWithIds.put(R.id.guideline25, 40);
        sViewsWithIds.put(R.id.guideline36, 41);
        sViewsWithIds.put(R.id.view, 42);
        sViewsWithIds.put(R.id.constraintLayout, 43);
        sViewsWithIds.put(R.id.textView4, 44);
        sViewsWithIds.put(R.id.vpnProfile, 45);
        sViewsWithIds.put(R.id.imageViewVpnProfile, 46);
        sViewsWithIds.put(R.id.textViewVpnProfile, 47);
        sViewsWithIds.put(R.id.textViewVpnProfileDesc, 48);
        sViewsWithIds.put(R.id.notificationSettings, 49);
        sViewsWithIds.put(R.id.imageViewNotification, 50);
        sViewsWithIds.put(R.id.textView7, 51);
        sViewsWithIds.put(R.id.textView14, 52);
        sViewsWithIds.put(R.id.batteryOptimization, 53);
        sViewsWithIds.put(R.id.imageViewBattery, 54);
        sViewsWithIds.put(R.id.textViewBattery, 55);
        sViewsWithIds.put(R.id.textViewBatteryDesc, 56);
        sViewsWithIds.put(R.id.constraintLayoutContracts, 57);
        sViewsWithIds.put(R.id.textViewContractsTitle, 58);
        sViewsWithIds.put(R.id.RateUs, 59);
        sViewsWithIds.put(R.id.imageViewRateUs, 60);
        sViewsWithIds.put(R.id.textViewRateUs, 61);
        sViewsWithIds.put(R.id.textViewRateUsDesc, 62);
        sViewsWithIds.put(R.id.Share, 63);
        sViewsWithIds.put(R.id.imageViewShare, 64);
        sViewsWithIds.put(R.id.textViewShare, 65);
        sViewsWithIds.put(R.id.textViewShareDesc, 66);
        sViewsWithIds.put(R.id.Feedback, 67);
        sViewsWithIds.put(R.id.imageViewFeedback, 68);
        sViewsWithIds.put(R.id.textViewFeedback, 69);
        sViewsWithIds.put(R.id.textViewFeedbackDesc, 70);
        sViewsWithIds.put(R.id.spaceview, 71);
    }
    /**
     * Root of the layout, taken from slot 0; kept here because the parent class has no field for
     * it.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Chains through this(...) so that mapBindings can build the view array inside the constructor
     * call. 72 is the 71 ID slots plus slot 0 for the root.
     */
    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type its parent parameter expects and passes them in the parent's
     * parameter order, which differs from slot order. Passing 0 local fields means no observable
     * is ever registered, which is why onFieldChange has nothing to handle.
     */
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[30]
            , (com.google.android.material.appbar.AppBarLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.view.View) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.Switch) bindings[26]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the scroll view's plain tag before setRootTag attaches this binding to root.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Runs last so the dirty flag is set and a rebind requested only after every field and tag
        // is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a concurrent executeBindings. requestRebind is
        // called after the lock is released, so the lock is not held while scheduling.
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them; one nonzero bit is enough for
                // hasPendingBindings to report true until executeBindings clears it.
                mDirtyFlags = 0x4L;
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
        // Returns false for any other ID so callers can tell the variable does not belong to this
        // layout. For IDs 2 and 4, a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        // 2: dialogViewModel, 4: viewModelAdmost
        if (2 == variableId) {
            setDialogViewModel((tr.com.sytavex.dnschanger.dialog.DialogViewModel) variable);
        }
        else if (4 == variableId) {
            setViewModelAdmost((tr.com.sytavex.dnschanger.ad.AdmostManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: it sets no dirty bit, requests no rebind and sends no
     * property-change notice, so views are unaffected by this call.
     */
    public void setDialogViewModel(@Nullable tr.com.sytavex.dnschanger.dialog.DialogViewModel DialogViewModel) {
        this.mDialogViewModel = DialogViewModel;
    }
    /**
     * Like setDialogViewModel, a plain field store with no rebind.
     */
    public void setViewModelAdmost(@Nullable tr.com.sytavex.dnschanger.ad.AdmostManagerViewModel ViewModelAdmost) {
        this.mViewModelAdmost = ViewModelAdmost;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but this initializer runs right after the parent constructor
     * returns, and the constructor's invalidateAll then narrows the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
