// Stand-in for the app maker's scratch framework (com.dralanor.scratch): base of factories of HTTP operations; holds what
// every operation they build shares.
package com.dralanor.scratch.core.operation;

import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.credential.SCRATCHHttpHeaderProvider;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestFactory;
import com.dralanor.scratch.core.http.errormapping.SCRATCHHttpErrorMappingStrategy;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;

public class SCRATCHHttpOperationFactory {
    protected String baseUrl;
    protected SCRATCHNetworkQueue networkQueue;
    protected SCRATCHOperationQueue operationQueue;
    protected SCRATCHDispatchQueue dispatchQueue;
    protected SCRATCHHttpRequestFactory httpRequestFactory;
    protected SCRATCHHttpHeaderProvider httpHeaderProvider;
    protected SCRATCHHttpErrorMappingStrategy httpErrorMappingStrategy;
    protected SCRATCHJsonParser jsonParser;

    public void setBaseUrl(String v) { baseUrl = v; }
    public void setNetworkQueue(SCRATCHNetworkQueue v) { networkQueue = v; }
    public void setOperationQueue(SCRATCHOperationQueue v) { operationQueue = v; }
    public void setDispatchQueue(SCRATCHDispatchQueue v) { dispatchQueue = v; }
    public void setHttpRequestFactory(SCRATCHHttpRequestFactory v) { httpRequestFactory = v; }
    public void setHttpHeaderProvider(SCRATCHHttpHeaderProvider v) { httpHeaderProvider = v; }
    public void setHttpErrorMappingStrategy(SCRATCHHttpErrorMappingStrategy v) { httpErrorMappingStrategy = v; }
    public void setJsonParser(SCRATCHJsonParser v) { jsonParser = v; }

    protected void validateMandatoryParameters() {
        Validate.notNull(networkQueue);
        Validate.notNull(operationQueue);
        Validate.notNull(dispatchQueue);
        Validate.notNull(httpRequestFactory);
    }
}
