/*
 * Checks whether the device can run ARCore features and supplies three fixed Sceneform colors.
 */
package com.fenvitix.single.handler;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;

import com.google.ar.core.ArCoreApk;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableUserDeclinedInstallationException;
import com.google.ar.sceneform.rendering.Color;
import com.fenvitix.single.STMainApplication;

public class STArUtils
{
	private static final String TAG = STArUtils.class.getSimpleName();

	/**
	 * Asks ARCore about availability using the application context; isSupported is true only for
	 * supported states, so unknown or still-checking states return false.
	 */
	public static boolean arAvailabilitySupported() {

		ArCoreApk.Availability availability = null;
		 availability =  ArCoreApk.getInstance().checkAvailability(STMainApplication.getInstance());
		 if (availability.isSupported()) {
			 return true;
		 }
		 return false;
	}

	public static boolean androidVersionSupported() {
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
			return true;
		}
		return false;
	}

	/**
	 * With userRequestedInstall true, requestInstall may prompt the user to install or update.
	 * Only ordinal 0, the enum's first status, counts as installed; a pending request, a declined
	 * install or an incompatible device returns false.
	 */
	@SuppressLint("LogNotTimber")
	public static boolean playServicesArInstalled(Activity activity) {

		try {
			ArCoreApk.InstallStatus status = ArCoreApk.getInstance().requestInstall(activity, true);
			switch (status.ordinal()) {
				case 0:
					return true;
				default:
					return false;
			}

		} catch (UnavailableUserDeclinedInstallationException | UnavailableDeviceNotCompatibleException es) {
			Log.e(TAG, "playServicesArInstalled: IKT-error checking play service for AR", es);
			return false;
		}
	}

	/**
	 * Components are 0–255 values divided by 255 into the 0–1 floats Color expects; for example,
	 * 30 becomes about 0.118.
	 */
	public static Color startDotColor() {
		return new Color(30f / 255f, 112f / 255f, 105f / 255f);
	}

	public static Color endDotColor() {
		return new Color(115f / 255f, 5f / 255f, 23f / 255f);
	}

	public static Color lineNodeColor() {
		return new Color(68f / 255f, 209f / 255f, 223f / 255f);
	}
}
