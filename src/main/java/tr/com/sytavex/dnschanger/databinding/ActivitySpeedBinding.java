/*
 * Holds typed references to every id-bearing view of the speed screen layout, plus one bindable
 * DialogViewModel slot, and offers static factories that inflate or attach that layout. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_speed, and every
 * bind overload ends in ViewDataBinding.bind, so the layout resource is fixed. A concrete subclass
 * finds the views and calls the constructor. Callers read the public view fields after a factory
 * returns and pass the model through setDialogViewModel.
 */
package tr.com.sytavex.dnschanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import tr.com.sytavex.dnschanger.R;
import tr.com.sytavex.dnschanger.dialog.DialogViewModel;

/**
 * Kept abstract because setDialogViewModel has no body here; the subclass supplies it along with
 * the view lookup that feeds the constructor.
 */
public abstract class ActivitySpeedBinding extends ViewDataBinding {
  @NonNull
  public final TextView DNSAdress;

  @NonNull
  public final ImageView barImageView;

  @NonNull
  public final AppCompatButton btnShareResults;

  @NonNull
  public final Button btnSpeed;

  @NonNull
  public final LinearLayout chartDownload;

  @NonNull
  public final LinearLayout chartPing;

  @NonNull
  public final LinearLayout chartUpload;

  @NonNull
  public final AppBarLayout chooseAppBarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView downloadMs;

  @NonNull
  public final Guideline guideline47;

  @NonNull
  public final Guideline guideline48;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guideline51;

  @NonNull
  public final Guideline guideline52;

  @NonNull
  public final Guideline guideline54;

  @NonNull
  public final Guideline guideline55;

  @NonNull
  public final Guideline guideline56;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView pingMs;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final MaterialToolbar speedAppBar;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final TextView uploadMs;

  @Bindable
  public DialogViewModel mDialogViewModel;

  /**
   * Receives views the subclass has already located, in this fixed parameter order. Swapping two
   * arguments of the same type, such as two Guidelines, would still compile but point a field at
   * the wrong view.
   */
  public ActivitySpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView DNSAdress, ImageView barImageView, AppCompatButton btnShareResults, Button btnSpeed,
      LinearLayout chartDownload, LinearLayout chartPing, LinearLayout chartUpload,
      AppBarLayout chooseAppBarLayout, ConstraintLayout constraintLayout2, TextView downloadMs,
      Guideline guideline47, Guideline guideline48, Guideline guideline50, Guideline guideline51,
      Guideline guideline52, Guideline guideline54, Guideline guideline55, Guideline guideline56,
      ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2,
      LinearLayout linearLayout3, TextView pingMs, ConstraintLayout relativeLayout,
      MaterialToolbar speedAppBar, TextView tvDownload, TextView tvPing, TextView tvUpload,
      TextView uploadMs) {
    // Must come first, as Java requires; the base class keeps the component and the root view that
    // getRoot later returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.DNSAdress = DNSAdress;
    this.barImageView = barImageView;
    this.btnShareResults = btnShareResults;
    this.btnSpeed = btnSpeed;
    this.chartDownload = chartDownload;
    this.chartPing = chartPing;
    this.chartUpload = chartUpload;
    this.chooseAppBarLayout = chooseAppBarLayout;
    this.constraintLayout2 = constraintLayout2;
    this.downloadMs = downloadMs;
    this.guideline47 = guideline47;
    this.guideline48 = guideline48;
    this.guideline50 = guideline50;
    this.guideline51 = guideline51;
    this.guideline52 = guideline52;
    this.guideline54 = guideline54;
    this.guideline55 = guideline55;
    this.guideline56 = guideline56;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.pingMs = pingMs;
    this.relativeLayout = relativeLayout;
    this.speedAppBar = speedAppBar;
    this.tvDownload = tvDownload;
    this.tvPing = tvPing;
    this.tvUpload = tvUpload;
    this.uploadMs = uploadMs;
  }

  /**
   * The subclass implements this, and the getter below reads the same mDialogViewModel field, so
   * callers get back whatever the implementation stores.
   */
  public abstract void setDialogViewModel(@Nullable DialogViewModel dialogViewModel);

  @Nullable
  public DialogViewModel getDialogViewModel() {
    return mDialogViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false the parent only supplies layout
   * params, and the returned binding's root stays detached.
   */
  @NonNull
  public static ActivitySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, so the root gets no parent layout
   * params.
   */
  @NonNull
  public static ActivitySpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths that take a parent end here; a null component is allowed and leaves the
   * binding without a custom component.
   */
  @NonNull
  @Deprecated
  public static ActivitySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeedBinding>inflateInternal(inflater, R.layout.activity_speed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach are fixed here, matching the single-argument inflate above.
    return ViewDataBinding.<ActivitySpeedBinding>inflateInternal(inflater, R.layout.activity_speed, null, false, component);
  }

  /**
   * For a view already inflated from activity_speed; the lookup uses the default component.
   */
  public static ActivitySpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves a binding for R.layout.activity_speed from the view, and the
    // cast narrows its ViewDataBinding result to this type.
    return (ActivitySpeedBinding)bind(component, view, R.layout.activity_speed);
  }
}
