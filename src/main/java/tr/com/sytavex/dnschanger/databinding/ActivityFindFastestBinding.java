/*
 * Holds typed references to the frame layout and toolbar of activity_find_fastest, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up each view by id. If a view is
 * absent, bind throws a NullPointerException naming the first missing id instead of returning a
 * partial binding.
 */
package tr.com.sytavex.dnschanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import tr.com.sytavex.dnschanger.R;

/**
 * A view binding class for the layout: {@code activity_find_fastest}
 */
@SuppressWarnings("unused")
public final class ActivityFindFastestBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout findastestFramelayout;

    @NonNull
    public final MaterialToolbar findfastAppBar;

    private ActivityFindFastestBinding(
        @NonNull LinearLayout rootView,
        @NonNull FrameLayout findastestFramelayout,
        @NonNull MaterialToolbar findfastAppBar
    ) {
        this.rootView = rootView;
        this.findastestFramelayout = findastestFramelayout;
        this.findfastAppBar = findfastAppBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFindFastestBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFindFastestBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is passed as false so that the returned view is the layout root; attaching,
        // when requested, happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_find_fastest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFindFastestBinding bind(@NonNull View rootView) {
        // Inside the block, id holds the id looked up last, so the exception after the block names
        // the missing view; for example, a layout lacking findfastAppBar reports that id.
        int id;
        missingId: {
            id = R.id.findastestFramelayout;
            FrameLayout findastestFramelayout = (FrameLayout) rootView.findViewById(id);
            if (findastestFramelayout == null) {
                break missingId;
            }

            id = R.id.findfastAppBar;
            MaterialToolbar findfastAppBar = (MaterialToolbar) rootView.findViewById(id);
            if (findfastAppBar == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new ActivityFindFastestBinding((LinearLayout) rootView, findastestFramelayout,
                    findfastAppBar);
        }
        // getResourceName gives the package:id/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
