/*
 * Draws the whole source through a clamped BitmapShader as a rounded rectangle onto a new ARGB
 * bitmap of the same size, leaving the inset edges and the corners transparent; key() identifies
 * the result in Picasso's cache.
 */
package com.fenvitix.single.helper.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds the image's corners by radius pixels, inset by margin pixels.
 */
public class STRoundedTransformation implements Transformation {
    private final int radius;
    private final int margin;

    public STRoundedTransformation(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // Example: a 100 by 80 source with margin 4 fills RectF(4, 4, 96, 76); the shader is not
        // offset, so the margin crops the image edges rather than shrinking the image.
        new Canvas(output).drawRoundRect(new RectF(margin, margin, source.getWidth() - margin, source.getHeight() - margin), radius, radius, paint);
        if (source != output) source.recycle();
        return output;
    }

    @Override
    public String key() {
        // Both radius and margin are part of the key, so each combination is cached separately.
        return "rounded(radius=" + radius + ", margin=" + margin + ")";
    }
}
