// Stand-in for MaterialShowcaseView's sequence (library not served here): shows its steps one
// after another; dismissing a step shows the next, skipping ends the sequence.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class MaterialShowcaseSequence {
    private final Activity activity;
    private final List<MaterialShowcaseView> items = new ArrayList<>();
    private ShowcaseConfig config;

    public MaterialShowcaseSequence(Activity activity) {
        this.activity = activity;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView view) {
        items.add(view);
        return this;
    }

    public void start() {
        showItem(0);
    }

    private void showItem(int index) {
        if (index >= items.size() || activity == null || activity.isFinishing()) return;
        items.get(index).show(() -> showItem(index + 1));
    }
}
