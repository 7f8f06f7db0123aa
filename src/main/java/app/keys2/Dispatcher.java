package app.keys2;

import app.codec.CodecRequest;

/** Dispatches requests by API code to the registered handler. */
public interface Dispatcher {

  /**
   * CodeRouter picks the handler by comparing the request's extracted key with "001".
   */
  void dispatch(CodecRequest request);

}
