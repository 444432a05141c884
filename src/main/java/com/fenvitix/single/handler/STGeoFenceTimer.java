/*
 * Runs a single three-minute countdown that reports the remaining time as a percentage each second
 * and signals when time runs out. startTimer starts it only when none is running. stopTimer
 * cancels it and resets progress to 100. The tick and finish callbacks may be set at any time and
 * are read at each event.
 */
package com.fenvitix.single.handler;

import android.os.CountDownTimer;

public class STGeoFenceTimer {
    private static final String TAG = "STGeoFenceTimer";
    private CountDownTimer countDownTimer;
    private float timerProgress = 100f;
    private boolean timerRunning = false;
    /**
     * 3 * 60 * 1000 = 180000 milliseconds, the total countdown length handed to CountDownTimer.
     */
    public static final long GEO_FENCE_TIMER_SECONDS_DEFAULT_VALUE = 3 * 60 * 1000;

    public void setTickCallback(STGeoFenceTimerTickCallback tickCallback) {
        this.tickCallback = tickCallback;
    }

    public void setFinishCallback(STGeoFenceTimerFinishCallback finishCallback) {
        this.finishCallback = finishCallback;
    }

    private STGeoFenceTimerTickCallback tickCallback;
    private STGeoFenceTimerFinishCallback finishCallback;
    public interface STGeoFenceTimerTickCallback {
        void onTick(float timerProgress);
    }

    public interface STGeoFenceTimerFinishCallback {
        void onFinish();
    }
    public void startTimer() {
        if (!timerRunning) {
            if (null != countDownTimer) {
                countDownTimer.cancel();
                countDownTimer = null;
            }

            countDownTimer = new CountDownTimer(GEO_FENCE_TIMER_SECONDS_DEFAULT_VALUE, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {

                    // Percent of time left: with 90000 ms remaining, 90000 / 180000 * 100 gives
                    // 50.
                    timerProgress = ((float) millisUntilFinished
                            / GEO_FENCE_TIMER_SECONDS_DEFAULT_VALUE) * 100;
                    if (null != tickCallback) {
                        tickCallback.onTick(timerProgress);
                    }
                }

                @Override
                public void onFinish() {
                    timerRunning = false;
                    if (null != finishCallback) {
                        finishCallback.onFinish();
                    }
                }
            }.start();
            timerRunning = true;
        }
    }

    /**
     * A cancelled CountDownTimer does not call onFinish, so stopping never fires the finish
     * callback; a later startTimer begins a fresh three minutes.
     */
    public void stopTimer() {
        timerRunning = false;
        timerProgress = 100f;
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
