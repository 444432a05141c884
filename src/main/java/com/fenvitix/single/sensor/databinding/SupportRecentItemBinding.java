/*
 * Gives typed access to a recent support request row. Besides the item set through setItem and
 * read through getItem, it exposes contentLayout so the screen can change that layout directly.
 * inflate and bind build or attach the binding for the support_recent_item layout.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.remote.model.payload.STSupportPayload;
import com.fenvitix.single.sensor.R;

/**
 * Views of a recent support request row; the screen sets the background by status.
 */
public abstract class SupportRecentItemBinding extends ViewDataBinding {

    /**
     * Passed in by the subclass from the slot mapped to R.id.content_layout; it is final, so it
     * names the same layout for the binding's whole life.
     */
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Null until setItem runs; the subclass then reads the title, area and desc from it.
     */
    @Bindable
    protected STSupportPayload mItem;

    protected SupportRecentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }

    public abstract void setItem(@Nullable STSupportPayload item);

    @Nullable
    public STSupportPayload getItem() {
        return mItem;
    }

    @NonNull
    public static SupportRecentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SupportRecentItemBinding>inflateInternal(inflater, R.layout.support_recent_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SupportRecentItemBinding bind(@NonNull View view) {
        return (SupportRecentItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.support_recent_item);
    }
}
