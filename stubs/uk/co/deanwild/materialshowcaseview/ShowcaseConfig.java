// Stand-in for MaterialShowcaseView's sequence settings (library not served here).
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {
    private int maskColor;

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
    }

    public int getMaskColor() {
        return maskColor;
    }
}
