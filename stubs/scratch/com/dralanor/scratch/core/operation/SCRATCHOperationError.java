// Stand-in for the app maker's scratch framework (com.dralanor.scratch): an error of an operation.
package com.dralanor.scratch.core.operation;

import java.util.Map;

public interface SCRATCHOperationError {
    int getCode();
    String getDomain();
    String getMessage();
    Map<Object, Object> getUserData();
}
