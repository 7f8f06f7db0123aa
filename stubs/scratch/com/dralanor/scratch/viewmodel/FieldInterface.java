// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a field of a view model.
package com.dralanor.scratch.viewmodel;

public interface FieldInterface<T> {
    String getName();
}
