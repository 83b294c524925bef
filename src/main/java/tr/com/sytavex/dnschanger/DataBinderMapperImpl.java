/*
 * Turns layout ids and root-view tags into binding objects for this app's data-binding layouts.
 * getDataBinder first declines layouts absent from LAYOUT_TAGS, then requires the root view's tag
 * to name that same layout, and only then constructs the matching *BindingImpl. getLayoutId
 * answers the opposite question, from a tag to its layout id, using the same table.
 * convertBrIdToString gives names for variable ids, and no dependent mappers are declared.
 */
package tr.com.sytavex.dnschanger;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tr.com.sytavex.dnschanger.databinding.ActivityMainBindingImpl;
import tr.com.sytavex.dnschanger.databinding.ActivityPremiumBindingImpl;
import tr.com.sytavex.dnschanger.databinding.ActivitySettingsBindingImpl;
import tr.com.sytavex.dnschanger.databinding.ActivitySpeedBindingImpl;
import tr.com.sytavex.dnschanger.databinding.FragmentFindFastestBindingImpl;
import tr.com.sytavex.dnschanger.databinding.RecylerviewDnsSpeedTestItemBindingImpl;

/**
 * Maps each data-binding layout to its *BindingImpl, checking the root tag that the layout
 * carries (layout/name_0).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are the tags carried by each layout's root view, and values are layout ids; for example,
   * a root tagged layout/activity_speed_0 maps to R.layout.activity_speed.
   */
  private static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<String, Integer>();
  static {
    LAYOUT_TAGS.put("layout/activity_main_0", R.layout.activity_main);
    LAYOUT_TAGS.put("layout/activity_premium_0", R.layout.activity_premium);
    LAYOUT_TAGS.put("layout/activity_settings_0", R.layout.activity_settings);
    LAYOUT_TAGS.put("layout/activity_speed_0", R.layout.activity_speed);
    LAYOUT_TAGS.put("layout/fragment_find_fastest_0", R.layout.fragment_find_fastest);
    LAYOUT_TAGS.put("layout/recylerview_dns_speed_test_item_0", R.layout.recylerview_dns_speed_test_item);
  }

  /**
   * Variable ids to names; id 1 has no entry, so convertBrIdToString(1) returns null, like any
   * other unlisted id.
   */
  private static final SparseArray<String> BR_NAMES = new SparseArray<String>();
  static {
    BR_NAMES.put(0, "_all");
    BR_NAMES.put(2, "dialogViewModel");
    BR_NAMES.put(3, "mainViewModel");
    BR_NAMES.put(4, "viewModelAdmost");
    BR_NAMES.put(5, "viewModelDnsTest");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    final Object tag = view.getTag();
    // Returning null lets other mappers handle layouts this one does not own; containsValue scans
    // all six entries.
    if (!LAYOUT_TAGS.containsValue(layoutId)) {
      return null;
    }
    // A missing tag, an unknown tag, or a tag naming another layout all throw; for example, a view
    // tagged layout/activity_main_0 passed with R.layout.activity_speed fails the last test.
    if (tag == null || LAYOUT_TAGS.get(tag) == null || LAYOUT_TAGS.get(tag) != layoutId) {
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.activity_main) return new ActivityMainBindingImpl(component, view);
    if (layoutId == R.layout.activity_premium) return new ActivityPremiumBindingImpl(component, view);
    if (layoutId == R.layout.activity_settings) return new ActivitySettingsBindingImpl(component, view);
    if (layoutId == R.layout.activity_speed) return new ActivitySpeedBindingImpl(component, view);
    if (layoutId == R.layout.fragment_find_fastest) return new FragmentFindFastestBindingImpl(component, view);
    // Only recylerview_dns_speed_test_item can reach this line, because the checks above limit
    // layoutId to the six ids in LAYOUT_TAGS.
    return new RecylerviewDnsSpeedTestItemBindingImpl(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is bound from several root views, so null lets other mappers try.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unregistered tag gives 0, which is never a valid resource id.
    Integer layoutId = tag == null ? null : LAYOUT_TAGS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BR_NAMES.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Empty, so this mapper pulls in no other mappers.
    return new ArrayList<DataBinderMapper>(0);
  }
}
