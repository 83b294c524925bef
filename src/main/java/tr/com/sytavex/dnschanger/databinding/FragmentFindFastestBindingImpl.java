/*
 * Holds typed references to a find-fastest screen's views and keeps one button's visibility in
 * step with a string LiveData from the DNS test view model. Replacing that model, or a change in
 * the LiveData, only sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes
 * and clears the bits under the lock, moves its observer onto the current LiveData and sets
 * connectDnsButton to VISIBLE or GONE. Setters and field changes therefore only mark work, and the
 * view update always happens in that later pass.
 */
package tr.com.sytavex.dnschanger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tr.com.sytavex.dnschanger.R;

public class FragmentFindFastestBindingImpl extends FragmentFindFastestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 0 and 1, the root and connectDnsButton, are not in this map; mapBindings finds them
     * through their view tags, which the constructor clears after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View IDs mapped to their index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.textViewCountServer, 3);
        sViewsWithIds.put(R.id.mRectBanner, 4);
        sViewsWithIds.put(R.id.choseButtonConnectFindfastest, 5);
        sViewsWithIds.put(R.id.imageViewFlight, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.guideline46, 8);
        sViewsWithIds.put(R.id.guideline53, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFindFastestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFindFastestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields, matching the single LiveData watched as local
        // field 0; each cast must match the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.connectDnsButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind; the 0x8 bit passes the 0xb mask, so the button's visibility
        // is computed even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 5 and 4 select the two view model setters; any other id returns false, so the caller
        // knows this layout has no such variable.
        if (5 == variableId) {
            setViewModelDnsTest((tr.com.sytavex.dnschanger.view.findfastest.DnsTestViewModel) variable);
        }
        else if (4 == variableId) {
            setViewModelAdmost((tr.com.sytavex.dnschanger.ad.AdmostManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelAdmost(@Nullable tr.com.sytavex.dnschanger.ad.AdmostManagerViewModel ViewModelAdmost) {
        this.mViewModelAdmost = ViewModelAdmost;
    }
    @Override
    public void setViewModelDnsTest(@Nullable tr.com.sytavex.dnschanger.view.findfastest.DnsTestViewModel ViewModelDnsTest) {
        this.mViewModelDnsTest = ViewModelDnsTest;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 makes the next pass read getShow() from the new model; listeners on this binding
        // are told of property 5 before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDnsTestGetShow((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reached for local field 0, the LiveData registered in executeBindings; returning true makes
     * the base class request a rebind, and bit 0x1 makes that pass recompute the visibility.
     */
    private boolean onChangeViewModelDnsTestGetShow(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDnsTestGetShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDnsTestGetShowGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelDnsTestGetShow = null;
        boolean viewModelDnsTestGetShowButton = false;
        int viewModelDnsTestGetShowButtonConnectDnsButtonViewVISIBLEViewGONE = 0;
        tr.com.sytavex.dnschanger.view.findfastest.DnsTestViewModel viewModelDnsTest = mViewModelDnsTest;

        // 0xb is 0x1 | 0x2 | 0x8: a LiveData value change, a new DNS view model, or invalidateAll.
        // For example, after setViewModelDnsTest the flags hold 0x2, and 0x2 & 0xb is nonzero, so
        // the block runs.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModelDnsTest != null) {
                    // read viewModelDnsTest.getShow()
                    viewModelDnsTestGetShow = viewModelDnsTest.getShow();
                }
                // Moves the observer onto the current LiveData, or drops it when the model or
                // getShow() is null, so later value changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelDnsTestGetShow);

                if (viewModelDnsTestGetShow != null) {
                    // read viewModelDnsTest.getShow().getValue()
                    viewModelDnsTestGetShowGetValue = viewModelDnsTestGetShow.getValue();
                }

                // read (viewModelDnsTest.getShow().getValue()) == "Button"
                viewModelDnsTestGetShowButton = viewModelDnsTestGetShowGetValue == "Button";

            if((dirtyFlags & 0xbL) != 0) {
                if(viewModelDnsTestGetShowButton) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (viewModelDnsTest.getShow().getValue()) == "Button" ? View.VISIBLE : View.GONE
                viewModelDnsTestGetShowButtonConnectDnsButtonViewVISIBLEViewGONE = ((viewModelDnsTestGetShowButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // With a null model the value stays null, the comparison is false and the button is
            // set to GONE.
            this.connectDnsButton.setVisibility(viewModelDnsTestGetShowButtonConnectDnsButtonViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
