package com.fenvitix.single.helper.transform;

/**
 * The same rounded-corner transformation as STRoundedTransformation, under its older name.
 */
public class OPRoundedTransformation extends STRoundedTransformation {
    public OPRoundedTransformation(int radius, int margin) {
        super(radius, margin);
    }
}
