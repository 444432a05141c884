package com.fenvitix.single.ui.callback;

import com.fenvitix.single.data.model.shipment.timeline.STShipmentTimelineItem;
import com.ncorti.slidetoact.SlideToActView;

/**
 * Slider completion on a row of the shipment timeline.
 */
public interface STShipmentTimelineAdapterCallback {
    void onSliderDidSlided(STShipmentTimelineItem timelineItem, SlideToActView slider);

    void onGreySliderDidSlided(STShipmentTimelineItem timelineItem, SlideToActView slider);
}
