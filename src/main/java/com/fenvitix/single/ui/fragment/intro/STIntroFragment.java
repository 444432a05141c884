/*
 * Inflates the intro slide layout and fills its two labels: the title gets the app name from
 * string resources, and the description gets two label-provider texts joined by a newline.
 */
package com.fenvitix.single.ui.fragment.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.sensor.R;

/**
 * First slide of the introduction: the app name and how it works, on the custom intro layout.
 */
public class STIntroFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves the view detached, because the fragment framework attaches the
        // returned view to the container itself.
        View root = inflater.inflate(R.layout.fragment_intro_custom, container, false);
        ((TextView) root.findViewById(R.id.title_label)).setText(getString(R.string.app_name));
        ((TextView) root.findViewById(R.id.description_label)).setText(STLabelProvider.getInstance().getStringValue("how_it_works_text") + "\n"
                + STLabelProvider.getInstance().getStringValue("three_simple_step_text"));
        return root;
    }
}
