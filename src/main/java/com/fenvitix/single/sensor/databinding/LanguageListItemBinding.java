/*
 * Exposes the views of a language row, namely a flag image, a check image, a name label and a
 * divider view, together with one bindable value, the language entity. Subclasses must implement
 * setLanguage. getLanguage simply returns mLanguage, which is null until something assigns it.
 * inflate creates the row from the language_list_item layout, and bind wraps an existing tree of
 * that layout.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvitix.single.data.local.entity.lang.STLanguageEntity;
import com.fenvitix.single.sensor.R;

/**
 * Views of a language row: flag, name and check mark.
 */
public abstract class LanguageListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView flagImageView;
    /**
     * The check mark is typed as an ImageView, not a checkbox widget, so its checked look comes
     * from the image it shows.
     */
    @NonNull
    public final ImageView langCheckBox;
    @NonNull
    public final TextView langNameLabel;
    /**
     * A plain View with no text or image; callers can only change generic properties such as
     * visibility.
     */
    @NonNull
    public final View staticLine;
    @Bindable
    protected STLanguageEntity mLanguage;

    /**
     * Parameter order is flag, check, name, line; a subclass that passes the views in a different
     * order puts the wrong view in each field.
     */
    protected LanguageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView flagImageView
        , ImageView langCheckBox
        , TextView langNameLabel
        , View staticLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flagImageView = flagImageView;
        this.langCheckBox = langCheckBox;
        this.langNameLabel = langNameLabel;
        this.staticLine = staticLine;
    }

    /**
     * Accepts null. Where the entity lands and when the views refresh depend on the subclass.
     */
    public abstract void setLanguage(@Nullable STLanguageEntity language);

    @Nullable
    public STLanguageEntity getLanguage() {
        return mLanguage;
    }

    @NonNull
    public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is null, the new tree stays detached whatever attachToRoot says.
        return ViewDataBinding.<LanguageListItemBinding>inflateInternal(inflater, R.layout.language_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LanguageListItemBinding bind(@NonNull View view) {
        // The view must be the root of a language_list_item tree, or the cast can fail.
        return (LanguageListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.language_list_item);
    }
}
