/*
 * Holds one HTTP response from an executor: status code, reason message, header map and an unread
 * body stream. The body is used either as the live stream from getInputStream or drained once into
 * memory by getData.
 */
package com.dralanor.gohttp.executor;

import app.io.IoUtils;
import util.streams.ChunkedByteStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class ExecutorResponse {
    private int statusCode;
    private String responseMessage;
    private InputStream inputStream;
    private Map<String, List<String>> headerFields;

    public ExecutorResponse(int statusCode, String responseMessage, InputStream inputStream, Map<String, List<String>> headerFields) {
        this.statusCode = statusCode;
        this.responseMessage = responseMessage;
        this.inputStream = inputStream;
        this.headerFields = headerFields;
    }

    /**
     * Copies the whole body into memory and passes the stream to closeQuietly in every outcome.
     * Later reads of the same stream, or a second call, should not be relied on. A copy failure
     * surfaces unchecked as a RuntimeException wrapping the IOException.
     */
    public byte[] getData() {
        try {
            // Reads IoUtils' static state before copying; the value itself is unused
            int flagZero = IoUtils.STATUS;
            ChunkedByteStream outputStream = new ChunkedByteStream();
            IoUtils.copy(inputStream, outputStream);
            return outputStream.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            IoUtils.closeQuietly(inputStream);
        }
    }

    public Map<String, List<String>> getHeaderFields() {
        return headerFields;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
