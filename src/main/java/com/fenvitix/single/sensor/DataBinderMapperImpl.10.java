package com.fenvitix.single.sensor;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenvitix.single.sensor.databinding.StepShipmentWeightDimItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SupportAttachmentAddItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SupportAttachmentLogItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SupportAttachmentScreenshotItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SupportAttachmentTitleItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SupportBasicSelectionItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SupportBasicTitleItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SupportIssueIntelliSenseHeaderItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SupportIssueItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SupportIssueMoreTitleItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SupportIssueTapForMoreItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SupportIssueTroubleshootingHeaderItemBindingImpl;
import com.fenvitix.single.sensor.databinding.SupportRecentItemBindingImpl;
import com.fenvitix.single.sensor.databinding.TitleListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.TitleListItemWithButtonBindingImpl;
import com.fenvitix.single.sensor.databinding.TransportOrderChildListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.TransportOrderFilterLayoutBindingImpl;
import com.fenvitix.single.sensor.databinding.TransportOrderListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.TzDeviceListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.WhatsNewListItemBindingImpl;
import com.fenvitix.single.sensor.databinding.WhatsNewTitleItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Localized ids 401 to 421 must stay inside 401..450 so the block arithmetic in getDataBinder
   * routes them to internalGetViewDataBinding8. Ids must be unique and above 0, because 0 is the
   * "unknown" value of the lookup.
   */
  private static final int LAYOUT_STEPSHIPMENTWEIGHTDIMITEM = 401;

  private static final int LAYOUT_SUPPORTATTACHMENTADDITEM = 402;

  private static final int LAYOUT_SUPPORTATTACHMENTLOGITEM = 403;

  private static final int LAYOUT_SUPPORTATTACHMENTSCREENSHOTITEM = 404;

  private static final int LAYOUT_SUPPORTATTACHMENTTITLEITEM = 405;

  private static final int LAYOUT_SUPPORTBASICSELECTIONITEM = 406;

  private static final int LAYOUT_SUPPORTBASICTITLEITEM = 407;

  private static final int LAYOUT_SUPPORTISSUEINTELLISENSEHEADERITEM = 408;

  private static final int LAYOUT_SUPPORTISSUEITEM = 409;

  private static final int LAYOUT_SUPPORTISSUEMORETITLEITEM = 410;

  private static final int LAYOUT_SUPPORTISSUETAPFORMOREITEM = 411;

  private static final int LAYOUT_SUPPORTISSUETROUBLESHOOTINGHEADERITEM = 412;

  private static final int LAYOUT_SUPPORTRECENTITEM = 413;

  private static final int LAYOUT_TITLELISTITEM = 414;

  private static final int LAYOUT_TITLELISTITEMWITHBUTTON = 415;

  private static final int LAYOUT_TRANSPORTORDERCHILDLISTITEM = 416;

  private static final int LAYOUT_TRANSPORTORDERFILTERLAYOUT = 417;

  private static final int LAYOUT_TRANSPORTORDERLISTITEM = 418;

  private static final int LAYOUT_TZDEVICELISTITEM = 419;

  private static final int LAYOUT_WHATSNEWLISTITEM = 420;

  private static final int LAYOUT_WHATSNEWTITLEITEM = 421;

  /**
   * The initial capacity of 421 only sizes the array. Lookups for keys that were never put still
   * return 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(421);

  /**
   * Handles localized ids 401 to 450. Each case checks that the view's tag names the matching
   * layout with the "_0" suffix before building its binding. A mismatched tag throws instead of
   * returning null. This catches a view inflated from a different layout or configuration.
   */
  private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      case  LAYOUT_STEPSHIPMENTWEIGHTDIMITEM: {
        if ("layout/step_shipment_weight_dim_item_0".equals(tag)) {
          return new StepShipmentWeightDimItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_shipment_weight_dim_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTATTACHMENTADDITEM: {
        if ("layout/support_attachment_add_item_0".equals(tag)) {
          return new SupportAttachmentAddItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_attachment_add_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTATTACHMENTLOGITEM: {
        if ("layout/support_attachment_log_item_0".equals(tag)) {
          return new SupportAttachmentLogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_attachment_log_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTATTACHMENTSCREENSHOTITEM: {
        if ("layout/support_attachment_screenshot_item_0".equals(tag)) {
          return new SupportAttachmentScreenshotItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_attachment_screenshot_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTATTACHMENTTITLEITEM: {
        if ("layout/support_attachment_title_item_0".equals(tag)) {
          return new SupportAttachmentTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_attachment_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTBASICSELECTIONITEM: {
        if ("layout/support_basic_selection_item_0".equals(tag)) {
          return new SupportBasicSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_basic_selection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTBASICTITLEITEM: {
        if ("layout/support_basic_title_item_0".equals(tag)) {
          return new SupportBasicTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_basic_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTISSUEINTELLISENSEHEADERITEM: {
        if ("layout/support_issue_intelli_sense_header_item_0".equals(tag)) {
          return new SupportIssueIntelliSenseHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_issue_intelli_sense_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTISSUEITEM: {
        if ("layout/support_issue_item_0".equals(tag)) {
          return new SupportIssueItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_issue_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTISSUEMORETITLEITEM: {
        if ("layout/support_issue_more_title_item_0".equals(tag)) {
          return new SupportIssueMoreTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_issue_more_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTISSUETAPFORMOREITEM: {
        if ("layout/support_issue_tap_for_more_item_0".equals(tag)) {
          return new SupportIssueTapForMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_issue_tap_for_more_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTISSUETROUBLESHOOTINGHEADERITEM: {
        if ("layout/support_issue_troubleshooting_header_item_0".equals(tag)) {
          return new SupportIssueTroubleshootingHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_issue_troubleshooting_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPPORTRECENTITEM: {
        if ("layout/support_recent_item_0".equals(tag)) {
          return new SupportRecentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for support_recent_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLELISTITEM: {
        if ("layout/title_list_item_0".equals(tag)) {
          return new TitleListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLELISTITEMWITHBUTTON: {
        if ("layout/title_list_item_with_button_0".equals(tag)) {
          return new TitleListItemWithButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_list_item_with_button is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSPORTORDERCHILDLISTITEM: {
        if ("layout/transport_order_child_list_item_0".equals(tag)) {
          return new TransportOrderChildListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transport_order_child_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSPORTORDERFILTERLAYOUT: {
        if ("layout/transport_order_filter_layout_0".equals(tag)) {
          return new TransportOrderFilterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transport_order_filter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSPORTORDERLISTITEM: {
        if ("layout/transport_order_list_item_0".equals(tag)) {
          return new TransportOrderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transport_order_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TZDEVICELISTITEM: {
        if ("layout/tz_device_list_item_0".equals(tag)) {
          return new TzDeviceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tz_device_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WHATSNEWLISTITEM: {
        if ("layout/whats_new_list_item_0".equals(tag)) {
          return new WhatsNewListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for whats_new_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WHATSNEWTITLEITEM: {
        if ("layout/whats_new_title_item_0".equals(tag)) {
          return new WhatsNewTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for whats_new_title_item is invalid. Received: " + tag);
      }
    }
    // An id inside this block with no case returns null rather than throwing.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means "not a layout of this
    // module" and the method falls through to null. Any localized id must therefore be 1 or more.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Binding needs the layout tag to pick the right implementation. An untagged view is a hard
      // error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50, each handled by its own method
      switch((localizedLayoutId - 1) / 50) {
        // Worked example of the block split: (401 - 1) / 50 = 8 and (421 - 1) / 50 = 8, so every
        // constant declared here lands in internalGetViewDataBinding8. An id of 451 or more gives
        // block 9, which has no case and returns null.
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        case 7:
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        case 8:
          return internalGetViewDataBinding8(component, view, localizedLayoutId, tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers treat both as "not
    // found".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded: a missing key yields 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the value stored in InnerBrLookup.sKeys for localId with no fallback.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. Each handles the layouts and ids of its own
    // library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
    return result;
  }

  /**
   * Tag-to-layout-id table read by getLayoutId. The keys are layout tag strings, such as
   * "layout/tz_device_list_item_0" for the tz_device_list_item case above. Missing keys resolve to
   * 0.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(421);
  }
}
