// Stand-in for MPAndroidChart v2's easing functions (the JitPack library is not served here).
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        Linear, EaseInCubic;

        public float apply(float t) {
            return this == EaseInCubic ? t * t * t : t;
        }
    }
}
