/*
 * Gives typed access to the twenty views of one stop row. They are date, time, to, end date and
 * end time labels; a sequence label with top and bottom line views; title, subtitle, comment and
 * accessory labels; several layouts; and four SlideToActView sliders from the slidetoact library.
 * The static factories inflate shipment_details_list_item_stop or attach to an existing root
 * through ViewDataBinding, which builds the subclass and fills every field via the protected
 * constructor. Callers then set texts, visibility and slider state on these fields.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.sensor.R;
import com.ncorti.slidetoact.SlideToActView;

/**
 * Views of one stop in the shipment detail list: date range, sequence line, title and the pickup/delivery sliders.
 */
public abstract class ShipmentDetailsListItemStopBinding extends ViewDataBinding {

    @NonNull
    public final TextView accessoryLabel;
    @NonNull
    public final TextView commentLabel;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView dateLabel;
    /**
     * SlideToActView comes from an outside library; the layout must declare this exact class at
     * the mapped slot or the subclass cast fails.
     */
    @NonNull
    public final SlideToActView deliveryButton;
    @NonNull
    public final SlideToActView deliveryGrayButton;
    @NonNull
    public final TextView endDateLabel;
    @NonNull
    public final TextView endTimeLabel;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout lineSequenceLayout;
    @NonNull
    public final SlideToActView pickupButton;
    @NonNull
    public final SlideToActView pickupGrayButton;
    @NonNull
    public final TextView sequenceLabel;
    @NonNull
    public final RelativeLayout sliderButtonLayout;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView timeLabel;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView toLabel;
    /**
     * A plain View, so only properties such as size, color or visibility apply, not text.
     */
    @NonNull
    public final View verticalLineBottomView;
    @NonNull
    public final View verticalLineTopView;

    /**
     * Parameters come in alphabetical order and the subclass supplies them by position. Reordering
     * here without the same reordering there assigns views to the wrong fields. Same-typed
     * neighbours such as dateLabel and endDateLabel would then swap silently, with no cast to
     * catch it.
     */
    protected ShipmentDetailsListItemStopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accessoryLabel
        , TextView commentLabel
        , LinearLayout contentLayout
        , TextView dateLabel
        , SlideToActView deliveryButton
        , SlideToActView deliveryGrayButton
        , TextView endDateLabel
        , TextView endTimeLabel
        , LinearLayout leftLayout
        , LinearLayout lineSequenceLayout
        , SlideToActView pickupButton
        , SlideToActView pickupGrayButton
        , TextView sequenceLabel
        , RelativeLayout sliderButtonLayout
        , TextView subtitleLabel
        , TextView timeLabel
        , TextView titleLabel
        , TextView toLabel
        , View verticalLineBottomView
        , View verticalLineTopView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accessoryLabel = accessoryLabel;
        this.commentLabel = commentLabel;
        this.contentLayout = contentLayout;
        this.dateLabel = dateLabel;
        this.deliveryButton = deliveryButton;
        this.deliveryGrayButton = deliveryGrayButton;
        this.endDateLabel = endDateLabel;
        this.endTimeLabel = endTimeLabel;
        this.leftLayout = leftLayout;
        this.lineSequenceLayout = lineSequenceLayout;
        this.pickupButton = pickupButton;
        this.pickupGrayButton = pickupGrayButton;
        this.sequenceLabel = sequenceLabel;
        this.sliderButtonLayout = sliderButtonLayout;
        this.subtitleLabel = subtitleLabel;
        this.timeLabel = timeLabel;
        this.titleLabel = titleLabel;
        this.toLabel = toLabel;
        this.verticalLineBottomView = verticalLineBottomView;
        this.verticalLineTopView = verticalLineTopView;
    }

    /**
     * Uses the default binding component. root lends layout parameters and becomes the parent only
     * when attachToRoot is true.
     */
    @NonNull
    public static ShipmentDetailsListItemStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload taking an explicit component. Like the other inflate forms it passes the
     * same layout id, so it always yields this binding type.
     */
    @NonNull
    @Deprecated
    public static ShipmentDetailsListItemStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShipmentDetailsListItemStopBinding>inflateInternal(inflater, R.layout.shipment_details_list_item_stop, root, attachToRoot, component);
    }
    @NonNull
    public static ShipmentDetailsListItemStopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, leaving the caller to add the row to a
     * container.
     */
    @NonNull
    @Deprecated
    public static ShipmentDetailsListItemStopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShipmentDetailsListItemStopBinding>inflateInternal(inflater, R.layout.shipment_details_list_item_stop, null, false, component);
    }
    /**
     * For a row inflated by other means; the view must be the root of this same layout.
     */
    @NonNull
    public static ShipmentDetailsListItemStopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShipmentDetailsListItemStopBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShipmentDetailsListItemStopBinding)bind(component, view, R.layout.shipment_details_list_item_stop);
    }
}
