/*
 * Describes one HTTP request (URL, query and body parameters, headers, body bytes or stream,
 * compression and response handling) and runs it through pluggable strategies. Builder collects
 * the settings, and create fills in a DummyLogStrategy and an OkHttpGoRequestExecutor when none
 * are given. execute then validates the request, lets the AuthStrategy add its data, logs, hands
 * the request to the executor, and converts the result with the Transformer into a GoResponse of
 * the requested class. A volatile cancel flag shared across threads is checked after the executor
 * call and again after the transform, and execute returns null once it is set.
 */
package com.dralanor.gohttp;

import com.dralanor.gohttp.exception.GoRequestException;
import com.dralanor.gohttp.exception.GoRequestServerException;
import com.dralanor.gohttp.executor.ExecutorResponse;
import com.dralanor.gohttp.executor.GoRequestExecutor;
import com.dralanor.gohttp.executor.OkHttpGoRequestExecutor;
import com.dralanor.gohttp.internal.GoRequestValidator;
import com.dralanor.gohttp.log.DummyLogStrategy;
import com.dralanor.gohttp.transformer.Transformer;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * The constructor is private, so instances come only from Builder.create. The setters stay public,
 * so code that receives the request, such as addAuthData during execute, can still change it.
 */
public class GoRequest {
    /**
     * Used both to URL-encode query and body parameters and to turn encoded body parameters into
     * bytes.
     */
    private final static String DEFAULT_PARAMS_ENCODING = "UTF-8";
    private String url;
    private Class clazz;
    private Map<String, String> queryParams;
    private Map<String, String> bodyParams;
    private Map<String, String> headers;
    private Method method;
    private byte[] body;
    private InputStream bodyInputStream;
    private String bodyContentType;
    private Compression bodyCompression = Compression.NONE;
    private String defaultResponseCharset;
    private LogStrategy logStrategy;
    private AuthStrategy authStrategy;
    private Transformer transformer;
    private GoRequestExecutor goRequestExecutor;
    private CachePolicy cachePolicy;
    private long timeout;
    /**
     * cancel() may run on another thread while execute is blocked in the executor. volatile makes
     * that write visible to the isCancelled checks in execute.
     */
    private volatile boolean isCancelled = false;
    /**
     * Counts only together with a body stream; see canDeduceBodyLength.
     */
    private boolean deduceBodyLength = false;
    private boolean followRedirects = true;

    private GoRequest() {

    }

    public AuthStrategy getAuthStrategy() {
        return authStrategy;
    }

    public void setAuthStrategy(AuthStrategy authStrategy) {
        this.authStrategy = authStrategy;
    }

