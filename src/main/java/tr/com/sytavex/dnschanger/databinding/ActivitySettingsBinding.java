/*
 * Gives typed, final access to the views of the activity_settings layout plus two nullable
 * view-model slots, built on the data binding library's ViewDataBinding. Every static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same
 * layout resource, and the concrete subclass the library builds there hands the view references to
 * the long constructor. Each constructor argument is stored in the field of the same name, so
 * arguments must arrive in the declared parameter order. Callers supply the view models through
 * the abstract setters and read them back through the getters.
 */
package tr.com.sytavex.dnschanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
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

import tr.com.sytavex.dnschanger.ad.AdmostManagerViewModel;
import tr.com.sytavex.dnschanger.dialog.DialogViewModel;

/**
 * Abstract so that a subclass supplies the variable setters and the rebinding logic; every factory
 * method here returns this type, so callers do not need the subclass.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout Feedback;

  @NonNull
  public final ConstraintLayout OpenSourceLibraries;

  @NonNull
  public final ConstraintLayout PrivacyAndPolicy;

  @NonNull
  public final ConstraintLayout RateUs;

  @NonNull
  public final ConstraintLayout Share;

  @NonNull
  public final ConstraintLayout WhatIsDns;

  @NonNull
  public final ConstraintLayout batteryOptimization;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutAbout;

  @NonNull
  public final ConstraintLayout constraintLayoutContracts;

  @NonNull
  public final ConstraintLayout constraintLayoutGeneral;

  /**
   * Guidelines are ConstraintLayout positioning helpers that are not drawn, so these fields matter
   * only for reading or moving guide positions in code.
   */
  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline36;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ConstraintLayout howDoesItWork;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageViewBattery;

  @NonNull
  public final ImageView imageViewBoot;

  @NonNull
  public final ImageView imageViewFeedback;

  @NonNull
  public final ImageView imageViewHowDoesItWork;

  @NonNull
  public final ImageView imageViewNotification;

  @NonNull
  public final ImageView imageViewOpenSourceLibraries;

  @NonNull
  public final ImageView imageViewPrivacyAndPolicy;

  @NonNull
  public final ImageView imageViewRateUs;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final ImageView imageViewVpnProfile;

  @NonNull
  public final ImageView imageViewWhatIsDns;

  @NonNull
  public final ConstraintLayout notificationSettings;

  @NonNull
  public final MaterialToolbar settingsAppBar;

  @NonNull
  public final AppBarLayout settingsAppBarLayout;

  @NonNull
  public final ConstraintLayout settingsPremiumConstraint;

  @NonNull
  public final View spaceview;

  @NonNull
  public final ConstraintLayout startBoot;

  /**
   * The only Switch in the binding; neither this class nor its subclass sets a listener or a
   * checked state on it.
   */
  @NonNull
  public final Switch switchStartBoot;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textViewAbout;

  @NonNull
  public final TextView textViewBattery;

  @NonNull
  public final TextView textViewBatteryDesc;

  @NonNull
  public final TextView textViewContractsTitle;

  @NonNull
  public final TextView textViewFeedback;

  @NonNull
  public final TextView textViewFeedbackDesc;

  @NonNull
  public final TextView textViewGeneral;

  @NonNull
  public final TextView textViewHowDoesItWork;

  @NonNull
  public final TextView textViewOpenSourceLibraries;

  @NonNull
  public final TextView textViewOpenSourceLibrariesDesc;

  @NonNull
  public final TextView textViewPremiumDesc;

  @NonNull
  public final TextView textViewPremiumTitle;

  @NonNull
  public final TextView textViewPrivacyAndPolicy;

  @NonNull
  public final TextView textViewPrivacyAndPolicyDesc;

  @NonNull
  public final TextView textViewRateUs;

  @NonNull
  public final TextView textViewRateUsDesc;

  @NonNull
  public final TextView textViewShare;

  @NonNull
  public final TextView textViewShareDesc;

  @NonNull
  public final TextView textViewStartBoot;

  @NonNull
  public final TextView textViewStartBootDesc;

  @NonNull
  public final TextView textViewStartHowDoesItWorkDesc;

  @NonNull
  public final TextView textViewStartWhatIsDnsDesc;

  @NonNull
  public final TextView textViewVpnProfile;

  @NonNull
  public final TextView textViewVpnProfileDesc;

  @NonNull
  public final TextView textViewWhatIsDns;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewContracts;

  @NonNull
  public final ConstraintLayout vpnProfile;

  @Bindable
  public AdmostManagerViewModel mViewModelAdmost;

  /**
   * Same pattern as mViewModelAdmost: null until setDialogViewModel or setVariable stores a value.
   */
  @Bindable
  public DialogViewModel mDialogViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. Every other
   * parameter is copied into the field of the same name, so a subclass that swapped two arguments
   * of the same type would wire the wrong views without any error, for example textViewRateUs and
   * textViewRateUsDesc.
   */
  public ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout Feedback, ConstraintLayout OpenSourceLibraries,
      ConstraintLayout PrivacyAndPolicy, ConstraintLayout RateUs, ConstraintLayout Share,
      ConstraintLayout WhatIsDns, ConstraintLayout batteryOptimization,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayoutAbout,
      ConstraintLayout constraintLayoutContracts, ConstraintLayout constraintLayoutGeneral,
      Guideline guideline25, Guideline guideline31, Guideline guideline36, Guideline guideline5,
      Guideline guideline6, Guideline guideline7, ConstraintLayout howDoesItWork, ImageView imageView,
      ImageView imageView2, ImageView imageViewBattery, ImageView imageViewBoot,
      ImageView imageViewFeedback, ImageView imageViewHowDoesItWork,
      ImageView imageViewNotification, ImageView imageViewOpenSourceLibraries,
      ImageView imageViewPrivacyAndPolicy, ImageView imageViewRateUs, ImageView imageViewShare,
      ImageView imageViewVpnProfile, ImageView imageViewWhatIsDns,
      ConstraintLayout notificationSettings, MaterialToolbar settingsAppBar,
      AppBarLayout settingsAppBarLayout, ConstraintLayout settingsPremiumConstraint, View spaceview,
      ConstraintLayout startBoot, Switch switchStartBoot, TextView textView14, TextView textView4,
      TextView textView7, TextView textViewAbout, TextView textViewBattery,
      TextView textViewBatteryDesc, TextView textViewContractsTitle, TextView textViewFeedback,
      TextView textViewFeedbackDesc, TextView textViewGeneral, TextView textViewHowDoesItWork,
      TextView textViewOpenSourceLibraries, TextView textViewOpenSourceLibrariesDesc,
      TextView textViewPremiumDesc, TextView textViewPremiumTitle,
      TextView textViewPrivacyAndPolicy, TextView textViewPrivacyAndPolicyDesc,
      TextView textViewRateUs, TextView textViewRateUsDesc, TextView textViewShare,
      TextView textViewShareDesc, TextView textViewStartBoot, TextView textViewStartBootDesc,
      TextView textViewStartHowDoesItWorkDesc, TextView textViewStartWhatIsDnsDesc,
      TextView textViewVpnProfile, TextView textViewVpnProfileDesc, TextView textViewWhatIsDns,
      View view, View view2, View view3, View viewContracts, ConstraintLayout vpnProfile) {
    // Java requires the base constructor to run first, so the view fields are still unset while
    // ViewDataBinding initialises and are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.Feedback = Feedback;
    this.OpenSourceLibraries = OpenSourceLibraries;
    this.PrivacyAndPolicy = PrivacyAndPolicy;
    this.RateUs = RateUs;
    this.Share = Share;
    this.WhatIsDns = WhatIsDns;
    this.batteryOptimization = batteryOptimization;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutAbout = constraintLayoutAbout;
    this.constraintLayoutContracts = constraintLayoutContracts;
    this.constraintLayoutGeneral = constraintLayoutGeneral;
    this.guideline25 = guideline25;
    this.guideline31 = guideline31;
    this.guideline36 = guideline36;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.howDoesItWork = howDoesItWork;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageViewBattery = imageViewBattery;
    this.imageViewBoot = imageViewBoot;
    this.imageViewFeedback = imageViewFeedback;
    this.imageViewHowDoesItWork = imageViewHowDoesItWork;
    this.imageViewNotification = imageViewNotification;
    this.imageViewOpenSourceLibraries = imageViewOpenSourceLibraries;
    this.imageViewPrivacyAndPolicy = imageViewPrivacyAndPolicy;
    this.imageViewRateUs = imageViewRateUs;
    this.imageViewShare = imageViewShare;
    this.imageViewVpnProfile = imageViewVpnProfile;
    this.imageViewWhatIsDns = imageViewWhatIsDns;
    this.notificationSettings = notificationSettings;
    this.settingsAppBar = settingsAppBar;
    this.settingsAppBarLayout = settingsAppBarLayout;
    this.settingsPremiumConstraint = settingsPremiumConstraint;
    this.spaceview = spaceview;
    this.startBoot = startBoot;
    this.switchStartBoot = switchStartBoot;
    this.textView14 = textView14;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.textViewAbout = textViewAbout;
    this.textViewBattery = textViewBattery;
    this.textViewBatteryDesc = textViewBatteryDesc;
    this.textViewContractsTitle = textViewContractsTitle;
    this.textViewFeedback = textViewFeedback;
    this.textViewFeedbackDesc = textViewFeedbackDesc;
    this.textViewGeneral = textViewGeneral;
    this.textViewHowDoesItWork = textViewHowDoesItWork;
    this.textViewOpenSourceLibraries = textViewOpenSourceLibraries;
    this.textViewOpenSourceLibrariesDesc = textViewOpenSourceLibrariesDesc;
    this.textViewPremiumDesc = textViewPremiumDesc;
    this.textViewPremiumTitle = textViewPremiumTitle;
    this.textViewPrivacyAndPolicy = textViewPrivacyAndPolicy;
    this.textViewPrivacyAndPolicyDesc = textViewPrivacyAndPolicyDesc;
    this.textViewRateUs = textViewRateUs;
    this.textViewRateUsDesc = textViewRateUsDesc;
    this.textViewShare = textViewShare;
    this.textViewShareDesc = textViewShareDesc;
    this.textViewStartBoot = textViewStartBoot;
    this.textViewStartBootDesc = textViewStartBootDesc;
    this.textViewStartHowDoesItWorkDesc = textViewStartHowDoesItWorkDesc;
    this.textViewStartWhatIsDnsDesc = textViewStartWhatIsDnsDesc;
    this.textViewVpnProfile = textViewVpnProfile;
    this.textViewVpnProfileDesc = textViewVpnProfileDesc;
    this.textViewWhatIsDns = textViewWhatIsDns;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.viewContracts = viewContracts;
    this.vpnProfile = vpnProfile;
  }

  /**
   * Abstract because storing the variable, and any rebinding that should follow, belongs to the
   * subclass; the getter below only reads the field.
   */
  public abstract void setViewModelAdmost(@Nullable AdmostManagerViewModel viewModelAdmost);

  @Nullable
  public AdmostManagerViewModel getViewModelAdmost() {
    return mViewModelAdmost;
  }

  public abstract void setDialogViewModel(@Nullable DialogViewModel dialogViewModel);

  @Nullable
  public DialogViewModel getDialogViewModel() {
    return mDialogViewModel;
  }

  /**
   * Inflates with no parent, passing the process-wide default DataBindingComponent to the
   * deprecated overload.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true, the root is added to parent as LayoutInflater.inflate does; a
   * non-null parent also supplies layout params for the root.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass a specific binding component instead of the default. The inflate paths end
   * here or in the next overload, and both name R.layout.activity_settings, so the layout choice
   * lives in these two lines.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, tr.com.sytavex.dnschanger.R.layout.activity_settings, parent, attachToParent, component);
  }

  /**
   * Uses no parent and attachToParent false, so the returned root is detached and the caller has
   * to add it, for example with setContentView(getRoot()).
   */
  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, tr.com.sytavex.dnschanger.R.layout.activity_settings, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout ID to ViewDataBinding.bind so the library can choose the binding class for
   * activity_settings, then casts the result to this type.
   */
  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsBinding)bind(component, view, tr.com.sytavex.dnschanger.R.layout.activity_settings);
  }
}
