package com.fenvitix.single.helper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * ListView inside a bottom sheet: while the list can still scroll, it keeps the touch so the
 * sheet does not drag instead of the list scrolling.
 */
public class STBottomSheetListView extends ListView {

    public STBottomSheetListView(Context context) {
        super(context);
    }

    public STBottomSheetListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public STBottomSheetListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (canScrollVertically(-1) || canScrollVertically(1)) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(ev);
    }
}
