/*
 * Carries a failing HTTP status code and the raw reply bytes, and puts the code into the exception
 * message.
 */
package com.dralanor.gohttp.exception;

public class GoRequestServerException extends Exception {
    private int statusCode;
    private byte[] responseBytes;

    public GoRequestServerException(int statusCode, byte[] responseBytes) {
        super("Received server code = " + statusCode);
        this.statusCode = statusCode;
        this.responseBytes = responseBytes;
    }

    public byte[] getResponseBytes() {
        return responseBytes;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
