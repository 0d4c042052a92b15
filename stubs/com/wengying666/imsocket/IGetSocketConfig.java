// Stand-in for com.wengying666.imsocket (an IM socket library not identified in any registry), written from the
// callers in com.im.ims: where the IM socket client connects and how it signs in.
package com.wengying666.imsocket;

public interface IGetSocketConfig {
    String getImKey();

    String getIp();

    int getPort();

    long getUID();

    String getToken();
}
