/*
 * Gives typed access to the servers layout's ConstraintLayout root, its guideline, its
 * RecyclerView and its SearchView. Both inflate overloads end in bind, which looks each view up by
 * ID in a fixed order and throws NullPointerException naming the first one absent. The private
 * constructor makes bind the only way to build an instance.
 */
package tr.com.sytavex.dnschanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import tr.com.sytavex.dnschanger.R;

/**
 * A view binding class for the layout: {@code fragment_servers}
 */
@SuppressWarnings("unused")
public final class FragmentServersBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline10;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SearchView searchView;

    private FragmentServersBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull Guideline guideline10,
        @NonNull RecyclerView rvList,
        @NonNull SearchView searchView
    ) {
        this.rootView = rootView;
        this.guideline10 = guideline10;
        this.rvList = rvList;
        this.searchView = searchView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentServersBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is inflated without a container's layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentServersBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating with attach false returns the inflated root itself, still sized by the
        // parent's layout parameters; adding it separately keeps that, but attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_servers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentServersBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A break from this labeled block skips the return and reaches the throw with id still
        // holding the ID that failed.
        missingId: {
            id = R.id.guideline10;
            Guideline guideline10 = (Guideline) rootView.findViewById(id);
            if (guideline10 == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.searchView;
            SearchView searchView = (SearchView) rootView.findViewById(id);
            if (searchView == null) {
                break missingId;
            }

            // The root is cast unchecked; a root that is not a ConstraintLayout raises
            // ClassCastException.
            return new FragmentServersBinding((ConstraintLayout) rootView, guideline10, rvList,
                    searchView);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // shows a readable ID for the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
