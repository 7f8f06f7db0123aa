// Stand-in for the maker's HTTP library (com.dralanor.gohttp): how a request's steps are logged.
package com.dralanor.gohttp;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface LogStrategy {
    void logBeforeSendingRequest(GoRequest request);

    void logSuccessResponseReceived(GoRequest request, int statusCode, String message, Map<String, List<String>> headers);

    void logErrorResponseReceived(GoRequest request, int statusCode, String message, Map<String, List<String>> headers, byte[] body);

    void logException(GoRequest request, Exception e);

    void logCommunicationException(GoRequest request, IOException e);
}
