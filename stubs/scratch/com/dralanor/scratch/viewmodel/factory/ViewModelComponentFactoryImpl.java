// Stand-in for the app maker's scratch framework (com.dralanor.scratch): view models from the DI scope, initialized with their parameters.
package com.dralanor.scratch.viewmodel.factory;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public class ViewModelComponentFactoryImpl implements ViewModelComponentFactory {
    private final ItchScope scope;

    public ViewModelComponentFactoryImpl(ItchScope scope) {
        this.scope = scope;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> type, Object params) {
        T viewModel = scope.get(ItchType.of(type), ItchQualifierValues.empty());
        if (viewModel instanceof InitializableViewModel) ((InitializableViewModel<Object>) viewModel).initialize(params);
        return viewModel;
    }
}
