package com.im.ims;

/**
 * Frames text messages as lines ending with the delimiter.
 */
public class StringCodec {
    public static final StringCodec DEFAULT = new StringCodec("\n");

    public final String delimiter;

    public StringCodec(String delimiter) {
        this.delimiter = delimiter;
    }
}
