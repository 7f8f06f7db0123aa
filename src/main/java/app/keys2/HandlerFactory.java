package app.keys2;

/**
 * Written: the first commit's StoreFactory, RequestHandlerFactory and Wiring take it (CodecHandlerFactory is one);
 * nothing in the first commit holds it.
 */
public interface HandlerFactory {
}
