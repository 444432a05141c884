/*
 * Draws one recognized text block onto the camera overlay: a white stroked rectangle around the
 * block's bounding box, and the block's text in white. The box comes in preview coordinates and is
 * scaled through the overlay's factors each time the overlay draws.
 */
package com.fenvitix.single.ui.activity.container.camera;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.vision.text.TextBlock;

/**
 * Frame and text of one recognized text block on the overlay.
 */
public class OcrGraphic extends GraphicOverlay.Graphic {
    private final TextBlock textBlock;
    private final Paint rectPaint = new Paint();
    private final Paint textPaint = new Paint();

    public OcrGraphic(GraphicOverlay<?> overlay, TextBlock textBlock) {
        super(overlay);
        this.textBlock = textBlock;
        rectPaint.setColor(Color.WHITE);
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeWidth(4.0f);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(54.0f);
        // Asks the overlay to redraw so that the new graphic appears.
        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // Each edge is scaled separately. For example, with a view 2048 px wide over a preview
        // width of 1024, the factor is 2, so a left edge of 100 is drawn at 200.
        RectF rect = new RectF(textBlock.getBoundingBox());
        rect.left = translateX(rect.left);
        rect.top = translateY(rect.top);
        rect.right = translateX(rect.right);
        rect.bottom = translateY(rect.bottom);
        canvas.drawRect(rect, rectPaint);
        // The text's baseline sits on the box's lower edge, so the letters rise into the bottom of
        // the box from its left corner.
        canvas.drawText(textBlock.getValue(), rect.left, rect.bottom, textPaint);
    }
}
