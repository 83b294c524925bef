/*
 * Gives typed access to the views of the activity_main layout, plus three view-model slots. The
 * static inflate methods create that layout and the bind methods wrap a view that is already
 * inflated; both paths go through ViewDataBinding, which returns the concrete subclass. That
 * subclass finds the views and passes them in order to the constructor below. Callers read the
 * public view fields directly and supply view models through the abstract setters.
 */
package tr.com.sytavex.dnschanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.android.material.button.MaterialButton;

import tr.com.sytavex.dnschanger.MainActivityViewModel;
import tr.com.sytavex.dnschanger.ad.AdmostManagerViewModel;
import tr.com.sytavex.dnschanger.dialog.DialogViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerMain;

  @NonNull
  public final EditText edittextFirstdns;

  @NonNull
  public final EditText edittextSecondDns;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final Guideline guideline34;

  @NonNull
  public final Guideline guideline35;

  @NonNull
  public final Guideline guideline37;

  @NonNull
  public final Guideline guideline4;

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
  public final ImageView mainAnimationView;

  @NonNull
  public final MaterialToolbar mainAppBar;

  @NonNull
  public final AppBarLayout mainAppBarLayout;

  @NonNull
  public final MaterialButton mainButtonConnect;

  @NonNull
  public final MaterialButton mainButtonFindFastestServer;

  @NonNull
  public final ConstraintLayout mainPremiumConstraint;

  @NonNull
  public final TextView textViewChooseDns;

  @NonNull
  public final TextView textViewPremiumDesc;

  @NonNull
  public final TextView textViewPremiumTitle;

  @Bindable
  public DialogViewModel mDialogViewModel;

  @Bindable
  public MainActivityViewModel mMainViewModel;

  @Bindable
  public AdmostManagerViewModel mViewModelAdmost;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The view arguments must arrive in
   * exactly this order because the subclass passes them by position from its bindings array, and a
   * mismatch fails at that subclass's casts.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerMain, EditText edittextFirstdns, EditText edittextSecondDns,
      Guideline guideline2, Guideline guideline25, Guideline guideline3, Guideline guideline32,
      Guideline guideline33, Guideline guideline34, Guideline guideline35, Guideline guideline37,
      Guideline guideline4, Guideline guideline5, Guideline guideline6, Guideline guideline7,
      ImageView imageView, ImageView imageView2, ImageView mainAnimationView,
      MaterialToolbar mainAppBar, AppBarLayout mainAppBarLayout, MaterialButton mainButtonConnect,
      MaterialButton mainButtonFindFastestServer, ConstraintLayout mainPremiumConstraint,
      TextView textViewChooseDns, TextView textViewPremiumDesc, TextView textViewPremiumTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerMain = bannerMain;
    this.edittextFirstdns = edittextFirstdns;
    this.edittextSecondDns = edittextSecondDns;
    this.guideline2 = guideline2;
    this.guideline25 = guideline25;
    this.guideline3 = guideline3;
    this.guideline32 = guideline32;
    this.guideline33 = guideline33;
    this.guideline34 = guideline34;
    this.guideline35 = guideline35;
    this.guideline37 = guideline37;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.mainAnimationView = mainAnimationView;
    this.mainAppBar = mainAppBar;
    this.mainAppBarLayout = mainAppBarLayout;
    this.mainButtonConnect = mainButtonConnect;
    this.mainButtonFindFastestServer = mainButtonFindFastestServer;
    this.mainPremiumConstraint = mainPremiumConstraint;
    this.textViewChooseDns = textViewChooseDns;
    this.textViewPremiumDesc = textViewPremiumDesc;
    this.textViewPremiumTitle = textViewPremiumTitle;
  }

  /**
   * The subclass supplies the body. A null argument is accepted and stored as is, which clears the
   * slot.
   */
  public abstract void setDialogViewModel(@Nullable DialogViewModel dialogViewModel);

  @Nullable
  public DialogViewModel getDialogViewModel() {
    return mDialogViewModel;
  }

  public abstract void setMainViewModel(@Nullable MainActivityViewModel mainViewModel);

  @Nullable
  public MainActivityViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setViewModelAdmost(@Nullable AdmostManagerViewModel ViewModelAdmost);

  @Nullable
  public AdmostManagerViewModel getViewModelAdmost() {
    return mViewModelAdmost;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, tr.com.sytavex.dnschanger.R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false matches the one-argument overload's behaviour.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, tr.com.sytavex.dnschanger.R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from activity_main, for example one set as the
    // activity's content; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from activity_main, because the binding class is chosen
    // from the layout id passed here.
    return (ActivityMainBinding)bind(component, view, tr.com.sytavex.dnschanger.R.layout.activity_main);
  }
}
