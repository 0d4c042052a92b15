// Stand-in for the Tencent Cloud real-time speech recognition SDK (com.tencent.aai), which is
// distributed outside the registry: an error the service answered.
package com.tencent.aai.exception;

public class ServerException extends Exception {
    public ServerException(String message) {
        super(message);
    }
}
