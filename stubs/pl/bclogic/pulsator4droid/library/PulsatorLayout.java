// Stand-in for the pulsator4droid library's PulsatorLayout (not served on Maven Central): a
// RelativeLayout that pulses its alpha while started, as the sensor scanner screen shows a scan.
package pl.bclogic.pulsator4droid.library;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PulsatorLayout extends RelativeLayout {

    private ObjectAnimator animator;

    public PulsatorLayout(Context context) {
        super(context);
    }

    public PulsatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public synchronized void start() {
        if (animator != null) return;
        animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.4f);
        animator.setDuration(1000);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    public synchronized void stop() {
        if (animator == null) return;
        animator.cancel();
        animator = null;
        setAlpha(1f);
    }
}
