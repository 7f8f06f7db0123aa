// Stand-in for the consent SDK (com.lansano.otpublishers.headless), which no registry serves: a response handed to OTCallback.
package com.lansano.otpublishers.headless.Public.Response;

public final class OTResponse {
    private final String responseMessage;

    public OTResponse(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
