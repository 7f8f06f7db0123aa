// Stand-in for the app maker's scratch framework (com.dralanor.scratch): takes a value.
package com.dralanor.scratch.core.event;

public interface SCRATCHConsumer<T> {
    void accept(T value);
}
