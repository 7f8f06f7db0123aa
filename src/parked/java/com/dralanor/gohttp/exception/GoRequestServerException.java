package com.dralanor.gohttp.exception;

import adapter.AdapterHelpers;

public class GoRequestServerException extends Exception {
    private int statusCode;
    private byte[] responseBytes;

    public GoRequestServerException(int statusCode, byte[] responseBytes) {
        super(AdapterHelpers.concatIntAndString(statusCode, "Received server code = "));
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
