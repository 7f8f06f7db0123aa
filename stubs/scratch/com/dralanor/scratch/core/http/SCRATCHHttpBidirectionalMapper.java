// Stand-in for the app maker's scratch framework (com.dralanor.scratch): maps responses to objects and objects to request bodies.
package com.dralanor.scratch.core.http;

public interface SCRATCHHttpBidirectionalMapper<T> extends SCRATCHHttpResponseMapper<T> {
    String objectToString(T object);
}
