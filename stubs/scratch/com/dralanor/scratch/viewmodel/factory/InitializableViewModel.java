// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a view model that gets its parameters after it is made.
package com.dralanor.scratch.viewmodel.factory;

public interface InitializableViewModel<P> {
    void initialize(P params);
}
