/*
 * Declares the view handles and the STMaterialInfo item variable for a change log material row
 * with a thumbnail, and creates instances from the change_log_material_with_photo_item layout. The
 * two static methods either inflate a new tree or bind to one already inflated, both with the
 * default binding component. The object they return is a subclass that implements setItem and
 * writes the item's texts into the row.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.stager.STMaterialInfo;
import com.fenvitix.single.sensor.R;

/**
 * Views of a summary material row with a thumbnail.
 */
public abstract class ChangeLogMaterialWithPhotoItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView materialImageView;
    @NonNull
    public final TextView qtyLabel;
    @NonNull
    public final CardView thumbnailCardView;
    /**
     * Null until setItem is called; getItem returns this reference as it is.
     */
    @Bindable
    protected STMaterialInfo mItem;

    protected ChangeLogMaterialWithPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView materialImageView
        , TextView qtyLabel
        , CardView thumbnailCardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.materialImageView = materialImageView;
        this.qtyLabel = qtyLabel;
        this.thumbnailCardView = thumbnailCardView;
    }

    public abstract void setItem(@Nullable STMaterialInfo item);

    @Nullable
    public STMaterialInfo getItem() {
        return mItem;
    }

    @NonNull
    public static ChangeLogMaterialWithPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the row to a parent.
        return ViewDataBinding.<ChangeLogMaterialWithPhotoItemBinding>inflateInternal(inflater, R.layout.change_log_material_with_photo_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangeLogMaterialWithPhotoItemBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from change_log_material_with_photo_item.
        return (ChangeLogMaterialWithPhotoItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.change_log_material_with_photo_item);
    }
}
