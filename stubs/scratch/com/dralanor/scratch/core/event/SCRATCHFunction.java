// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a one-argument function.
package com.dralanor.scratch.core.event;

public interface SCRATCHFunction<T, R> {
    R apply(T value);
}
