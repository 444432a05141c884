/*
 * Declares the edit ETA row binding. It has public handles for the ETA field and the notify
 * button, the model read by the subclass, and inflate and bind factories for the
 * notify_edit_eta_list_item layout. The two public fields keep the same views for the life of the
 * binding, so listeners set on them keep working across model changes.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.notify.item.STNotifyEditEtaItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the edit ETA row of the notify screen; the screen reads the field and handles the button.
 */
public abstract class NotifyEditEtaListItemBinding extends ViewDataBinding {

    /**
     * A rebind sets its text from the model, replacing any typed input that differs from the model
     * value.
     */
    @NonNull
    public final EditText editEtaField;
    @NonNull
    public final Button notifyButton;
    /**
     * Null until setModel stores one.
     */
    @Bindable
    protected STNotifyEditEtaItem mModel;

    protected NotifyEditEtaListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editEtaField
        , Button notifyButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editEtaField = editEtaField;
        this.notifyButton = notifyButton;
    }

    public abstract void setModel(@Nullable STNotifyEditEtaItem model);

    @Nullable
    public STNotifyEditEtaItem getModel() {
        return mModel;
    }

    @NonNull
    public static NotifyEditEtaListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<NotifyEditEtaListItemBinding>inflateInternal(inflater, R.layout.notify_edit_eta_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotifyEditEtaListItemBinding bind(@NonNull View view) {
        return (NotifyEditEtaListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notify_edit_eta_list_item);
    }
}
