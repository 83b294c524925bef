/*
 * Connects the views of R.layout.fragment_find_fastest with two observable view-model slots
 * through the data-binding library rather than plain view lookup. The static inflate and bind
 * methods resolve a binding component, defaulting to DataBindingUtil's, and delegate to
 * ViewDataBinding, which returns an instance of this type. The view-model setters are abstract, so
 * they are reached through a concrete subclass instance. The getters only read the @Bindable
 * fields, which stay null until set.
 */
package tr.com.sytavex.dnschanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tr.com.sytavex.dnschanger.R;
import tr.com.sytavex.dnschanger.ad.AdmostManagerViewModel;
import tr.com.sytavex.dnschanger.view.findfastest.DnsTestViewModel;

public abstract class FragmentFindFastestBinding extends ViewDataBinding {
  @NonNull
  public final Button choseButtonConnectFindfastest;

  @NonNull
  public final Button connectDnsButton;

  @NonNull
  public final Guideline guideline46;

  @NonNull
  public final Guideline guideline53;

  @NonNull
  public final ImageView imageViewFlight;

  @NonNull
  public final LinearLayout mRectBanner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewCountServer;

  /**
   * Public and mutable, so the value may be null before the matching setter runs;
   * getViewModelDnsTest returns it as is.
   */
  @Bindable
  public DnsTestViewModel mViewModelDnsTest;

  @Bindable
  public AdmostManagerViewModel mViewModelAdmost;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then stores the view
   * references it is handed.
   */
  public FragmentFindFastestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button choseButtonConnectFindfastest, Button connectDnsButton, Guideline guideline46,
      Guideline guideline53, ImageView imageViewFlight, LinearLayout mRectBanner,
      ProgressBar progressBar, RecyclerView recyclerView, TextView textViewCountServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choseButtonConnectFindfastest = choseButtonConnectFindfastest;
    this.connectDnsButton = connectDnsButton;
    this.guideline46 = guideline46;
    this.guideline53 = guideline53;
    this.imageViewFlight = imageViewFlight;
    this.mRectBanner = mRectBanner;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textViewCountServer = textViewCountServer;
  }

  /**
   * Abstract; the behaviour of assigning the view model is defined by the subclass that implements
   * it.
   */
  public abstract void setViewModelDnsTest(@Nullable DnsTestViewModel viewModelDnsTest);

  @Nullable
  public DnsTestViewModel getViewModelDnsTest() {
    return mViewModelDnsTest;
  }

  public abstract void setViewModelAdmost(@Nullable AdmostManagerViewModel viewModelAdmost);

  @Nullable
  public AdmostManagerViewModel getViewModelAdmost() {
    return mViewModelAdmost;
  }

  @NonNull
  public static FragmentFindFastestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so it behaves like the
    // four-argument overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFindFastestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the delegate passes a null root and false for attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFindFastestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindFastestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_find_fastest and creates the binding with the given
    // component. With attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentFindFastestBinding>inflateInternal(inflater, R.layout.fragment_find_fastest, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFindFastestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the overload above, with a null root and no attachment.
    return ViewDataBinding.<FragmentFindFastestBinding>inflateInternal(inflater, R.layout.fragment_find_fastest, null, false, component);
  }

  @Deprecated
  public static FragmentFindFastestBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast; view must come from
    // fragment_find_fastest for the cast to hold.
    return (FragmentFindFastestBinding)bind(component, view, R.layout.fragment_find_fastest);
  }
}
