/*
 * Serializable pair of a result string and a user id, both set at construction and replaceable
 * through setters. res is kept as raw text, so any JSON inside it is neither parsed nor checked
 * here; toString quotes both values.
 */
package com.evtalia.drivers.note;

import java.io.Serializable;

public class SendData implements Serializable {

    /**
     * res : [{"id":"ESP8266.ESP8266_RX.Received_data","name":"ESP8266.ESP8266_RX.Received_data" ,"type":0 ,"varType":0}]
     * user_id : 2
     */

    private String res;
    private String user_id;

    public SendData(String res,String user_id){
        this.res=res;
        this.user_id=user_id;
    }
    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        return "SendData{" +
                "res='" + res + '\'' +
                ", user_id='" + user_id + '\'' +
                '}';
    }
}
