/*
 * A ViewPager adapter that shows one photo per page. It keeps a private copy of the given list, so
 * later changes to the caller's list do not change the page count. instantiateItem inflates the
 * image layout, starts a Picasso load and adds the view to the pager. That view is itself the page
 * key: isViewFromObject matches it by identity, and destroyItem removes it.
 */
package com.fenvitix.single.ui.adapter.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.fenvitix.single.data.model.image.STImageInfo;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.sensor.databinding.FragmentImageViewerBinding;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One page per photo; a photo with a URL is loaded from it, otherwise from its local path.
 */
public class STImageViewerAdapter extends PagerAdapter {

    private final Context context;
    private final List<STImageInfo> photos = new ArrayList<>();

    public STImageViewerAdapter(Context context, List<STImageInfo> photos) {
        this.context = context;
        // A null list gives zero pages.
        if (photos != null) {
            this.photos.addAll(photos);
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
        STImageInfo photo = photos.get(position);
        // An empty URL counts as no URL. For example, a photo with url "" and a path is loaded
        // from the file.
        if (photo.getUrl() != null && !photo.getUrl().isEmpty()) {
            Picasso.get().load(photo.getUrl()).placeholder(R.drawable.ic_placeholder).into(binding.imageView);
        } else if (photo.getPath() != null) {
            Picasso.get().load(new File(photo.getPath())).placeholder(R.drawable.ic_placeholder).into(binding.imageView);
        }
        // The view is inflated without attaching and added here, because a PagerAdapter must add
        // its own page views.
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
