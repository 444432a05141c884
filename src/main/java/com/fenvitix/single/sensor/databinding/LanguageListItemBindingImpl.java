/*
 * Binds one language row to an STLanguageEntity. setLanguage stores the entity, sets bit 0x1 and
 * requests a rebind. executeBindings then copies the entity's name into langNameLabel and its
 * checkMarkVisibility into langCheckBox. The row has no included layouts or observed fields, so
 * onFieldChange always returns false.
 */
package com.fenvitix.single.sensor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvitix.single.sensor.R;

public class LanguageListItemBindingImpl extends LanguageListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // staticLine and flagImageView have ids but no bound values, so they take slots 3 and 4
        // and executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.staticLine, 3);
        sViewsWithIds.put(R.id.flagImageView, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LanguageListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0, langNameLabel in 1, langCheckBox in 2, and the two id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LanguageListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Tags used by mapBindings to find these views are cleared once they have been found.
        this.langCheckBox.setTag(null);
        this.langNameLabel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the one setLanguage notifies; other ids return false.
        if (5 == variableId) {
            setLanguage((com.fenvitix.single.data.local.entity.lang.STLanguageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No null check: with a null entity the next pass gives langNameLabel null text and
     * langCheckBox visibility 0, which is View.VISIBLE.
     */
    public void setLanguage(@Nullable com.fenvitix.single.data.local.entity.lang.STLanguageEntity Language) {
        this.mLanguage = Language;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenvitix.single.data.local.entity.lang.STLanguageEntity language = mLanguage;
        java.lang.String languageName = null;
        int languageCheckMarkVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both values come from the single local copy of mLanguage, so a concurrent
                // setLanguage cannot mix two entities in one row.
                if (language != null) {
                    // read language.name
                    languageName = language.getName();
                    // read language.checkMarkVisibility
                    languageCheckMarkVisibility = language.getCheckMarkVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.langCheckBox.setVisibility(languageCheckMarkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.langNameLabel, languageName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
    flag mapping end*/
}
