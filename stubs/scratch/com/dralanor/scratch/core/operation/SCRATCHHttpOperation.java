// Stand-in for the app maker's scratch framework (com.dralanor.scratch): the HTTP operation and its builder.
package com.dralanor.scratch.core.operation;

import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHAbstractHttpOperation;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestParameter;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;

public class SCRATCHHttpOperation<T> extends SCRATCHAbstractHttpOperation<T> {
    protected SCRATCHHttpOperation(Builder<T> b) {
        super(b.baseUrl, b.networkQueue, b.operationQueue, b.dispatchQueue, b.httpRequestFactory, b.httpHeaderProvider,
                b.httpRequestParameter, b.httpResponseMapper, b.errorMappingStrategy, b.cachePolicy);
    }

    @SuppressWarnings("rawtypes")
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder<T> {
        String baseUrl;
        SCRATCHNetworkQueue networkQueue;
        SCRATCHOperationQueue operationQueue;
        SCRATCHDispatchQueue dispatchQueue;
        SCRATCHHttpRequestFactory httpRequestFactory;
        SCRATCHHttpHeaderProvider httpHeaderProvider;
        SCRATCHHttpRequestParameter httpRequestParameter;
        SCRATCHHttpResponseMapper<T> httpResponseMapper;
        SCRATCHHttpErrorMappingStrategy errorMappingStrategy;
        CachePolicy cachePolicy;

        public Builder<T> baseUrl(String v) { baseUrl = v; return this; }
        public Builder<T> networkQueue(SCRATCHNetworkQueue v) { networkQueue = v; return this; }
        public Builder<T> operationQueue(SCRATCHOperationQueue v) { operationQueue = v; return this; }
        public Builder<T> dispatchQueue(SCRATCHDispatchQueue v) { dispatchQueue = v; return this; }
        public Builder<T> httpRequestFactory(SCRATCHHttpRequestFactory v) { httpRequestFactory = v; return this; }
        public Builder<T> httpHeaderProvider(SCRATCHHttpHeaderProvider v) { httpHeaderProvider = v; return this; }
        public Builder<T> httpRequestParameter(SCRATCHHttpRequestParameter v) { httpRequestParameter = v; return this; }
        public Builder<T> httpResponseMapper(SCRATCHHttpResponseMapper<T> v) { httpResponseMapper = v; return this; }
        public Builder<T> optionalErrorMappingStrategy(SCRATCHHttpErrorMappingStrategy v) { errorMappingStrategy = v; return this; }
        public Builder<T> httpCachePolicy(CachePolicy v) { cachePolicy = v; return this; }

        public SCRATCHHttpOperation<T> build() { return new SCRATCHHttpOperation<>(this); }
    }
}
