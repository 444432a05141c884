/*
 * Declares the typed handle for a request log row. It exposes the arrow ImageView by id, holds the
 * STRequestLogEntity whose fields the subclass shows, and provides static inflate and bind
 * factories that use the library's default binding component.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.local.entity.STRequestLogEntity;
import com.fenvitix.single.sensor.R;

/**
 * Views of a request log row; the screen sets the arrow icon.
 */
public abstract class LogListItemLayoutBinding extends ViewDataBinding {

    /**
     * Assigned from the mapped views in the constructor. No binding expression touches it, so its
     * content is left to callers.
     */
    @NonNull
    public final ImageView arrayIcon;
    /**
     * Stays null until setLogItem runs; getLogItem returns the same reference.
     */
    @Bindable
    protected STRequestLogEntity mLogItem;

    protected LogListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrayIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrayIcon = arrayIcon;
    }

    public abstract void setLogItem(@Nullable STRequestLogEntity logItem);

    @Nullable
    public STRequestLogEntity getLogItem() {
        return mLogItem;
    }

    @NonNull
    public static LogListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a parent given, the new row is added to that parent;
        // otherwise it is only created.
        return ViewDataBinding.<LogListItemLayoutBinding>inflateInternal(inflater, R.layout.log_list_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LogListItemLayoutBinding bind(@NonNull View view) {
        return (LogListItemLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.log_list_item_layout);
    }
}
