// Stand-in for the maker's HTTP library (com.dralanor.gohttp): the check a request passes before it is sent.
package com.dralanor.gohttp.internal;

import com.dralanor.gohttp.GoRequest;
import com.dralanor.gohttp.exception.GoRequestException;

import java.net.MalformedURLException;
import java.net.URL;

public final class GoRequestValidator {
    private GoRequestValidator() {
    }

    public static void validate(GoRequest request) throws GoRequestException {
        if (request.getUrl() == null) throw new GoRequestException("No url set", null);
        try {
            new URL(request.getEncodedUrl());
        } catch (MalformedURLException e) {
            throw new GoRequestException("Bad url: " + request.getUrl(), e);
        }
        if (request.getMethod() == null) throw new GoRequestException("No method set", null);
        if (request.getTransformer() == null) throw new GoRequestException("No transformer set", null);
    }
}
