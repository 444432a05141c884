/*
 * Shows a full-screen, four-slide onboarding pager built on AppIntro and records that it has been
 * shown once the user finishes it. onCreate assembles the slides: the first is a custom
 * STIntroFragment, and the next three are AppIntroFragment pages whose titles and descriptions
 * come from STLabelProvider keys, with images and colors taken from resources. Pressing done
 * stores the displayed flag through STSettingPreference and closes the activity. Because the skip
 * button is hidden, finishing the slides and pressing done is how the flag gets set.
 */
package com.fenvitix.single.ui.activity.intro;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.paolorotolo.appintro.AppIntro;
import com.github.paolorotolo.appintro.AppIntroFragment;
import com.github.paolorotolo.appintro.model.SliderPage;
import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.pref.STSettingPreference;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.ui.fragment.intro.STIntroFragment;
import com.fenvitix.single.utils.STUtils;

public class STIntroActivity extends AppIntro {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is applied after super.onCreate and before any slides are added,
        // hiding the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // First slide
        SliderPage page = new SliderPage();
        page.setTitle(getString(R.string.app_name));
        page.setDescription(STLabelProvider.getInstance().getStringValue("how_it_works_text") + "\n"+ STLabelProvider.getInstance().getStringValue("three_simple_step_text"));
        page.setImageDrawable(R.drawable.intro);
        page.setBgColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        page.setTitleColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        page.setDescColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        addSlide(new STIntroFragment());

        // Second slide
        page = new SliderPage();
        // Label keys are looked up once, when the activity is created, so the text reflects
        // whatever STLabelProvider holds at that moment; a recreated activity picks up changed
        // labels.
        page.setTitle(STLabelProvider.getInstance().getStringValue("mount_title_label"));
        page.setDescription(STLabelProvider.getInstance().getStringValue("mount_description_text"));
        page.setImageDrawable(R.drawable.mount);
        page.setBgColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        page.setTitleColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        page.setDescColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        // A fresh SliderPage per slide keeps each slide's title, text, image and colors separate
        // from the previous one.
        addSlide(AppIntroFragment.newInstance(page));

        // Third slide
        page = new SliderPage();
        page.setTitle(STLabelProvider.getInstance().getStringValue("connect_title_label"));
        page.setDescription(STLabelProvider.getInstance().getStringValue("connect_desription_text"));
        page.setImageDrawable(R.drawable.connect);
        page.setBgColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        page.setTitleColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        page.setDescColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        addSlide(AppIntroFragment.newInstance(page));

        // Fourth slide
        page = new SliderPage();
        page.setTitle(STLabelProvider.getInstance().getStringValue("monitor_title_label"));
        page.setDescription(STLabelProvider.getInstance().getStringValue("monitor_description_text"));
        page.setImageDrawable(R.drawable.monitor);
        page.setBgColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary));
        page.setTitleColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        page.setDescColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        addSlide(AppIntroFragment.newInstance(page));

        // With skip hidden, the user has to move through every slide to reach the done button.
        showSkipButton(false);
        setVibrate(true);
        // Vibration feedback is switched on, and the intensity value of 30 is handed to AppIntro
        // as is.
        setVibrateIntensity(30);

        // Logs this screen through STUtils under the fixed name STIntroActivity.
        STUtils.recordScreenView(this, "STIntroActivity");

    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        // Only defers to AppIntro; the intro flag is not stored on this path, so a skip would
        // leave it unset.
        super.onSkipPressed(currentFragment);

    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        // The flag is stored before finish() so that it is already saved when the activity closes.
        STSettingPreference.setIntroDisplayed(getApplicationContext(), true);
        finish();

    }

    @Override
    public void onSlideChanged(Fragment oldFragment, Fragment newFragment) {
        // Adds nothing beyond AppIntro's own handling of slide changes.
        super.onSlideChanged(oldFragment, newFragment);
    }
}
