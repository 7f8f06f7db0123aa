/*
 * Holds a key generator and a handler factory.
 */
package app.keys2;

import app.codec.RequestCodec;

import app.components.CodecHandlerFactory;

import app.responses.ResponseCodec;

public final class Wiring {

  public final KeyGenerator keyGenerator;

  public final HandlerFactory handlerFactory;

  public Wiring(KeyGenerator keyGenerator, HandlerFactory handlerFactory) {
    this.keyGenerator = keyGenerator;
    this.handlerFactory = handlerFactory;
  }


  public Wiring(
      KeyGenerator keyGenerator,
      RequestCodec requestCodec,
      ResponseCodec responseCodec) {
    // The codec constructor uses a fresh CodeRouter, which sends requests keyed "001" to its
    // KeyExtractor(27) context and all other requests to its KeyExtractor(26) one.
    this(keyGenerator, new CodecHandlerFactory(
            requestCodec,
            responseCodec,
            new CodeRouter()));
  }
}
