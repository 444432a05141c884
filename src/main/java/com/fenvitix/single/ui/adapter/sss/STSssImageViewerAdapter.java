/*
 * A ViewPager adapter paging through photos stored as local file paths. The constructor chooses
 * the source list once from the mode and copies it. instantiateItem loads the file at that
 * position with Picasso and adds the page to the pager; the page view is its own key for
 * isViewFromObject and destroyItem.
 */
package com.fenvitix.single.ui.adapter.sss;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.fenvitix.single.data.model.sss.STSssInfo;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.databinding.FragmentImageViewerBinding;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the photos taken in a self-service operation: the OS&D photos in "osd_photo"
 * mode, the POD photos otherwise.
 */
public class STSssImageViewerAdapter extends PagerAdapter {

    private final Context context;
    /**
     * Each entry is a path to a local file.
     */
    private final List<String> photos = new ArrayList<>();

    public STSssImageViewerAdapter(Context context, STSssInfo sssInfo, String mode) {
        this.context = context;
        // Calling equals on the literal makes a null mode take the POD branch.
        if ("osd_photo".equals(mode)) {
            photos.addAll(sssInfo.getOsd().getPhotos());
        } else if (sssInfo.getPodPhotos() != null) {
            photos.addAll(sssInfo.getPodPhotos());
        }
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        FragmentImageViewerBinding binding = FragmentImageViewerBinding.inflate(LayoutInflater.from(context), container, false);
        Picasso.get().load(new File(photos.get(position))).placeholder(R.drawable.ic_placeholder).into(binding.imageView);
        // The page is added here, as PagerAdapter requires the adapter to add its own views.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
