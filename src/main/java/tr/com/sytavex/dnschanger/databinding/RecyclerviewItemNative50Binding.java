/*
 * Gives typed access to the views of a native ad list item whose root is a RelativeLayout: icons,
 * headline, body, attribution, a call-to-action button and a LinearLayout container. inflate takes
 * the layout from the app's resources, optionally adds it to the parent and calls bind. bind
 * resolves each required view in a fixed order and throws NullPointerException naming the first ID
 * it cannot find. Because the simple name R means the imported class, the layout reference has to
 * be written with its full package name.
 */
package tr.com.sytavex.dnschanger.databinding;

import admost.sdk.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout: {@code recyclerview_item_native50}
 */
@SuppressWarnings("unused")
public final class RecyclerviewItemNative50Binding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the inflated root to RelativeLayout, so a different root
     * type throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adAttribution;

    @NonNull
    public final ImageView adBack;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final Button adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final LinearLayout adLinearLayout;

    @NonNull
    public final ImageView adPrivacyIcon;

    /**
     * Private: instances exist only once bind has found every view.
     */
    private RecyclerviewItemNative50Binding(
        @NonNull RelativeLayout rootView,
        @NonNull ImageView adAppIcon,
        @NonNull TextView adAttribution,
        @NonNull ImageView adBack,
        @NonNull TextView adBody,
        @NonNull Button adCallToAction,
        @NonNull TextView adHeadline,
        @NonNull LinearLayout adLinearLayout,
        @NonNull ImageView adPrivacyIcon
    ) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adAttribution = adAttribution;
        this.adBack = adBack;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adLinearLayout = adLinearLayout;
        this.adPrivacyIcon = adPrivacyIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerviewItemNative50Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root receives no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerviewItemNative50Binding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Attach is false so the returned view is the inflated root that bind expects; with
        // attachToParent true the parent must be non-null.
        View root = inflater.inflate(tr.com.sytavex.dnschanger.R.layout.recyclerview_item_native50, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerviewItemNative50Binding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A break from this labeled block carries the last tried id to the throw, skipping the
        // return.
        missingId: {
            // Lookup order decides the reported ID: with both ad_app_icon and ad_body absent, the
            // message names ad_app_icon.
            id = R.id.ad_app_icon;
            ImageView adAppIcon = (ImageView) rootView.findViewById(id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_attribution;
            TextView adAttribution = (TextView) rootView.findViewById(id);
            if (adAttribution == null) {
                break missingId;
            }

            id = R.id.ad_back;
            ImageView adBack = (ImageView) rootView.findViewById(id);
            if (adBack == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = (TextView) rootView.findViewById(id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            Button adCallToAction = (Button) rootView.findViewById(id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = (TextView) rootView.findViewById(id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.adLinearLayout;
            LinearLayout adLinearLayout = (LinearLayout) rootView.findViewById(id);
            if (adLinearLayout == null) {
                break missingId;
            }

            // Every ID comes from admost.sdk.R, which holds the same values as this app's R.
            id = R.id.ad_privacy_icon;
            ImageView adPrivacyIcon = (ImageView) rootView.findViewById(id);
            if (adPrivacyIcon == null) {
                break missingId;
            }

            // Every field is non-null at this point, because each failed lookup has already left
            // the block.
            return new RecyclerviewItemNative50Binding((RelativeLayout) rootView, adAppIcon,
                    adAttribution, adBack, adBody, adCallToAction, adHeadline, adLinearLayout,
                    adPrivacyIcon);
        }
        // getResourceName resolves the numeric ID against the view's resources, giving its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
