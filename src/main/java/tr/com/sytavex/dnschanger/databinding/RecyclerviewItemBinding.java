/*
 * Gives typed access to the views of a list item layout whose root is a MaterialCardView: two
 * ConstraintLayout sections, a RelativeLayout, guidelines, icons, a radio button and text views.
 * inflate inflates the item without attaching, optionally adds it to the parent, then calls bind.
 * bind checks each required ID in a fixed order, stops at the first missing view and throws
 * NullPointerException naming it, so a binding that is returned has every field non-null. The
 * private constructor only copies its arguments, leaving bind as the sole entry point.
 */
package tr.com.sytavex.dnschanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import tr.com.sytavex.dnschanger.R;

/**
 * A view binding class for the layout: {@code recyclerview_item}
 */
@SuppressWarnings("unused")
public final class RecyclerviewItemBinding implements ViewBinding {

    /**
     * Same object as cardLayout; getRoot returns it typed as MaterialCardView.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ConstraintLayout bottomConstraint;

    /**
     * Never looked up by ID: bind assigns the root view itself here, so the card needs no
     * descendant carrying its own ID.
     */
    @NonNull
    public final MaterialCardView cardLayout;

    @NonNull
    public final ImageView chevron;

    @NonNull
    public final RelativeLayout expandedView;

