// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): the served AAR's classes carry no
// stack-map frames, so the JVM refuses to load them; this is the part the app calls.
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {
    int COMMAND_SENDMESSAGE_TO_WX = 2;
    int COMMAND_SHOWMESSAGE_FROM_WX = 4;
}
