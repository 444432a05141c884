/*
 * Binds support_basic_title_item to a STSupportBasicInfoTitleItem and exposes the editable field
 * as titleField. The subclass constructor supplies the field, and its setItem fills mItem, which
 * getItem returns.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.support.item.STSupportBasicInfoTitleItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of the title field row of the support basic info.
 */
public abstract class SupportBasicTitleItemBinding extends ViewDataBinding {

    /**
     * The text box the user edits; on each rebind the subclass writes its text, hint and enabled
     * state from the item.
     */
    @NonNull
    public final EditText titleField;
    /**
     * Null until setItem is called.
     */
    @Bindable
    protected STSupportBasicInfoTitleItem mItem;

    protected SupportBasicTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText titleField
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleField = titleField;
    }

    public abstract void setItem(@Nullable STSupportBasicInfoTitleItem item);

    @Nullable
    public STSupportBasicInfoTitleItem getItem() {
        return mItem;
    }

    /**
     * Inflates with the default binding component. With attachToRoot true the new view is added to
     * root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static SupportBasicTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SupportBasicTitleItemBinding>inflateInternal(inflater, R.layout.support_basic_title_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SupportBasicTitleItemBinding bind(@NonNull View view) {
        return (SupportBasicTitleItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.support_basic_title_item);
    }
}
