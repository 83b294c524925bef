/*
 * Holds typed references to the toolbar, view pager, connect button and tab layout of
 * activity_choose_dns, whose root is a LinearLayout. Callers either inflate the layout with
 * inflate, where both overloads end in bind, or pass an already inflated root to bind directly.
 * bind looks up each view by id and returns a binding only when all four exist. Otherwise it
 * throws a NullPointerException naming the first id that was not found.
 */
package tr.com.sytavex.dnschanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import tr.com.sytavex.dnschanger.R;

/**
 * A view binding class for the layout: {@code activity_choose_dns}
 */
@SuppressWarnings("unused")
public final class ActivityChooseDnsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar chooseAppBar;

    @NonNull
    public final ViewPager chooseViewPager;

    @NonNull
    public final Button choseButtonConnect;

    @NonNull
    public final TabLayout tabLayout;

    private ActivityChooseDnsBinding(
        @NonNull LinearLayout rootView,
        @NonNull MaterialToolbar chooseAppBar,
        @NonNull ViewPager chooseViewPager,
        @NonNull Button choseButtonConnect,
        @NonNull TabLayout tabLayout
    ) {
        this.rootView = rootView;
        this.chooseAppBar = chooseAppBar;
        this.chooseViewPager = chooseViewPager;
        this.choseButtonConnect = choseButtonConnect;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseDnsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout_* attributes have no
        // parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseDnsBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot is passed as false even when attaching, so the returned view is the layout
        // root itself rather than parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_choose_dns, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseDnsBinding bind(@NonNull View rootView) {
        // id holds the id looked up last, so after a break it names the view that was not found;
        // for example, if chooseViewPager is absent, id is R.id.chooseViewPager and the later
        // views are never searched.
        int id;
        missingId: {
            id = R.id.chooseAppBar;
            MaterialToolbar chooseAppBar = (MaterialToolbar) rootView.findViewById(id);
            if (chooseAppBar == null) {
                break missingId;
            }

            id = R.id.chooseViewPager;
            ViewPager chooseViewPager = (ViewPager) rootView.findViewById(id);
            if (chooseViewPager == null) {
                break missingId;
            }

            id = R.id.choseButtonConnect;
            Button choseButtonConnect = (Button) rootView.findViewById(id);
            if (choseButtonConnect == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new ActivityChooseDnsBinding((LinearLayout) rootView, chooseAppBar,
                    chooseViewPager, choseButtonConnect, tabLayout);
        }
        // Turns the numeric id into its package:id/name resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
