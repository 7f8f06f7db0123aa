package app.keys2;

import app.codec.CodecRequest;

import app.extract.KeyExtractor;

import app.killswitch.KillswitchContext;

/** Dispatches requests by API code to the registered handler. */
public final class CodeRouter implements Dispatcher {

  /**
   * The primary and fallback handlers differ only in their KeyExtractor argument, 27 versus 26.
   */
  public final KillswitchContext primaryHandler =
      new KillswitchContext(
          new KeyExtractor(27));

  public final KillswitchContext fallbackHandler =
      new KillswitchContext(
          new KeyExtractor(26));

  @Override
  public final void dispatch(CodecRequest request) {
    KillswitchContext handler = fallbackHandler;

    // The key is always read with the fallback handler's extractor, even when the request then
    // goes to the primary handler. A null key throws NullPointerException at equals.
    String stringKey = (String) ((KeyExtractor) handler.keySelector).extract(request);
    // Only requests with code "001" go to the primary handler.
    String stringCode = "001";
    if (!stringKey.equals(stringCode)) {
      handler.dispatch(request);
    } else {
      KillswitchContext keyHandler = this.primaryHandler;
      keyHandler.dispatch(request);
    }
  }
}
