/*
 * Static holder for one ImClient connection plus its config, IM key and application context. init
 * must run first. It stores the config, stops and replaces any existing client, and builds a new
 * one from the config's ip, port, UID and token. getClient rebuilds the client after release as
 * long as a config is set. The receiver methods act on ImClient's static receiver registry, not on
 * the current client.
 */
package com.im.ims;

import android.content.Context;

import com.wengying666.imsocket.IGetSocketConfig;
import com.wengying666.imsocket.IMReceiver;
import com.wengying666.imsocket.SocketClient;
import com.wengying666.imsocket.SocketEventHandler;

/**
 * 即时通信管理工具
 *
 */
public class IMSocketManager {


    public static IGetSocketConfig config;//默认配置

    public static ImClient socket;

    public static String imKey = "";

    public static Context context;


    public static void setImKey(String key) {
        // Null becomes empty, and surrounding whitespace is trimmed.
        key = key == null ? "" : key;
        IMSocketManager.imKey = key.trim();
    }

    public static String getImKey() {
        return IMSocketManager.imKey;
    }



    public static boolean isReady(){
        // Needs a client, a config and the client's running flag all present.
        return socket!=null&&config!=null&&socket.running;
    }

    public static void init(Context context, IGetSocketConfig config) {

        // config.getImKey is read first, so a null config fails here before anything is stored.
        setImKey(config.getImKey());

        IMSocketManager.context = context.getApplicationContext();

        IMSocketManager.config = config;

        if (IMSocketManager.socket != null) {

            socket.stop();
            socket = null;
        }

        IMSocketManager.socket = new ImClient(config.getIp(),config.getPort(),config.getUID(),config.getToken());


    }

    public static SocketClient getClient() {

        if (IMSocketManager.config == null) {
            // Thrown when init has never run.
            throw new RuntimeException("IMSocket还未初始化");
        }

        if (IMSocketManager.socket == null) {
            IMSocketManager.socket = new ImClient(config.getIp(),config.getPort(),config.getUID(),config.getToken());
        }

        return IMSocketManager.socket;
    }





    public static void setEventHandler(SocketEventHandler eventHandler) {
        // The client must exist; after release, call getClient or init before this.
        IMSocketManager.socket.setEventHandler(eventHandler);
    }


    public static void release() {


        if (IMSocketManager.socket != null) {
            IMSocketManager.socket.stop();
        }
        IMSocketManager.socket = null;
    }


    public static void addReceiver(String type, IMReceiver listener) {
        ImClient.addReceiver(type, listener);


    }



    public static void setServerKey(String s){

        // Only passes s to ImClient.removeReceivers.
        ImClient.removeReceivers(s);
    }

    public static void connect(){

        // Only resets ImClient's receiver registry.
        ImClient.resetReceivers();
    }

    public static void sendMessage(String text){
        // Only hands text to ImClient.removeOtherReceivers.
        ImClient.removeOtherReceivers(text);
    }

    public static void sendHeartbeat(long groupNo,long channelNo,int channelType){

        if(IMSocketManager.socket!=null){
            // Sends a channel close for the given group, channel and type, and is skipped when no
            // client exists.
            IMSocketManager.socket.sendChannelClose(groupNo,channelNo,channelType);
        }
    }


}
