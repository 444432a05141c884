/*
 * Gives typed access to the tap-for-more row. inflate creates the support_issue_tap_for_more_item
 * layout with its binding, and bind wraps an already inflated view. setItem passes in a
 * STSupportIntelliTapMoreItem that the subclass shows, and getItem just returns the stored mItem.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.support.item.STSupportIntelliTapMoreItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the tap-for-more row of the self-help list.
 */
public abstract class SupportIssueTapForMoreItemBinding extends ViewDataBinding {

    /**
     * Set only through setItem; it stays null until then, which the subclass turns into a null
     * title and subtitle.
     */
    @Bindable
    protected STSupportIntelliTapMoreItem mItem;

    protected SupportIssueTapForMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable STSupportIntelliTapMoreItem item);

    @Nullable
    public STSupportIntelliTapMoreItem getItem() {
        return mItem;
    }

    @NonNull
    public static SupportIssueTapForMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SupportIssueTapForMoreItemBinding>inflateInternal(inflater, R.layout.support_issue_tap_for_more_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SupportIssueTapForMoreItemBinding bind(@NonNull View view) {
        // The shared bind returns the base binding type, hence the cast to this class.
        return (SupportIssueTapForMoreItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.support_issue_tap_for_more_item);
    }
}