    public byte[] getBody() {
        return body;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public void setBody(String body) {
        // String.getBytes() uses the platform default charset, not the UTF-8 used for encoded
        // parameters.
        this.body = body.getBytes();
    }

    public InputStream getBodyInputStream() {
        return bodyInputStream;
    }

    public void setBodyInputStream(InputStream stream) {
        bodyInputStream = stream;
    }

    public Compression getBodyCompression() {
        return bodyCompression;
    }

    public void setBodyCompression(Compression bodyCompression) {
        this.bodyCompression = bodyCompression;
    }

    public String getBodyContentType() {
        return bodyContentType;
    }

    public void setBodyContentType(String bodyContentType) {
        this.bodyContentType = bodyContentType;
    }

    public Map<String, String> getBodyParams() {
        return bodyParams;
    }

    public void setBodyParams(Map<String, String> bodyParams) {
        this.bodyParams = bodyParams;
    }

    /**
     * The map is created on the first add. Adding an existing name replaces its earlier value,
     * because HashMap keeps one value per key.
     */
    public void addBodyParam(String name, String value) {
        if (bodyParams == null) {
            bodyParams = new HashMap<>();
        }
        bodyParams.put(name, value);
    }

    public CachePolicy getCachePolicy() {
        return cachePolicy;
    }

    public void setCachePolicy(CachePolicy cachePolicy) {
        this.cachePolicy = cachePolicy;
    }

    public Class getClazz() {
        return clazz;
    }

    public void setClass(Class clazz) {
        this.clazz = clazz;
    }

    public String getDefaultResponseCharset() {
        return defaultResponseCharset;
    }

    public void setDefaultResponseCharset(String defaultResponseCharset) {
        this.defaultResponseCharset = defaultResponseCharset;
    }

    /**
     * A raw body takes precedence over body parameters, and the stream is not considered here. For
     * example, with body null and parameters {a=1}, the result is the UTF-8 bytes of "a=1". With
     * neither set, an empty array is returned, never null.
     */
    public byte[] getEncodedBody() throws UnsupportedEncodingException {
        byte[] body = new byte[0];
        if (getBody() != null) {
            body = getBody();
        } else if (getBodyParams() != null && !getBodyParams().isEmpty()) {
            body = encodeParams(getBodyParams()).getBytes(DEFAULT_PARAMS_ENCODING);
        }
        return body;
    }

    /**
     * For example, url "/search" with query parameter q="a b" gives "/search?q=a+b". With no
     * parameters, the URL is returned unchanged. A null url throws NullPointerException from the
     * StringBuilder constructor.
     */
    public String getEncodedUrl() {
        StringBuilder builder = new StringBuilder(getUrl());

        if (getQueryParams() != null && !getQueryParams().isEmpty()) {
            builder.append("?");
            builder.append(encodeParams(getQueryParams()));
        }

        return builder.toString();
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void addHeader(String name, String value) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put(name, value);
    }

    public LogStrategy getLogStrategy() {
        return logStrategy;
    }

    public void setLogStrategy(LogStrategy logStrategy) {
        this.logStrategy = logStrategy;
    }

    public Method getMethod() {
        return method;
    }

    public void setMethod(Method method) {
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, String> getQueryParams() {
        return queryParams;
    }

    public void setQueryParams(Map<String, String> queryParams) {
        this.queryParams = queryParams;
    }

    public void addQueryParam(String name, String value) {
        if (queryParams == null) {
            queryParams = new HashMap<>();
        }
        queryParams.put(name, value);
    }

    public Transformer getTransformer() {
        return transformer;
    }

    public void setTransformer(Transformer transformer) {
        this.transformer = transformer;
    }

    public GoRequestExecutor getGoRequestExecutor() {
        return goRequestExecutor;
    }

    public void setRequestExecutor(GoRequestExecutor goRequestExecutor) {
        this.goRequestExecutor = goRequestExecutor;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    /**
     * True only when a body stream is set and the flag is on; the flag alone has no effect.
     */
    public boolean canDeduceBodyLength() {
        return getBodyInputStream() != null && deduceBodyLength;
    }

    public boolean isFollowRedirects() {
        return followRedirects;
    }

    public void setFollowRedirects(boolean followRedirects) {
        this.followRedirects = followRedirects;
    }

    public boolean isCancelled() {
        return isCancelled;
    }

    public void cancel() {
        isCancelled = true;
    }

    /**
     * The flag is set before disconnecting, so when the executor call in execute returns, the
     * check that follows sees it and execute returns null. This needs a non-null executor, which
     * create always supplies.
     */
    public void cancelAndDisconnect() {
        cancel();
        goRequestExecutor.disconnect(this);
    }

    public void setDeduceBodyLength(boolean deduceBodyLength) {
        this.deduceBodyLength = deduceBodyLength;
    }

    /**
     * Each key and value is URL-encoded with UTF-8, and pairs are joined as key=value&. For
     * example, {a="1", b="x&y"} builds "a=1&b=x%26y&", and the trailing '&' is then cut off. Pair
     * order follows the map's iteration order, which is unspecified for HashMap. A null or empty
     * map yields "".
     */
    private String encodeParams(Map<String, String> params) {
        StringBuilder encodedParams = new StringBuilder();
        if (params != null) {
            try {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    encodedParams.append(URLEncoder.encode(entry.getKey(), DEFAULT_PARAMS_ENCODING));
                    encodedParams.append('=');
                    encodedParams.append(URLEncoder.encode(entry.getValue(), DEFAULT_PARAMS_ENCODING));
                    encodedParams.append('&');
                }
                String encodedParamsString = encodedParams.toString();
                // The length check guards the empty-map case, where no '&' was appended.
                if (encodedParamsString.length() > 0 && encodedParamsString.charAt(encodedParamsString.length() - 1) == '&') {
                    return encodedParamsString.substring(0, encodedParamsString.length() - 1);
                } else {
                    return encodedParamsString;
                }
            } catch (UnsupportedEncodingException uee) {
                throw new RuntimeException("Encoding not supported: " + DEFAULT_PARAMS_ENCODING, uee);
            }
        }
        return "";
    }

    @Override
    public String toString() {
        return "GoRequest{" +
            "encodedUrl='" + getEncodedUrl() + '\'' +
            ", url='" + url + '\'' +
            ", clazz=" + clazz +
            ", queryParams=" + queryParams +
            ", bodyParams=" + bodyParams +
            ", headers=" + headers +
            ", method=" + method +
            ", body=" + (body == null ? "" : new String(body)) +
            ", bodyInputStream=" + bodyInputStream +
            ", bodyContentType='" + bodyContentType + '\'' +
            ", defaultResponseCharset='" + defaultResponseCharset + '\'' +
            ", logStrategy=" + logStrategy +
            ", authStrategy=" + authStrategy +
            ", transformer=" + transformer +
            ", goRequestExecutor=" + goRequestExecutor +
            ", timeout=" + timeout +
            ", deduceBodyLength=" + deduceBodyLength +
            '}';
    }

    /**
     * Each step depends on the one before: validation, then auth data, logging, the executor call
     * and the transform. The result is null whenever the request was cancelled, so callers must
     * handle null.
     */
    public <T> GoResponse<T> execute() throws GoRequestException, GoRequestServerException, InterruptedException {
        // Runs before auth data is added, before logging and before any network call.
        GoRequestValidator.validate(this);
        if (authStrategy != null) {
            authStrategy.addAuthData(this);
        }

        // create always sets a log strategy, but setLogStrategy(null) after creation would make
        // this line throw NullPointerException.
        logStrategy.logBeforeSendingRequest(this);
        ExecutorResponse executorResponse = goRequestExecutor.execute(this);
        // This catches a cancel that happened while the executor was running; the response is then
        // discarded unlogged.
        if (isCancelled()) {
            return null;
        }

        logStrategy.logSuccessResponseReceived(this, executorResponse.getStatusCode(), executorResponse.getResponseMessage(), executorResponse.getHeaderFields());
        // create gives transformer no default, so it must be set. The raw GoResponse is returned
        // as GoResponse<T> without a checked conversion.
        GoResponse goResponse = transformer.transform(executorResponse, clazz);
        // A second check covers a cancel that arrived during the transform.
        if (isCancelled()) {
            return null;
        }

        // Headers and status code are always taken from the executor response, after the
        // transformer has run.
        goResponse.setHeaderFields(executorResponse.getHeaderFields());
        goResponse.setStatusCode(executorResponse.getStatusCode());
        return goResponse;
    }

    public enum CachePolicy {
        USE_PROTOCOL_CACHE_POLICY,
        RELOAD_IGNORING_CACHE_DATA
    }

    public enum Compression {
        /**
         * NONE carries a null header value, so callers must check for null before sending it as a
         * header.
         */
        NONE(null),
        GZIP("gzip"),
        DEFLATE("deflate");

        private String headerValue;

        Compression(String headerValue) {
            this.headerValue = headerValue;
        }

        public String getHeaderValue() {
            return headerValue;
        }
    }

    public enum Method {
        GET, POST, DELETE, PUT, HEAD, PATCH
    }

    /**
     * Each create call makes a new request, but the maps and body array are passed by reference.
     * Calling add* on the builder after create also changes requests already created from it.
     */
    public static class Builder {
        private String url;
        private Map<String, String> queryParams;
        private Map<String, String> bodyParams;
        private Map<String, String> headers;
        /**
         * Builder defaults: GET, no compression, redirects followed, deduceBodyLength off, timeout
         * 0, and null for everything else.
         */
        private Method method = Method.GET;
        private byte[] body;
        private InputStream bodyInputStream;
        private String bodyContentType;
        private Compression bodyCompression = Compression.NONE;
        private String defaultResponseCharset;
        private LogStrategy logStrategy;
        private Transformer transformer;
        private GoRequestExecutor requestExecutor;
        private Class clazz;
        private AuthStrategy authStrategy;
        private long timeout;
        private boolean deduceBodyLength = false;
        private CachePolicy cachePolicy;
        private boolean followRedirects = true;

        public Builder setClass(Class clazz) {
            this.clazz = clazz;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setMethod(Method method) {
            this.method = method;
            return this;
        }

        public Builder setQueryParams(Map<String, String> queryParams) {
            this.queryParams = queryParams;
            return this;
        }

        public Builder addQueryParam(String name, String value) {
            if (queryParams == null) {
                queryParams = new HashMap<>();
            }
            queryParams.put(name, value);
            return this;
        }

        public Builder setBodyParams(Map<String, String> bodyParams) {
            this.bodyParams = bodyParams;
            return this;
        }

        public Builder addBodyParam(String name, String value) {
            if (bodyParams == null) {
                bodyParams = new HashMap<>();
            }
            bodyParams.put(name, value);
            return this;
        }

        public Builder setHeaders(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public Builder addHeader(String name, String value) {
            if (headers == null) {
                headers = new HashMap<>();
            }
            headers.put(name, value);
            return this;
        }

        public Builder setAuthStrategy(AuthStrategy authStrategy) {
            this.authStrategy = authStrategy;
            return this;
        }

        public Builder setBody(byte[] body) {
            this.body = body;
            return this;
        }

        public Builder setBody(String body) {
            this.body = body.getBytes();
            return this;
        }

        public Builder setBodyInputStream(InputStream stream) {
            this.bodyInputStream = stream;
            return this;
        }

        public Builder setBodyCompression(Compression compression) {
            this.bodyCompression = compression;
            return this;
        }

        public Builder setBodyContentType(String bodyContentType) {
            this.bodyContentType = bodyContentType;
            return this;
        }

        public Builder setDefaultResponseCharset(String defaultResponseCharset) {
            this.defaultResponseCharset = defaultResponseCharset;
            return this;
        }

        public Builder setLogStrategy(LogStrategy logStrategy) {
            this.logStrategy = logStrategy;
            return this;
        }

        public Builder setTransformer(Transformer transformer) {
            this.transformer = transformer;
            return this;
        }

        public Builder setRequestExecutor(GoRequestExecutor requestExecutor) {
            this.requestExecutor = requestExecutor;
            return this;
        }

        public Builder setTimeout(long timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setCachePolicy(CachePolicy cachePolicy) {
            this.cachePolicy = cachePolicy;
            return this;
        }

        public Builder setFollowRedirects(boolean followRedirects) {
            this.followRedirects = followRedirects;
            return this;
        }

        /**
         * Try to deduce the body length automatically when using setBodyInputStream.
         * By default, the value of this flag is false.
         */
        public Builder setDeduceBodyLength(boolean deduceBodyLength) {
            this.deduceBodyLength = deduceBodyLength;
            return this;
        }

        /**
         * Copies every field through the request's setters. Only the log strategy and executor are
         * replaced with defaults when null.
         */
        public GoRequest create() {
            GoRequest request = new GoRequest();
            request.setUrl(url);
            request.setClass(clazz);
            request.setQueryParams(queryParams);
            request.setBodyParams(bodyParams);
            request.setHeaders(headers);
            request.setMethod(method);
            request.setBody(body);
            request.setBodyInputStream(bodyInputStream);
            request.setBodyContentType(bodyContentType);
            request.setBodyCompression(bodyCompression);
            request.setDefaultResponseCharset(defaultResponseCharset);
            request.setLogStrategy(logStrategy == null ? new DummyLogStrategy() : logStrategy);
            request.setAuthStrategy(authStrategy);
            request.setTransformer(transformer);
            request.setRequestExecutor(requestExecutor == null ? new OkHttpGoRequestExecutor() : requestExecutor);
            request.setTimeout(timeout);
            request.setDeduceBodyLength(deduceBodyLength);
            request.setCachePolicy(cachePolicy);
            request.setFollowRedirects(followRedirects);

            return request;
        }
    }
}
