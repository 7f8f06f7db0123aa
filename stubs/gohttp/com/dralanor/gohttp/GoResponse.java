// Stand-in for the maker's HTTP library (com.dralanor.gohttp): a transformed response.
package com.dralanor.gohttp;

import java.util.List;
import java.util.Map;

public class GoResponse<T> {
    private final T data;
    private int statusCode;
    private Map<String, List<String>> headerFields;

    public GoResponse(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public Map<String, List<String>> getHeaderFields() {
        return headerFields;
    }

    public void setHeaderFields(Map<String, List<String>> headerFields) {
        this.headerFields = headerFields;
    }
}
