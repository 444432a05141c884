/*
 * Exposes the title and subtitle text views of a library row along with one bindable model item.
 * Subclasses implement setModel. getModel returns the last value stored in mModel, or null before
 * any assignment. inflate builds the row from lib_list_item, and bind wraps a tree that already
 * exists.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.about.STLibraryItem;
import com.fenvitix.single.sensor.R;

/**
 * Views of a third-party library row: name and licence text.
 */
public abstract class LibListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @Bindable
    protected STLibraryItem mModel;

    /**
     * The subtitle comes before the title in this parameter list; swapping the arguments would
     * route each text to the other label.
     */
    protected LibListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView subtitle
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Accepts null; the subclass decides how the row shows a missing model.
     */
    public abstract void setModel(@Nullable STLibraryItem model);

    @Nullable
    public STLibraryItem getModel() {
        return mModel;
    }

    @NonNull
    public static LibListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is false, root is used only for layout parameters and the new tree is
        // returned unattached.
        return ViewDataBinding.<LibListItemBinding>inflateInternal(inflater, R.layout.lib_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LibListItemBinding bind(@NonNull View view) {
        // The view must be the root of a lib_list_item tree for the cast to hold.
        return (LibListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.lib_list_item);
    }
}
