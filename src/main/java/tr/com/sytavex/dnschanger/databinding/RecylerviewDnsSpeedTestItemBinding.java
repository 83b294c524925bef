/*
 * Abstract data binding for one speed-test row. It exposes the row's card, texts, radio button and
 * icons as final fields and leaves the binding work to RecylerviewDnsSpeedTestItemBindingImpl,
 * which fills these fields from the mapped view array. Both factories go through data binding's
 * layout mapping, so inflate and bind reach DataBinderMapperImpl.getDataBinder, which checks the
 * root tag before constructing the Impl.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import tr.com.sytavex.dnschanger.R;

/**
 * View references for one row of the find-fastest result list (recylerview_dns_speed_test_item).
 * The layout declares no variables.
 */
public abstract class RecylerviewDnsSpeedTestItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final RelativeLayout expandedView;

  @NonNull
  public final ImageView imageViewStar;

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
  public final TextView textViewMs;

  @NonNull
  public final TextView tvV41;

  @NonNull
  public final TextView tvV42;

  @NonNull
  public final TextView tvV61;

  @NonNull
  public final TextView tvV62;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0
   * because nothing is observed.
   */
  protected RecylerviewDnsSpeedTestItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardLayout, ImageView chevron,
      RelativeLayout expandedView, ImageView imageViewStar, RadioButton radioButton,
      TextView textViewDnsLongDesc, TextView textViewDnsName, TextView textViewDnsShortDesc,
      TextView textViewIpv6Title, TextView textViewMs, TextView tvV41, TextView tvV42,
      TextView tvV61, TextView tvV62) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.chevron = chevron;
    this.expandedView = expandedView;
    this.imageViewStar = imageViewStar;
    this.radioButton = radioButton;
    this.textViewDnsLongDesc = textViewDnsLongDesc;
    this.textViewDnsName = textViewDnsName;
    this.textViewDnsShortDesc = textViewDnsShortDesc;
    this.textViewIpv6Title = textViewIpv6Title;
    this.textViewMs = textViewMs;
    this.tvV41 = tvV41;
    this.tvV42 = tvV42;
    this.tvV61 = tvV61;
    this.tvV62 = tvV62;
  }

  @NonNull
  public static RecylerviewDnsSpeedTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is set, and
    // binds it with the default DataBindingComponent.
    return ViewDataBinding.<RecylerviewDnsSpeedTestItemBinding>inflateInternal(inflater,
        R.layout.recylerview_dns_speed_test_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RecylerviewDnsSpeedTestItemBinding bind(@NonNull View view) {
    // The cast holds because the mapper returns RecylerviewDnsSpeedTestItemBindingImpl for this
    // layout id; a view whose tag is not layout/recylerview_dns_speed_test_item_0 makes the mapper
    // throw IllegalArgumentException instead.
    return (RecylerviewDnsSpeedTestItemBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.recylerview_dns_speed_test_item);
  }
}
