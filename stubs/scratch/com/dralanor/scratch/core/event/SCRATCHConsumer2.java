// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a two-argument consumer.
package com.dralanor.scratch.core.event;

public interface SCRATCHConsumer2<A, B> {
    void accept(A first, B second);
}
