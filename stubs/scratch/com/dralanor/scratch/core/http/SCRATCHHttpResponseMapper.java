// Stand-in for the app maker's scratch framework (com.dralanor.scratch): maps an HTTP response to an object.
package com.dralanor.scratch.core.http;

public interface SCRATCHHttpResponseMapper<T> {
    T mapObject(SCRATCHHttpResponse response);
}
