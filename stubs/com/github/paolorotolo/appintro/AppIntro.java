// Stand-in for AppIntro (4.2+ is not served; 4.1.0 is pre-AndroidX): an activity with a pager of
// slide fragments and Skip and Next/Done buttons that call the hooks.
package com.github.paolorotolo.appintro;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public abstract class AppIntro extends AppCompatActivity {

    private final List<Fragment> slides = new ArrayList<>();
    private ViewPager2 pager;
    private Button skipButton;
    private Button nextButton;
    private boolean vibrate;
    private int vibrateIntensity = 20;
    private int current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pager = new ViewPager2(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return slides.get(position);
            }

            @Override
            public int getItemCount() {
                return slides.size();
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                Fragment old = current < slides.size() ? slides.get(current) : null;
                current = position;
                updateButtons();
                if (old != slides.get(position)) onSlideChanged(old, slides.get(position));
            }
        });
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        // Only the Skip and Next/Done buttons sit in this bar; the library's bar also shows a page
        // indicator.
        LinearLayout bar = new LinearLayout(this);
        skipButton = new Button(this);
        skipButton.setText("SKIP");
        skipButton.setOnClickListener(v -> {
            buzz();
            onSkipPressed(currentSlide());
        });
        // The library has a separate Done button beside an arrow Next button; here one button
        // switches its label from NEXT to DONE on the last slide.
        nextButton = new Button(this);
        nextButton.setOnClickListener(v -> {
            buzz();
            if (current < slides.size() - 1) pager.setCurrentItem(current + 1);
            else onDonePressed(currentSlide());
        });
        bar.addView(skipButton);
        bar.addView(new View(this), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(nextButton);
        root.addView(bar);
        setContentView(root);
        updateButtons();
    }

    public void addSlide(@NonNull Fragment fragment) {
        slides.add(fragment);
        if (pager != null && pager.getAdapter() != null) pager.getAdapter().notifyItemInserted(slides.size() - 1);
        updateButtons();
    }

    public void showSkipButton(boolean show) {
        skipButton.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public void setVibrateIntensity(int intensity) {
        this.vibrateIntensity = intensity;
    }

    public void onSkipPressed(Fragment currentFragment) {
    }

    public void onDonePressed(Fragment currentFragment) {
    }

    public void onSlideChanged(Fragment oldFragment, Fragment newFragment) {
    }

    private Fragment currentSlide() {
        return current < slides.size() ? slides.get(current) : null;
    }

    private void updateButtons() {
        if (nextButton != null) nextButton.setText(current >= slides.size() - 1 ? "DONE" : "NEXT");
    }

    private void buzz() {
        if (vibrate && checkSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) vibrator.vibrate(vibrateIntensity);
        }
    }
}
