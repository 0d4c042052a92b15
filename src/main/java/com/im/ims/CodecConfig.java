package com.im.ims;

import java.nio.charset.Charset;

/**
 * How text messages become bytes and back: the charset, the line framing each way and the longest line.
 */
public class CodecConfig {
    public final Charset charset;
    public final StringCodec encoder;
    public final StringCodec decoder;
    public int encoderMaxLineLength = Integer.MAX_VALUE;
    public int decoderMaxLineLength = Integer.MAX_VALUE;

    public CodecConfig(Charset charset, StringCodec encoder, StringCodec decoder) {
        this.charset = charset;
        this.encoder = encoder;
        this.decoder = decoder;
    }

    public void setEncoderMaxLineLength(int length) {
        this.encoderMaxLineLength = length;
    }

    public void setDecoderMaxLineLength(int length) {
        this.decoderMaxLineLength = length;
    }
}
