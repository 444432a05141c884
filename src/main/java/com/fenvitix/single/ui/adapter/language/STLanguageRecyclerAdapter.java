/*
 * Shows a list of language entities in a RecyclerView, one data-bound row per language, and
 * reports row taps to the callback given at construction. setData replaces the adapter's own copy
 * of the list and redraws every row. onCreateViewHolder builds a holder wired to that callback,
 * and onBindViewHolder pushes the entity at that position into it. Each bind also resets the label
 * color, the flag image and the tinted check box background.
 */
package com.fenvitix.single.ui.adapter.language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STConfig;
import com.fenvitix.single.data.local.entity.lang.STLanguageEntity;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.databinding.LanguageListItemBinding;
import com.fenvitix.single.ui.base.STBaseAdapter;
import com.fenvitix.single.ui.callback.STLanguageItemCallback;
import com.fenvitix.single.utils.STUtils;

import java.util.ArrayList;
import java.util.List;

public class STLanguageRecyclerAdapter
        extends STBaseAdapter<STLanguageRecyclerAdapter.LanguageViewHolder, STLanguageEntity> {

    /**
     * Adapter-owned copy: setData copies into it, so later changes to the caller's list reach the
     * adapter only when setData is called again.
     */
    private final List<STLanguageEntity> languageEntities = new ArrayList<>();
    private final STLanguageItemCallback callback;

    public STLanguageRecyclerAdapter(STLanguageItemCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setData(List<STLanguageEntity> data) {
        // Clearing first makes this a full replace rather than an append; an empty input leaves no
        // rows.
        languageEntities.clear();
        languageEntities.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return LanguageViewHolder.create(LayoutInflater.from(parent.getContext()), parent, callback);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        holder.onBind(languageEntities.get(position));
    }

    @Override
    public int getItemCount() {
        return languageEntities.size();
    }

    static class LanguageViewHolder extends RecyclerView.ViewHolder {
        final LanguageListItemBinding binding;

        private static LanguageViewHolder create(LayoutInflater inflater, ViewGroup parent, STLanguageItemCallback callback) {
            LanguageListItemBinding binding = LanguageListItemBinding.inflate(inflater, parent, false);
            return new LanguageViewHolder(binding, callback);
        }

        private LanguageViewHolder(LanguageListItemBinding binding, STLanguageItemCallback callback) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder and reads the language from the binding at click
            // time, so after the holder is recycled and rebound it reports the entity now shown.
            this.binding.getRoot().setOnClickListener(view ->
                    callback.onLanguageClicked(binding.getLanguage()));
        }

        private void onBind(STLanguageEntity languageEntity) {
            binding.setLanguage(languageEntity);
            // Runs the pending binding at once, so the row shows the new language in this layout
            // pass rather than on a later frame.
            binding.executePendingBindings();

            binding.langNameLabel.setTextColor(ContextCompat.getColor(STMainApplication.getInstance(), R.color.colorText));

            // Flag visibility is set in every branch because a recycled row keeps whatever
            // visibility its previous bind left.
            if (STConfig.hideFlagOnLangSelection()) {
                binding.flagImageView.setVisibility(View.GONE);
            } else {
                int flag = STUtils.getFlagForCode(languageEntity.getFlag());
                // The code treats a lookup result of -99 as no flag, so the view is hidden rather
                // than left showing an earlier row's image.
                if (flag != -99) {
                    binding.flagImageView.setImageResource(flag);
                    binding.flagImageView.setVisibility(View.VISIBLE);
                } else {
                    binding.flagImageView.setVisibility(View.GONE);
                }
            }


            int checkIconDrawable = R.drawable.ic_sss_check_square_filled;
            binding.langCheckBox.setBackground(STUtils.changeDrawableColor(STMainApplication.getInstance(),
                    checkIconDrawable,
                    R.color.colorText));
        }
    }
}
