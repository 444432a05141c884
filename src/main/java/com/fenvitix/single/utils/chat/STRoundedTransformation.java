package com.fenvitix.single.utils.chat;

/**
 * The rounded-corner transformation of helper.transform, as the chat screens import it.
 */
public class STRoundedTransformation extends com.fenvitix.single.helper.transform.STRoundedTransformation {
    public STRoundedTransformation(int radius, int margin) {
        super(radius, margin);
    }
}
