package com.im.ims;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

/**
 * A session over one socket: writes go out as codec lines, and closing tells the handler once.
 */
public class DefaultSession implements IoSession {
    /** Queued to close the session once the writes before it are done. */
    public static final WriteRequest CLOSE_REQUEST = new WriteRequest() {
    };

    public final Socket socket;
    public final Bootstrap codec;
    public final ImSessionListener handler;
    private final DefaultWriteFuture closeFuture = new DefaultWriteFuture(this);

    public DefaultSession(Socket socket, Bootstrap codec, ImSessionListener handler) {
        this.socket = socket;
        this.codec = codec;
        this.handler = handler;
    }

    /** Writes a text (or a queued OutMessage's text) as one line. */
    public WriteFuture write(Object message) {
        DefaultWriteFuture future = new DefaultWriteFuture(this);
        Object text = message instanceof OutMessage ? ((OutMessage) message).message : message;
        try {
            OutputStream out = socket.getOutputStream();
            synchronized (this) {
                out.write(codec.encode(String.valueOf(text)));
                out.flush();
            }
            future.setWritten();
            handler.messageSent(this, text);
        } catch (IOException e) {
            future.setValue(Boolean.FALSE);
            handler.exceptionCaught(this, e);
        }
        return future;
    }

    public void close() {
        closeNow();
    }

    public void closeNow() {
        synchronized (this) {
            if (closeFuture.isReady()) return;
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        closeFuture.setWritten();
        handler.sessionClosed(this);
    }

    public WriteFuture getCloseFuture() {
        return closeFuture;
    }
}
