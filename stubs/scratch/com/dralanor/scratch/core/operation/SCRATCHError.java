// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a plain operation error (code and message).
package com.dralanor.scratch.core.operation;

import java.util.Map;

public class SCRATCHError implements SCRATCHOperationError {
    private final int code;
    private final String message;

    public SCRATCHError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override public int getCode() { return code; }
    @Override public String getDomain() { return null; }
    @Override public String getMessage() { return message; }
    @Override public Map<Object, Object> getUserData() { return null; }
    @Override public String toString() { return "SCRATCHError(" + code + ", " + message + ")"; }
}
