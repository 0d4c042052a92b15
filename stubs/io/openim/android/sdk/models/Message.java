// Stand-in for the OpenIM Android SDK's message model (io.openim:android-sdk, not served here): text (101) and
// location (109) messages, as the chat relay of the app server's stand-in stores them.
package io.openim.android.sdk.models;

public class Message {
    private String clientMsgID;
    private String serverMsgID;
    private long createTime;
    private long sendTime;
    private int sessionType;
    private String sendID;
    private String recvID;
    private String senderNickname;
    private String senderFaceUrl;
    private int contentType;
    private int status;
    private TextElem textElem;
    private LocationElem locationElem;

    public String getClientMsgID() {
        return clientMsgID;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getSendID() {
        return sendID;
    }

    public String getRecvID() {
        return recvID;
    }

    public String getSenderNickname() {
        return senderNickname;
    }

    public String getSenderFaceUrl() {
        return senderFaceUrl;
    }

    public int getContentType() {
        return contentType;
    }

    public TextElem getTextElem() {
        return textElem;
    }

    public LocationElem getLocationElem() {
        return locationElem;
    }

    @Override
    public String toString() {
        return "Message{" + clientMsgID + ", " + sendID + " -> " + recvID + ", type " + contentType + "}";
    }

    public static class TextElem {
        private String content;

        public String getContent() {
            return content;
        }
    }

    public static class LocationElem {
        private String description;
        private double longitude;
        private double latitude;

        public String getDescription() {
            return description;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }
    }
}
