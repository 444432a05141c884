/*
 * Declares the view references and the bindable item for the change_log_damage_photo_item layout:
 * a description label, a thumbnail card with an image view, a container and the root. It also
 * provides static inflate and bind factories. The non-deprecated factories add the default
 * component from DataBindingUtil and pass to the deprecated overloads, which call ViewDataBinding
 * with this layout id. Concrete subclasses implement setItem and decide which views follow the
 * item.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.model.v4.stager.item.STChangeLogDamagePhotoItem;
import com.fenvitix.single.sensor.R;

public abstract class ChangeLogDamagePhotoItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final TextView descLabel;

    @NonNull
    public final ImageView materialImageView;

    /**
     * The card and the image inside it are exposed as fields, so the code that owns this binding
     * can load a thumbnail directly.
     */
    @NonNull
    public final CardView thumbnailCardView;

    @NonNull
    public final LinearLayout wvLayout;

    /**
     * This is the item given to setItem, kept for the subclass's bind pass and returned by
     * getItem.
     */
    @Bindable
    protected STChangeLogDamagePhotoItem mItem;

    protected ChangeLogDamagePhotoItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout containerLayout, TextView descLabel,
            ImageView materialImageView, CardView thumbnailCardView, LinearLayout wvLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.descLabel = descLabel;
        this.materialImageView = materialImageView;
        this.thumbnailCardView = thumbnailCardView;
        this.wvLayout = wvLayout;
    }

    /**
     * The subclass must store the item and schedule a rebind. Null clears the bound text.
     */
    public abstract void setItem(@Nullable STChangeLogDamagePhotoItem item);

    @Nullable
    public STChangeLogDamagePhotoItem getItem() {
        return mItem;
    }

    @NonNull
    public static ChangeLogDamagePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so this call behaves the same as the component overload
        // with DataBindingUtil's default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChangeLogDamagePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root before the binding is
        // returned.
        return ViewDataBinding.<ChangeLogDamagePhotoItemBinding>inflateInternal(inflater, R.layout.change_log_damage_photo_item, root, attachToRoot, component);
    }

    @NonNull
    public static ChangeLogDamagePhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChangeLogDamagePhotoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root has no layout parameters from a container until
        // the caller adds it to one.
        return ViewDataBinding.<ChangeLogDamagePhotoItemBinding>inflateInternal(inflater, R.layout.change_log_damage_photo_item, null, false, component);
    }

    public static ChangeLogDamagePhotoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChangeLogDamagePhotoItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Attaches to a view that is already inflated. The view must come from this layout, since
        // the layout id is passed along.
        return (ChangeLogDamagePhotoItemBinding)bind(component, view, R.layout.change_log_damage_photo_item);
    }
}
