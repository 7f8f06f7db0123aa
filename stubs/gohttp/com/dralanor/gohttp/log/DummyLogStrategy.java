// Stand-in for the maker's HTTP library (com.dralanor.gohttp): a log strategy that logs nothing.
package com.dralanor.gohttp.log;

import com.dralanor.gohttp.GoRequest;
import com.dralanor.gohttp.LogStrategy;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class DummyLogStrategy implements LogStrategy {
    @Override
    public void logBeforeSendingRequest(GoRequest request) {
    }

    @Override
    public void logSuccessResponseReceived(GoRequest request, int statusCode, String message, Map<String, List<String>> headers) {
    }

    @Override
    public void logErrorResponseReceived(GoRequest request, int statusCode, String message, Map<String, List<String>> headers, byte[] body) {
    }

    @Override
    public void logException(GoRequest request, Exception e) {
    }

    @Override
    public void logCommunicationException(GoRequest request, IOException e) {
    }
}
