package com.im.ims;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The line codec of a connector: writes a message as one line and reads the next line.
 */
public class Bootstrap {
    public final CodecConfig config;

    public Bootstrap(CodecConfig config) {
        this.config = config;
    }

    public byte[] encode(String message) throws IOException {
        if (message.length() > config.encoderMaxLineLength) {
            throw new IOException("line too long: " + message.length());
        }
        return (message + config.encoder.delimiter).getBytes(config.charset);
    }

    /** The next line without its delimiter, or null at the end of the stream. */
    public String decode(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        byte[] end = config.decoder.delimiter.getBytes(config.charset);
        for (int b; (b = in.read()) >= 0; ) {
            line.write(b);
            byte[] bytes = line.toByteArray();
            if (bytes.length >= end.length && new String(bytes, bytes.length - end.length, end.length, config.charset)
                    .equals(config.decoder.delimiter)) {
                return new String(bytes, 0, bytes.length - end.length, config.charset);
            }
            if (bytes.length > config.decoderMaxLineLength) {
                throw new IOException("line too long");
            }
        }
        return null;
    }
}
