// Stand-in for the app maker's scratch framework (com.dralanor.scratch): an operation that runs one HTTP request on the
// network queue and maps its answer: 2xx through the response mapper, other codes through the error mapping strategy.
package com.dralanor.scratch.core.http;

import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.operation.SCRATCHAbstractOperation;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHOperationResultResponse;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class SCRATCHAbstractHttpOperation<T> extends SCRATCHAbstractOperation<T> {
    public enum CachePolicy { USE_PROTOCOL_CACHE_POLICY, RELOAD_IGNORING_CACHE_DATA, DISABLED }

    protected final String baseUrl;
    protected final SCRATCHNetworkQueue networkQueue;
    protected final SCRATCHHttpRequestFactory httpRequestFactory;
    protected final SCRATCHHttpHeaderProvider httpHeaderProvider;
    protected final SCRATCHHttpRequestParameter httpRequestParameter;
    protected final SCRATCHHttpResponseMapper<T> httpResponseMapper;
    protected final SCRATCHHttpErrorMappingStrategy errorMappingStrategy;
    protected final CachePolicy cachePolicy;

    protected SCRATCHAbstractHttpOperation(String baseUrl, SCRATCHNetworkQueue networkQueue, SCRATCHOperationQueue operationQueue,
                                           SCRATCHDispatchQueue dispatchQueue, SCRATCHHttpRequestFactory httpRequestFactory,
                                           SCRATCHHttpHeaderProvider httpHeaderProvider, SCRATCHHttpRequestParameter httpRequestParameter,
                                           SCRATCHHttpResponseMapper<T> httpResponseMapper, SCRATCHHttpErrorMappingStrategy errorMappingStrategy,
                                           CachePolicy cachePolicy) {
        super(operationQueue, dispatchQueue);
        this.baseUrl = baseUrl;
        this.networkQueue = networkQueue;
        this.httpRequestFactory = httpRequestFactory;
        this.httpHeaderProvider = httpHeaderProvider;
        this.httpRequestParameter = httpRequestParameter;
        this.httpResponseMapper = httpResponseMapper;
        this.errorMappingStrategy = errorMappingStrategy;
        this.cachePolicy = cachePolicy != null ? cachePolicy : CachePolicy.USE_PROTOCOL_CACHE_POLICY;
    }

    @Override
    protected void internalRun() {
        networkQueue.add(this::send);
    }

    public String url() {
        String path = httpRequestParameter.getRequestPath();
        String url = baseUrl == null ? "" : baseUrl;
        if (path != null && !path.isEmpty()) {
            boolean slashEnd = url.endsWith("/"), slashStart = path.startsWith("/");
            url += slashEnd && slashStart ? path.substring(1) : slashEnd || slashStart ? path : "/" + path;
        }
        StringBuilder sb = new StringBuilder(url);
        Map<String, Object> query = httpRequestParameter.getQueryParameters();
        if (query != null) for (Map.Entry<String, Object> e : query.entrySet()) {
            if (e.getValue() == null) continue;
            sb.append(sb.indexOf("?") < 0 ? '?' : '&').append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    private void send() {
        if (isCancelled()) {
            dispatchCancelledOperationResult();
            return;
        }
        SCRATCHHttpResponse response;
        try {
            Map<String, String> headers = new LinkedHashMap<>();
            if (httpHeaderProvider != null) headers.putAll(httpHeaderProvider.getHeaders());
            Map<String, String> own = httpRequestParameter.getHeaders();
            if (own != null) headers.putAll(own);
            response = httpRequestFactory.execute(httpRequestParameter.getHttpMethod(), url(), headers,
                    httpRequestParameter.getRequestBody(), cachePolicy);
        } catch (Exception e) {
            dispatchOperationResultWithError(new SCRATCHError(0, String.valueOf(e)));
            return;
        }
        int code = response.getStatusCode();
        if (code < 200 || code >= 300) {
            SCRATCHHttpError error = new SCRATCHHttpError(code, response.getBody());
            if (errorMappingStrategy != null) dispatchOperationResultWithErrors(errorMappingStrategy.mapErrors(error));
            else dispatchOperationResultWithError(new SCRATCHError(code, error.getBody()));
            return;
        }
        try {
            dispatchSuccess(httpResponseMapper == null ? null : httpResponseMapper.mapObject(response));
        } catch (RuntimeException e) {
            dispatchOperationResultWithError(new SCRATCHError(code, "Unable to map the response: " + e));
        }
    }

    @Override
    protected SCRATCHOperationResult<T> createEmptyOperationResult() {
        return new SCRATCHOperationResultResponse<>();
    }
}
