package com.im.ims;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens sessions to a server: connects in the background, then reads codec lines and reports them, idle
 * periods and the end of the connection to the handler.
 */
public class SocketConnector {
    public final Class<?> logClass;
    public long connectTimeoutMillis = 10000L;
    private final CodecChannel sessionConfig = new CodecChannel();
    private final FilterChain filterChain = new FilterChain();
    private ImSessionListener handler;
    private final List<DefaultSession> sessions = new ArrayList<>();

    public SocketConnector(Class<?> logClass) {
        this.logClass = logClass;
    }

    public void setConnectTimeoutMillis(long millis) {
        this.connectTimeoutMillis = millis;
    }

    public CodecChannel getSessionConfig() {
        return sessionConfig;
    }

    public FilterChain getFilterChain() {
        return filterChain;
    }

    public void setHandler(ImSessionListener handler) {
        this.handler = handler;
    }

    public ConnectFuture connect(InetSocketAddress address) {
        DefaultConnectFuture future = new DefaultConnectFuture();
        new Thread(() -> {
            Socket socket = new Socket();
            DefaultSession session;
            try {
                socket.connect(address, (int) connectTimeoutMillis);
                socket.setSoTimeout(sessionConfig.idleSeconds * 1000);
                session = new DefaultSession(socket, filterChain.codec, handler);
                synchronized (sessions) {
                    sessions.add(session);
                }
            } catch (IOException e) {
                future.setException(e);
                return;
            }
            handler.sessionCreated(session);
            future.setSession(session);
            handler.sessionOpened(session);
            read(session);
        }, "im-socket").start();
        return future;
    }

    private void read(DefaultSession session) {
        try {
            InputStream in = session.socket.getInputStream();
            while (true) {
                try {
                    String line = filterChain.codec.decode(in);
                    if (line == null) break;
                    handler.messageReceived(session, line);
                } catch (SocketTimeoutException idle) {
                    handler.sessionIdle(session, IdleStatus.IDLE);
                }
            }
        } catch (IOException e) {
            if (!session.socket.isClosed()) handler.exceptionCaught(session, e);
        }
        session.closeNow();
        handler.sessionDestroyed(session);
        synchronized (sessions) {
            sessions.remove(session);
        }
    }

    /** Closes every open session. */
    public void dispose() {
        List<DefaultSession> open;
        synchronized (sessions) {
            open = new ArrayList<>(sessions);
        }
        for (DefaultSession s : open) s.closeNow();
    }

    /** The filters of the connector; the last codec added frames the messages. */
    public static class FilterChain {
        Bootstrap codec;

        public void addLast(String name, Bootstrap filter) {
            this.codec = filter;
        }
    }
}
