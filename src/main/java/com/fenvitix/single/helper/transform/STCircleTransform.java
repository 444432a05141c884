/*
 * Centre-crops the bitmap to a square, then paints it through a clamped BitmapShader as a circle
 * onto a new transparent ARGB bitmap; Picasso caches the result under key().
 */
package com.fenvitix.single.helper.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that crops the image to a centred circle, inset by margin pixels.
 */
public class STCircleTransform implements Transformation {
    private final int margin;

    public STCircleTransform(int margin) {
        this.margin = margin;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // Example: a 300 by 200 source gives size 200 and a crop starting at x 50, y 0.
        Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        // The source is recycled only when the crop produced a different bitmap object.
        if (squared != source) source.recycle();
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = size / 2f;
        // The radius is clamped at 0, so a margin above half the size draws nothing.
        new Canvas(output).drawCircle(r, r, Math.max(0, r - margin), paint);
        squared.recycle();
        return output;
    }

    @Override
    public String key() {
        // The margin is part of the key, so different margins are cached apart.
        return "circle(margin=" + margin + ")";
    }
}
