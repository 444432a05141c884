// Stand-in for MaterialShowcaseView's tooltip (library not served here): the hint text of one step.
package uk.co.deanwild.materialshowcaseview;

import android.content.Context;

public class ShowcaseTooltip {
    CharSequence text;
    int corner;

    public static ShowcaseTooltip build(Context context) {
        return new ShowcaseTooltip();
    }

    public ShowcaseTooltip corner(int corner) {
        this.corner = corner;
        return this;
    }

    public ShowcaseTooltip text(String text) {
        this.text = text;
        return this;
    }
}
