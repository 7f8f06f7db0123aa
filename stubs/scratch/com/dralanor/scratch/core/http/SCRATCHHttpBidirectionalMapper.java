// Stand-in for the app maker's scratch framework (com.dralanor.scratch): maps responses to objects and objects to request bodies.
package com.dralanor.scratch.core.http;

import java.nio.charset.StandardCharsets;

public interface SCRATCHHttpBidirectionalMapper<T> extends SCRATCHHttpResponseMapper<T> {
    String objectToString(T object);

    default SCRATCHHttpRequestBody mapBody(T object, String contentType, boolean compressBody, boolean jsonApi) {
        String text = objectToString(object);
        return new SCRATCHHttpRequestBody.Builder().setRequestBody(text == null ? null : text.getBytes(StandardCharsets.UTF_8))
                .setRequestContentType(contentType).setCompressBody(compressBody).build();
    }
}
