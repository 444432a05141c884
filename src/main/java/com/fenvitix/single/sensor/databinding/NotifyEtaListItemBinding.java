/*
 * Declares the ETA row binding. It has nine public view handles for the screen to wire up, the
 * model read by the subclass, and inflate and bind factories for the notify_eta_list_item layout.
 * Four of the handles, the three time buttons and the radio group, receive no model values in the
 * subclass and serve only as handles. The other five are also filled from the model on each
 * rebind.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.notify.item.STNotifyEtaItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the ETA row of the notify screen; the screen handles the buttons and the type change.
 */
public abstract class NotifyEtaListItemBinding extends ViewDataBinding {

    /**
     * Fixed for the life of the binding, so listeners set on these buttons survive model changes.
     */
    @NonNull
    public final Button button15;
    @NonNull
    public final Button button30;
    @NonNull
    public final Button button60;
    @NonNull
    public final RadioButton earlyRadioButton;
    /**
     * Its text is the model's edit ETA string.
     */
    @NonNull
    public final TextView editEtaLabel;
    @NonNull
    public final RadioButton lateRadioButton;
    /**
     * Both its text and its visibility come from the model on each rebind.
     */
    @NonNull
    public final Button onTimeButton;
    @NonNull
    public final RadioButton onTimeRadioButton;
    /**
     * Only a handle; no model value is written to the group itself.
     */
    @NonNull
    public final RadioGroup radioGroup;
    @Bindable
    protected STNotifyEtaItem mModel;

    protected NotifyEtaListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button15
        , Button button30
        , Button button60
        , RadioButton earlyRadioButton
        , TextView editEtaLabel
        , RadioButton lateRadioButton
        , Button onTimeButton
        , RadioButton onTimeRadioButton
        , RadioGroup radioGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button15 = button15;
        this.button30 = button30;
        this.button60 = button60;
        this.earlyRadioButton = earlyRadioButton;
        this.editEtaLabel = editEtaLabel;
        this.lateRadioButton = lateRadioButton;
        this.onTimeButton = onTimeButton;
        this.onTimeRadioButton = onTimeRadioButton;
        this.radioGroup = radioGroup;
    }

    public abstract void setModel(@Nullable STNotifyEtaItem model);

    @Nullable
    public STNotifyEtaItem getModel() {
        return mModel;
    }

    @NonNull
    public static NotifyEtaListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<NotifyEtaListItemBinding>inflateInternal(inflater, R.layout.notify_eta_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotifyEtaListItemBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from notify_eta_list_item.
        return (NotifyEtaListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notify_eta_list_item);
    }
}
