/*
 * Fills the dashboard header from the user stored in STUserPreference and wires the duty switch to
 * STOnOffDutyUtils. headerConfig feeds getGreeting, headerImageBgAvailable and the image loader,
 * so all three agree on whether a header is in force. The duty switch follows a fixed cycle.
 * setupOnOffDutySwitch paints the stored state with the switch tagged, and the listener ignores
 * tagged changes. After a success, failure or expired session reported by STOnOffDutyUtils, the
 * switch is repainted from preferences.
 */
package com.fenvitix.single.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.model.user.STUser;
import com.fenvitix.single.data.model.user.STUserHeaderConfig;
import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.data.repository.STPingRepository;
import com.fenvitix.single.pref.STSettingPreference;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.sensor.databinding.DashboardHeaderLayoutBinding;
import com.squareup.picasso.Picasso;

import io.github.rupinderjeet.kprogresshud.KProgressHUD;

import java.util.Calendar;
import java.util.Date;

/**
 * The dashboards' header: greeting, company logo, the configured header image, the unread
 * messaging badge and the on/off duty switch.
 */
public class STDashboardHeaderUtils {

    /**
     * Null when no user is stored or the user has no config, so each caller must handle a missing
     * header.
     */
    private static STUserHeaderConfig headerConfig() {
        STUser user = STUserPreference.getUserDetails();
        return user != null && user.getConfig() != null ? user.getConfig().getHeader() : null;
    }

    /**
     * The configured header message while the header is shown, else a greeting for the time of day.
     */
    public static String getGreeting() {
        STUserHeaderConfig header = headerConfig();
        // headerImageBgAvailable is checked first. It is true only when a non-null header with an
        // image exists, so header.getMsg() is never reached with a null header. A message is
        // ignored while no header image is in force.
        if (headerImageBgAvailable() && header.getMsg() != null && !header.getMsg().isEmpty()) {
            return header.getMsg();
        }
        // Hour of the device's local time, 0 to 23. Hours 0 to 11 give morning, 12 to 17 give
        // afternoon, and 18 to 23 give evening.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < 12) return STLabelProvider.label("good_morning");
        if (hour < 18) return STLabelProvider.label("good_afternoon");
        return STLabelProvider.label("good_evening");
    }

    /**
     * A header image is shown when one is configured and today is inside its start and end dates
     * (either may be left open).
     */
    public static boolean headerImageBgAvailable() {
        STUserHeaderConfig header = headerConfig();
        if (header == null || header.getImg() == null || header.getImg().isEmpty()) return false;
        Date now = new Date();
        Date start = header.getSDt() != null ? STDateUtils.dateFromApiDateString(header.getSDt()) : null;
        Date end = header.getEDt() != null ? STDateUtils.dateFromApiDateString(header.getEDt()) : null;
        // Both bounds are inclusive: a start equal to now passes !before, and an end equal to now
        // passes !after. A date that is null here counts as open on that side.
        return (start == null || !now.before(start)) && (end == null || !now.after(end));
    }

    public static String headerImageBgUrl() {
        STUserHeaderConfig header = headerConfig();
        return header != null ? header.getImg() : null;
    }

    public static void loadHeaderImageBg(ImageView imageView) {
        if (headerImageBgAvailable()) {
            imageView.setVisibility(View.VISIBLE);
            // fit() sizes the image to the view and centerCrop fills it, cutting off the overflow.
            // The company logo uses centerInside instead, so it is shown whole.
            Picasso.get().load(headerImageBgUrl()).fit().centerCrop().into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    public static void loadCompanyLogo(ImageView imageView) {
        STUser user = STUserPreference.getUserDetails();
        String logo = user != null && user.getCompany() != null ? user.getCompany().getLogo() : null;
        if (logo == null || logo.isEmpty()) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        Picasso.get().load(logo).fit().centerInside().into(imageView);
    }

    /**
     * The badge shows the unread count (99+ above 99) and only while chat support is on.
     */
    public static void updateMessagingView(int unreadCount, DashboardHeaderLayoutBinding binding) {
        // A count of 0 or below hides the badge, but the text is still set. 100 shows "99+", while
        // 99 shows "99".
        boolean visible = STZendeskMessagingUtils.chatSupportEnabled() && unreadCount > 0;
        binding.messagingLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.messagingCountLabel.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
    }

    /**
     * Shows the stored duty state on the switch without sending anything.
     */
    public static void setupOnOffDutySwitch(DashboardHeaderLayoutBinding binding) {
        boolean onDuty = !STSettingPreference.isOffDutyEnabled(STMainApplication.getInstance());
        // The tag marks this setChecked as programmatic. The listener returns at once while the
        // tag is non-null, so repainting the stored state sends no duty change. The tag must be
        // cleared afterwards, or user taps would be ignored too.
        binding.switchOnOffDuty.setTag(Boolean.TRUE);
        binding.switchOnOffDuty.setChecked(onDuty);
        binding.switchOnOffDuty.setTag(null);
        binding.tvSwitchYes.setVisibility(onDuty ? View.VISIBLE : View.GONE);
        binding.tvSwitchNo.setVisibility(onDuty ? View.GONE : View.VISIBLE);
    }

    /**
     * Turning the switch sends the new duty state; a failure puts the switch back.
     */
    public static void initializeOnOffDutySwitch(Activity activity, DashboardHeaderLayoutBinding binding, KProgressHUD hud,
                                                 STPingRepository pingRepository, STAccountRepository accountRepository) {
        setupOnOffDutySwitch(binding);
        binding.switchOnOffDuty.setOnCheckedChangeListener((button, isChecked) -> {
            // A null activity also stops here, because the HUD, toast and broadcast all need it.
            if (button.getTag() != null || activity == null) return;
            String action = isChecked ? "on" : "off";
            // A new STOnOffDutyUtils is made for each change. The listener must be set before
            // uploadDutyStatus, which calls onOffDutySent first.
            STOnOffDutyUtils utils = new STOnOffDutyUtils(STMainApplication.getInstance(), pingRepository);
            utils.setListener(new STOnOffDutyUtils.STOnOffDutyUtilsListener() {
                @Override
                public void onOffDutySent(String action) {
                    STUtils.showHudWithHandling(activity, hud);
                }

                @Override
                public void onOffDutySuccess(String action) {
                    STUtils.dismissHudWithHandling(activity, hud);
                    // STOnOffDutyUtils stores the new off-duty value before it reports success, so
                    // this repaint shows the new state.
                    setupOnOffDutySwitch(binding);
                    // Sent only after the new state is stored. Receivers must register for this
                    // exact action string.
                    activity.sendBroadcast(new Intent("com.fenvitix.single.sensor.OFF_DUTY_INTENT_FILTER"));
                }

                @Override
                public void onOffDutyFailed(String action, String message) {
                    STUtils.dismissHudWithHandling(activity, hud);
                    // Preferences are left unchanged on failure, so the repaint flips the switch
                    // back to the stored state.
                    setupOnOffDutySwitch(binding);
                    Toast.makeText(activity, STLabelProvider.label("oops_problem"), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSessionExpired(int code) {
                    STUtils.dismissHudWithHandling(activity, hud);
                    // The stored state was not changed here either, so the switch reverts before
                    // the expiry dialog appears.
                    setupOnOffDutySwitch(binding);
                    STUtils.showTokenExpiredDialog(activity, accountRepository);
                }
            });
            utils.uploadDutyStatus(action);
        });
    }
}
