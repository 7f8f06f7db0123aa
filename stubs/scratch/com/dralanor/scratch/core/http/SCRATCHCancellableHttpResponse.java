// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a response whose reading can be cancelled.
package com.dralanor.scratch.core.http;

public interface SCRATCHCancellableHttpResponse extends SCRATCHHttpResponse {
    boolean isCanceled();
}