    /**
     * Guidelines only position other views, yet each is a required lookup in bind, so removing any
     * of them from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guideline11;

    @NonNull
    public final Guideline guideline12;

    @NonNull
    public final Guideline guideline15;

    @NonNull
    public final Guideline guideline16;

    @NonNull
    public final Guideline guideline19;

    @NonNull
    public final Guideline guideline57;

    @NonNull
    public final ImageView imageViewStar;

    @NonNull
    public final TextView ipv4Title;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final TextView textViewDnsLongDesc;

    @NonNull
    public final TextView textViewDnsName;

    @NonNull
    public final TextView textViewDnsShortDesc;

    @NonNull
    public final TextView textViewIpv6Title;

    @NonNull
    public final ConstraintLayout topConstraint;

    @NonNull
    public final TextView tvV41;

    @NonNull
    public final TextView tvV42;

    @NonNull
    public final TextView tvV61;

    @NonNull
    public final TextView tvV62;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; it stores the
     * references without checking them.
     */
    private RecyclerviewItemBinding(
        @NonNull MaterialCardView rootView,
        @NonNull ConstraintLayout bottomConstraint,
        @NonNull MaterialCardView cardLayout,
        @NonNull ImageView chevron,
        @NonNull RelativeLayout expandedView,
        @NonNull Guideline guideline11,
        @NonNull Guideline guideline12,
        @NonNull Guideline guideline15,
        @NonNull Guideline guideline16,
        @NonNull Guideline guideline19,
        @NonNull Guideline guideline57,
        @NonNull ImageView imageViewStar,
        @NonNull TextView ipv4Title,
        @NonNull RadioButton radioButton,
        @NonNull TextView textViewDnsLongDesc,
        @NonNull TextView textViewDnsName,
        @NonNull TextView textViewDnsShortDesc,
        @NonNull TextView textViewIpv6Title,
        @NonNull ConstraintLayout topConstraint,
        @NonNull TextView tvV41,
        @NonNull TextView tvV42,
        @NonNull TextView tvV61,
        @NonNull TextView tvV62
    ) {
        this.rootView = rootView;
        this.bottomConstraint = bottomConstraint;
        this.cardLayout = cardLayout;
        this.chevron = chevron;
        this.expandedView = expandedView;
        this.guideline11 = guideline11;
        this.guideline12 = guideline12;
        this.guideline15 = guideline15;
        this.guideline16 = guideline16;
        this.guideline19 = guideline19;
        this.guideline57 = guideline57;
        this.imageViewStar = imageViewStar;
        this.ipv4Title = ipv4Title;
        this.radioButton = radioButton;
        this.textViewDnsLongDesc = textViewDnsLongDesc;
        this.textViewDnsName = textViewDnsName;
        this.textViewDnsShortDesc = textViewDnsShortDesc;
        this.textViewIpv6Title = textViewIpv6Title;
        this.topConstraint = topConstraint;
        this.tvV41 = tvV41;
        this.tvV42 = tvV42;
        this.tvV61 = tvV61;
        this.tvV62 = tvV62;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the item gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Attach is false here so the returned view is the item root that bind expects; adding it
        // afterwards needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.recyclerview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Each break leaves this labeled block with id set to the ID just tried, skipping the
        // return and falling to the throw below.
        missingId: {
            id = R.id.bottomConstraint;
            // findViewById searches the root and its whole subtree, so a matching ID anywhere
            // inside the card satisfies the check; with duplicate IDs the first match found is
            // used.
            ConstraintLayout bottomConstraint = (ConstraintLayout) rootView.findViewById(id);
            if (bottomConstraint == null) {
                break missingId;
            }

            // A root that is not a MaterialCardView throws ClassCastException here, after
            // bottomConstraint has been found but before any later lookup.
            MaterialCardView cardLayout = (MaterialCardView) rootView;

            // The check order fixes which ID is reported: if chevron and radioButton were both
            // missing, the message would name chevron, and radioButton would never be tried.
            id = R.id.chevron;
            ImageView chevron = (ImageView) rootView.findViewById(id);
            if (chevron == null) {
                break missingId;
            }

            id = R.id.expanded_view;
            RelativeLayout expandedView = (RelativeLayout) rootView.findViewById(id);
            if (expandedView == null) {
                break missingId;
            }

            id = R.id.guideline11;
            Guideline guideline11 = (Guideline) rootView.findViewById(id);
            if (guideline11 == null) {
                break missingId;
            }

            id = R.id.guideline12;
            Guideline guideline12 = (Guideline) rootView.findViewById(id);
            if (guideline12 == null) {
                break missingId;
            }

            id = R.id.guideline15;
            Guideline guideline15 = (Guideline) rootView.findViewById(id);
            if (guideline15 == null) {
                break missingId;
            }

            id = R.id.guideline16;
            Guideline guideline16 = (Guideline) rootView.findViewById(id);
            if (guideline16 == null) {
                break missingId;
            }

            id = R.id.guideline19;
            Guideline guideline19 = (Guideline) rootView.findViewById(id);
            if (guideline19 == null) {
                break missingId;
            }

            id = R.id.guideline57;
            Guideline guideline57 = (Guideline) rootView.findViewById(id);
            if (guideline57 == null) {
                break missingId;
            }

            id = R.id.imageViewStar;
            ImageView imageViewStar = (ImageView) rootView.findViewById(id);
            if (imageViewStar == null) {
                break missingId;
            }

            id = R.id.ipv4Title;
            TextView ipv4Title = (TextView) rootView.findViewById(id);
            if (ipv4Title == null) {
                break missingId;
            }

            id = R.id.radioButton;
            RadioButton radioButton = (RadioButton) rootView.findViewById(id);
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.textViewDnsLongDesc;
            TextView textViewDnsLongDesc = (TextView) rootView.findViewById(id);
            if (textViewDnsLongDesc == null) {
                break missingId;
            }

            id = R.id.textViewDnsName;
            TextView textViewDnsName = (TextView) rootView.findViewById(id);
            if (textViewDnsName == null) {
                break missingId;
            }

            id = R.id.textViewDnsShortDesc;
            TextView textViewDnsShortDesc = (TextView) rootView.findViewById(id);
            if (textViewDnsShortDesc == null) {
                break missingId;
            }

            id = R.id.textViewIpv6Title;
            TextView textViewIpv6Title = (TextView) rootView.findViewById(id);
            if (textViewIpv6Title == null) {
                break missingId;
            }

            id = R.id.topConstraint;
            ConstraintLayout topConstraint = (ConstraintLayout) rootView.findViewById(id);
            if (topConstraint == null) {
                break missingId;
            }

            // The underscored IDs tv_v4_1, tv_v4_2, tv_v6_1 and tv_v6_2 surface as the camel-case
            // fields tvV41, tvV42, tvV61 and tvV62.
            id = R.id.tv_v4_1;
            TextView tvV41 = (TextView) rootView.findViewById(id);
            if (tvV41 == null) {
                break missingId;
            }

            id = R.id.tv_v4_2;
            TextView tvV42 = (TextView) rootView.findViewById(id);
            if (tvV42 == null) {
                break missingId;
            }

            id = R.id.tv_v6_1;
            TextView tvV61 = (TextView) rootView.findViewById(id);
            if (tvV61 == null) {
                break missingId;
            }

            id = R.id.tv_v6_2;
            TextView tvV62 = (TextView) rootView.findViewById(id);
            if (tvV62 == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as cardLayout, so both fields
            // point at the same view.
            return new RecyclerviewItemBinding((MaterialCardView) rootView, bottomConstraint,
                    cardLayout, chevron, expandedView, guideline11, guideline12, guideline15,
                    guideline16, guideline19, guideline57, imageViewStar, ipv4Title, radioButton,
                    textViewDnsLongDesc, textViewDnsName, textViewDnsShortDesc, textViewIpv6Title,
                    topConstraint, tvV41, tvV42, tvV61, tvV62);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message;
        // only the first missing view is reported even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
