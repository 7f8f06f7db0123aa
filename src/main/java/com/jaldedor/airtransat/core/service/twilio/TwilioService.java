/*
 * Declares a call that builds an HTTP operation returning an access token as text, and the header
 * name that request uses.
 */
package com.jaldedor.airtransat.core.service.twilio;

import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;

public interface TwilioService {
  public String AUTH_HEADER = "X-Authorization";

  public SCRATCHHttpOperation<String> fetchAccessToken(String url, String tripId);
}
