// Stand-in for the maker's HTTP library (com.dralanor.gohttp): what sends a GoRequest.
package com.dralanor.gohttp.executor;

import com.dralanor.gohttp.GoRequest;
import com.dralanor.gohttp.exception.GoRequestException;
import com.dralanor.gohttp.exception.GoRequestServerException;

public interface GoRequestExecutor {
    ExecutorResponse execute(GoRequest request) throws GoRequestException, GoRequestServerException, InterruptedException;

    void disconnect(GoRequest request);

    void setValidateCertificates(boolean validateCertificates);
}
