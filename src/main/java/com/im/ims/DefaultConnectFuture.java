package com.im.ims;

/**
 * The outcome of a connector's connect: the session, or why it failed.
 */
public class DefaultConnectFuture extends ConnectFuture {
}
