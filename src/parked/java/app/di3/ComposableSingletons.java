package app.di3;

import lambdas.ComposableLambda;

/**
 * Holds two shared composable lambdas that are built once, each with a fixed key, when the class
 * loads.
 */
public final class ComposableSingletons {
    public static final ComposableSingletons instance = new ComposableSingletons();
    /**
     * The bodies are the shared singleton instances of Leg and FlightAdapter3.
     */
    public static final ComposableLambda firstLambda = new ComposableLambda(-1492435062, false, Leg.instance);
    public static final ComposableLambda secondLambda = new ComposableLambda(-268487242, false, FlightAdapter3.instance);
}
