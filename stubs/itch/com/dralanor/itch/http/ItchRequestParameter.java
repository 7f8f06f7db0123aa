// Stand-in for the app maker's DI library Itch (com.dralanor.itch): an HTTP request parameter built from a path template
// ("{name}" filled by pathVariable), query parameters, headers and a body.
package com.dralanor.itch.http;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.scratch.core.http.SCRATCHHttpMethod;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestParameter;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ItchRequestParameter implements SCRATCHHttpRequestParameter {
    private final Builder b;
    private final String path;

    private ItchRequestParameter(Builder b, String path) {
        this.b = b;
        this.path = path;
    }

    public static Builder get(String path) { return new Builder(SCRATCHHttpMethod.GET, path); }
    public static Builder post(String path) { return new Builder(SCRATCHHttpMethod.POST, path); }
    public static Builder put(String path) { return new Builder(SCRATCHHttpMethod.PUT, path); }
    public static Builder delete(String path) { return new Builder(SCRATCHHttpMethod.DELETE, path); }
    public static Builder patch(String path) { return new Builder(SCRATCHHttpMethod.PATCH, path); }

    @Override public SCRATCHHttpMethod getHttpMethod() { return b.method; }
    @Override public String getRequestPath() { return path; }
    @Override public Map<String, Object> getQueryParameters() { return new LinkedHashMap<>(b.params); }
    @Override public Map<String, String> getHeaders() { return new LinkedHashMap<>(b.headers); }
    @Override public SCRATCHHttpRequestBody getRequestBody() { return b.body; }

    public static final class Builder {
        private final SCRATCHHttpMethod method;
        private final String template;
        private final Map<String, String> pathVariables = new LinkedHashMap<>();
        private final Map<String, Object> params = new LinkedHashMap<>();
        private final Map<String, String> headers = new LinkedHashMap<>();
        private SCRATCHHttpRequestBody body;

        Builder(SCRATCHHttpMethod method, String template) {
            this.method = method;
            this.template = template;
        }

        public Builder pathVariable(String name, Object value, ItchPathVariable.Encoding encoding) {
            pathVariables.put(name, value == null ? "" : encoding.encode(value));
            return this;
        }

        /** A null value sends no parameter. */
        public Builder param(String name, Object value) {
            if (value != null) params.put(name, value);
            return this;
        }

        public Builder params(Map<String, ?> values) {
            if (values != null) for (Map.Entry<String, ?> e : values.entrySet()) param(e.getKey(), e.getValue());
            return this;
        }

        public Builder header(String name, String value) {
            if (value != null) headers.put(name, value);
            return this;
        }

        public Builder body(SCRATCHHttpRequestBody body) {
            this.body = body;
            return this;
        }

        public ItchRequestParameter build(ItchScope scope) {
            String path = template;
            for (Map.Entry<String, String> e : pathVariables.entrySet()) path = path.replace("{" + e.getKey() + "}", e.getValue());
            return new ItchRequestParameter(this, path);
        }
    }
}
