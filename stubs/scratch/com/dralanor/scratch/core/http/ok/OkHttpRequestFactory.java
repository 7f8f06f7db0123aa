// Stand-in for the app maker's scratch framework (com.dralanor.scratch): the HTTP request factory on OkHttp.
package com.dralanor.scratch.core.http.ok;

import com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.dralanor.scratch.core.http.SCRATCHHttpMethod;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.SCRATCHHttpResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpRequestFactory implements SCRATCHHttpRequestFactory {
    private final OkHttpClient client;

    OkHttpRequestFactory(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public SCRATCHHttpResponse execute(SCRATCHHttpMethod method, String url, Map<String, String> headers, SCRATCHHttpRequestBody body,
                                       SCRATCHAbstractHttpOperation.CachePolicy cachePolicy) throws IOException {
        Request.Builder request = new Request.Builder().url(url);
        String contentType = null;
        for (Map.Entry<String, String> h : headers.entrySet()) {
            if ("Content-Type".equalsIgnoreCase(h.getKey())) contentType = h.getValue();
            else request.header(h.getKey(), h.getValue());
        }
        RequestBody requestBody = null;
        if (body != null || method == SCRATCHHttpMethod.POST || method == SCRATCHHttpMethod.PUT || method == SCRATCHHttpMethod.PATCH) {
            if (body != null && body.getRequestContentType() != null && contentType == null) contentType = body.getRequestContentType();
            byte[] bytes = body != null && body.getRequestBody() != null ? body.getRequestBody() : new byte[0];
            requestBody = RequestBody.create(bytes, contentType == null ? null : MediaType.parse(contentType));
        }
        request.method(method.name(), requestBody);
        if (cachePolicy != SCRATCHAbstractHttpOperation.CachePolicy.USE_PROTOCOL_CACHE_POLICY) request.cacheControl(CacheControl.FORCE_NETWORK);
        try (Response response = client.newCall(request.build()).execute()) {
            ResponseBody responseBody = response.body();
            byte[] data = responseBody == null ? new byte[0] : responseBody.bytes();
            return new SCRATCHHttpResponse() {
                @Override public int getStatusCode() { return response.code(); }
                @Override public String getBody() { return new String(data, StandardCharsets.UTF_8); }
                @Override public InputStream getBodyData() { return new ByteArrayInputStream(data); }
                @Override public String getHeader(String name) { return response.header(name); }
            };
        }
    }

    public static class Builder {
        private OkHttpClient client;

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public OkHttpRequestFactory build() {
            return new OkHttpRequestFactory(client != null ? client : new OkHttpClient());
        }
    }
}
