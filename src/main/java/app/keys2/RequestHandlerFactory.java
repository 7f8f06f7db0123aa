/*
 * Offers two constructors. The codec one builds a CodecHandlerFactory from both codecs and a
 * KillswitchContext over KeyExtractor(27), then passes it on. The target constructor's body is
 * empty, so neither argument is kept.
 */
package app.keys2;

import app.codec.RequestCodec;

import app.components.CodecHandlerFactory;

import app.extract.KeyExtractor;

import app.killswitch.KillswitchContext;

import app.responses.ResponseCodec;

public final class RequestHandlerFactory {

  public RequestHandlerFactory(KeyGenerator keyGenerator, HandlerFactory handlerFactory) {}

  public RequestHandlerFactory(
      KeyGenerator keyGenerator, RequestCodec requestCodec, ResponseCodec responseCodec) {
    this(keyGenerator, new CodecHandlerFactory(
            requestCodec,
            responseCodec,
            new KillswitchContext(
                    new KeyExtractor(27))));
  }

}
