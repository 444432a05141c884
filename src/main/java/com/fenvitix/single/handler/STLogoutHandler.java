/*
 * Ends a user session. showTokenExpiredDialog either runs logout directly or runs it when the user
 * taps the dialog's button. logout then cancels any running POD upload, clears the stored session
 * and the sensor tag address, and stops the sensor service and the current shipment. Outside the
 * China build it also logs an analytics event. Finally it closes the other activities, asks the
 * account repository to log out and opens the login screen. Both injected collaborators are
 * null-checked before use.
 */
package com.fenvitix.single.handler;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.fenvitix.single.STMainApplication;
import com.fenvitix.single.common.STConfig;
import com.fenvitix.single.common.STLabelProvider;
import com.fenvitix.single.data.repository.STAccountRepository;
import com.fenvitix.single.handler.support.STPodQueueProcessor;
import com.fenvitix.single.pref.STSettingPreference;
import com.fenvitix.single.pref.STUserPreference;
import com.fenvitix.single.sensor.R;
import com.fenvitix.single.service.STSensorService;
import com.fenvitix.single.ui.activity.login.STLoginActivity;
import com.fenvitix.single.ui.v4.activity.alert.STAlertDialog;
import com.fenvitix.single.utils.STShipmentUtils;
import com.fenvitix.single.utils.STSystemUtils;

import javax.inject.Inject;

public class STLogoutHandler {

    private static final String TAG = "STLogoutHandler";

    private final STAccountRepository accountRepository;
    private final STPodQueueProcessor podQueueProcessor;

    @Inject
    public STLogoutHandler(STAccountRepository accountRepository, STPodQueueProcessor podQueueProcessor){
        this.accountRepository = accountRepository;
        this.podQueueProcessor = podQueueProcessor;
    }

    /**
     * On a finishing activity no dialog is built and logout runs at once; otherwise logout runs
     * only when the user taps the single button.
     */
    public void showTokenExpiredDialog(Activity activity) {
        if (!activity.isFinishing()) {
            STAlertDialog dialog = new STAlertDialog.Builder(activity)
                    .setTitle(STLabelProvider.getInstance().getStringValue("session_expired"))
                    .setMessage(STLabelProvider.getInstance().getStringValue("please_logout"))
                    .setNegativeButton(STLabelProvider.getInstance().getStringValue("ok_button").toUpperCase(),
                       () -> logout(activity))
                    .create();
            dialog.show();
        } else {
            logout(activity);
        }
    }

    /**
     * Any running POD upload (of a handler built with a processor; STUtils passes none) is
     * cancelled first, before the login flag, token and user data are cleared below.
     */
    public void logout(Activity activity) {

        //On logout, stop any POD upload...
        if(podQueueProcessor != null && podQueueProcessor.isUploading()){
            podQueueProcessor.cancel();
        }

        STUserPreference.setIsLogin(activity, false);
        STUserPreference.setToken(activity, "");
        STUserPreference.setUserJsonData(activity, "");

        STSettingPreference.setSensorTagMacAddress(activity, "");

        // getInstance can return null, so both calls are guarded; scanning is stopped before the
        // service itself.
        if (STSensorService.getInstance() != null) {
            STSensorService.getInstance().stopScanningTzSensor();
            STSensorService.getInstance().stopSensorService();
        }

        STShipmentUtils.resetCurrentShipmentAndStop();

        // When STSystemUtils.isDMO holds, the pay demo option is switched off, using the
        // application context rather than the activity.
        if (STSystemUtils.isDMO(STMainApplication.getInstance())) {
            STUserPreference.setPayDemoEnable(STMainApplication.getInstance(), false);
        }

        // The logout is reported as a Firebase "login" event whose variant is the localized logout
        // label. The China build has no Firebase access, so only a debug log is written there.
        if (!STConfig.isChina()) {
            Bundle bundle = new Bundle();
            bundle.putString("item_id", STUserPreference.getUserId(activity));
            bundle.putString("item_name", STUserPreference.getUserName(activity));
            bundle.putString("item_variant",
                    STLabelProvider.getInstance().getStringValue("logout_text"));
            STMainApplication.getFirebaseAnalytics().logEvent("login", bundle);
        }else{
            Log.d(TAG, "logout: IKT-China app, no access to Firebase!");
        }

        // The current activity is kept open here because it still has to launch the login screen
        // below.
        STMainApplication.getInstance().exitExcept(activity);

        //Unregistering user account at backend when logging out
        if(accountRepository != null){
            accountRepository.logout();
        }

        // The login screen is started before finish so there is a screen to return to. Below API
        // 34 (UPSIDE_DOWN_CAKE) the custom slide-in transition is applied with
        // overridePendingTransition.
        if (!activity.isFinishing()) {
            Intent intent = new Intent(activity, STLoginActivity.class);
            activity.startActivity(intent);
            activity.finish();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                activity.overridePendingTransition(R.anim.bottomin, R.anim.normal);
            }
        }
    }
}
