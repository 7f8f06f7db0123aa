/*
 * Mirrors RequestHandlerFactory but uses KeyExtractor(26), the value CodeRouter uses for its
 * fallback handler. The built CodecHandlerFactory goes to a constructor whose body is empty.
 */
package app.keys2;

import app.codec.RequestCodec;

import app.components.CodecHandlerFactory;

import app.extract.KeyExtractor;

import app.killswitch.KillswitchContext;

import app.responses.ResponseCodec;

public final class StoreFactory {

  public StoreFactory(KeyGenerator keyGenerator, HandlerFactory handlerFactory) {}

  public StoreFactory(
      KeyGenerator keyGenerator, RequestCodec requestCodec, ResponseCodec responseCodec) {
    this(keyGenerator, new CodecHandlerFactory(
            requestCodec,
            responseCodec,
            new KillswitchContext(
                    new KeyExtractor(26))));
  }

}
