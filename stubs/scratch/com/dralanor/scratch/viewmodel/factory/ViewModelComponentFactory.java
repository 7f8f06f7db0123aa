// Stand-in for the app maker's scratch framework (com.dralanor.scratch): makes view models and initializes them with their parameters.
package com.dralanor.scratch.viewmodel.factory;

public interface ViewModelComponentFactory {
    <T> T create(Class<T> type, Object params);
}
