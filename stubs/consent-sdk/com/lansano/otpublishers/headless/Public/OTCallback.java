// Stand-in for the consent SDK (com.lansano.otpublishers.headless), which no registry serves: the answer to startSDK.
package com.lansano.otpublishers.headless.Public;

import com.lansano.otpublishers.headless.Public.Response.OTResponse;

public interface OTCallback {
    void onSuccess(OTResponse successResponse);

    void onFailure(OTResponse errorResponse);
}
