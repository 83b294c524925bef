/*
 * Gives typed access to the views of the activity_premium layout, plus one BillingViewModel slot.
 * The inflate overloads create that layout and the bind overloads wrap a view that is already
 * inflated; each goes through ViewDataBinding, which returns the concrete subclass. That subclass
 * finds the views and passes them in order to the constructor below, after which callers read the
 * final view fields and set the view model through setBillingViewModel.
 */
package tr.com.sytavex.dnschanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import tr.com.sytavex.dnschanger.billing.BillingViewModel;

public abstract class ActivityPremiumBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline21;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final AppBarLayout premiumAppBarLayout;

  @NonNull
  public final MaterialToolbar premiumCustomAppBar;

  @NonNull
  public final ConstraintLayout premiumPremiumConstraint;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewBecomePremium;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewPremiumPrice;

  @NonNull
  public final TextView textViewRestore;

  /**
   * Stays null until setBillingViewModel or setVariable assigns it.
   */
  @Bindable
  public BillingViewModel mBillingViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view parameters are filled by position
   * from the subclass's bindings array, so their order must match the argument list there.
   */
  public ActivityPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline21, Guideline guideline31, Guideline guideline5, Guideline guideline6,
      Guideline guideline7, ImageView imageView, ImageView imageView2, ImageView imageView7,
      ImageView imageView8, AppBarLayout premiumAppBarLayout, MaterialToolbar premiumCustomAppBar,
      ConstraintLayout premiumPremiumConstraint, TextView textView,
      TextView textViewBecomePremium, TextView textViewDesc, TextView textViewPremiumPrice,
      TextView textViewRestore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline21 = guideline21;
    this.guideline31 = guideline31;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.premiumAppBarLayout = premiumAppBarLayout;
    this.premiumCustomAppBar = premiumCustomAppBar;
    this.premiumPremiumConstraint = premiumPremiumConstraint;
    this.textView = textView;
    this.textViewBecomePremium = textViewBecomePremium;
    this.textViewDesc = textViewDesc;
    this.textViewPremiumPrice = textViewPremiumPrice;
    this.textViewRestore = textViewRestore;
  }

  /**
   * The subclass supplies the body; null is accepted and clears the slot.
   */
  public abstract void setBillingViewModel(@Nullable BillingViewModel billingViewModel);

  @Nullable
  public BillingViewModel getBillingViewModel() {
    // Returns the last stored view model, or null before any set.
    return mBillingViewModel;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the layout is added to
    // root; otherwise a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is unattached and takes no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here: inflateInternal inflates R.layout.activity_premium and
    // returns the binding typed as this class, forwarding component.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, tr.com.sytavex.dnschanger.R.layout.activity_premium, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives the same result as the one-argument overload.
    return ViewDataBinding.<ActivityPremiumBinding>inflateInternal(inflater, tr.com.sytavex.dnschanger.R.layout.activity_premium, null, false, component);
  }

  public static ActivityPremiumBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_premium, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from activity_premium, because the binding class is chosen
    // from the layout id passed here.
    return (ActivityPremiumBinding)bind(component, view, tr.com.sytavex.dnschanger.R.layout.activity_premium);
  }
}
