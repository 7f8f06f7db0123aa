// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a model that can be copied and checked.
package com.dralanor.scratch.model;

public interface SCRATCHMutableCopyable<T> {
    T newCopy();
    void copyFrom(T source);
    T validateNonnull();
}
