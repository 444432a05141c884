package com.fenvitix.single.helper.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button whose text is a Font Awesome glyph (the fa_* strings), such as the sensor screen's
 * refresh button.
 */
public class ButtonAwesome extends AppCompatButton {

    public ButtonAwesome(Context context) {
        super(context);
    }

    public ButtonAwesome(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonAwesome(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
