/*
 * Adds a public connected flag, true from construction, to CodecChannel.
 */
package com.im.ims;

public abstract class ConnectedChannel extends CodecChannel implements
		ChannelAware {

	public boolean connected = true;

	public boolean isConnected() {
		return this.connected;
	}
}
