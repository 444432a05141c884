// Stand-in for MaterialShowcaseView (library not served here): one hint step, shown as a dialog
// placed just below (or above) its target view, with dismiss and skip buttons.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

public class MaterialShowcaseView {
    private final Activity activity;
    private View target;
    private ShowcaseTooltip toolTip;
    private String dismissText;
    private String skipText;
    private boolean dismissOnTouch;
    private int maskColour;
    private int tooltipMargin;
    private int shapePadding;

    private MaterialShowcaseView(Activity activity) {
        this.activity = activity;
    }

    /** Shows this step; onDismissed runs when it is dismissed (not when skipped). */
    void show(Runnable onDismissed) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(toolTip != null ? toolTip.text : null)
                .setCancelable(dismissOnTouch)
                .setPositiveButton(dismissText, (d, w) -> onDismissed.run());
        if (skipText != null) builder.setNegativeButton(skipText, null);
        AlertDialog dialog = builder.create();
        if (dismissOnTouch) {
            dialog.setCanceledOnTouchOutside(true);
            dialog.setOnCancelListener(d -> onDismissed.run());
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            // Only the alpha of the mask colour is used here, as the window's dim amount; the
            // library itself paints the full mask colour over the screen and cuts the highlight
            // shape out around the target.
            window.setDimAmount(Color.alpha(maskColour) / 255f);
            if (target != null && target.isShown()) {
                int[] location = new int[2];
                target.getLocationOnScreen(location);
                WindowManager.LayoutParams params = window.getAttributes();
                int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
                int below = location[1] + target.getHeight() + shapePadding + tooltipMargin;
                if (below < screenHeight * 2 / 3) {
                    params.gravity = Gravity.TOP;
                    params.y = below;
                } else {
                    params.gravity = Gravity.BOTTOM;
                    params.y = screenHeight - location[1] + shapePadding + tooltipMargin;
                }
                window.setAttributes(params);
            }
        }
        dialog.show();
    }

    public static class Builder {
        private final MaterialShowcaseView view;

        public Builder(Activity activity) {
            view = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setToolTip(ShowcaseTooltip toolTip) {
            view.toolTip = toolTip;
            return this;
        }

        public Builder setDismissText(CharSequence text) {
            view.dismissText = String.valueOf(text);
            return this;
        }

        public Builder setSkipText(CharSequence text) {
            view.skipText = String.valueOf(text);
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            view.dismissOnTouch = dismissOnTouch;
            return this;
        }

        public Builder setMaskColour(int maskColour) {
            view.maskColour = maskColour;
            return this;
        }

        public Builder setTooltipMargin(int margin) {
            view.tooltipMargin = margin;
            return this;
        }

        public Builder setShapePadding(int padding) {
            view.shapePadding = padding;
            return this;
        }

        /** The dialog's highlight is the target's own place, so the shape is not drawn. */
        public Builder withRectangleShape() {
            return this;
        }

        public MaterialShowcaseView build() {
            return view;
        }
    }
}
