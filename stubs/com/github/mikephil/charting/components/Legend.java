// Stand-in for MPAndroidChart v2's legend settings (the JitPack library is not served here).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
