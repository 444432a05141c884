// Stand-in for AppIntro's slide fragment (AppIntro 4.2+ is not served): title, image and
// description of a SliderPage on its background colour.
package com.github.paolorotolo.appintro;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.paolorotolo.appintro.model.SliderPage;

public class AppIntroFragment extends Fragment {

    public static AppIntroFragment newInstance(SliderPage page) {
        Bundle args = new Bundle();
        args.putCharSequence("title", page.getTitle());
        args.putCharSequence("desc", page.getDescription());
        args.putInt("drawable", page.getImageDrawable());
        args.putInt("bg_color", page.getBgColor());
        args.putInt("title_color", page.getTitleColor());
        args.putInt("desc_color", page.getDescColor());
        AppIntroFragment fragment = new AppIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the slide in code instead of inflating the library's slide layout, so any styling
     * that layout carries is absent.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        layout.setBackgroundColor(args.getInt("bg_color"));

        TextView title = new TextView(requireContext());
        title.setText(args.getCharSequence("title"));
        title.setTextColor(args.getInt("title_color"));
        title.setTextSize(26);
        title.setGravity(Gravity.CENTER);
        layout.addView(title);

        ImageView image = new ImageView(requireContext());
        if (args.getInt("drawable") != 0) image.setImageResource(args.getInt("drawable"));
        image.setAdjustViewBounds(true);
        layout.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        TextView desc = new TextView(requireContext());
        desc.setText(args.getCharSequence("desc"));
        desc.setTextColor(args.getInt("desc_color"));
        desc.setTextSize(16);
        desc.setGravity(Gravity.CENTER);
        layout.addView(desc);
        return layout;
    }
}
