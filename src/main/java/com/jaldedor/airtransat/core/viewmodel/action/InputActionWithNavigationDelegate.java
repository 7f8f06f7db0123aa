/*
 * Input-carrying version of ActionWithNavigationDelegate: perform(model, value) looks up the
 * model's navigation delegate on every call and forwards the model, the value and the delegate to
 * the three-argument perform.
 */
package com.jaldedor.airtransat.core.viewmodel.action;

import com.dralanor.scratch.viewmodel.components.control.action.InputActionImpl;
import com.jaldedor.airtransat.core.viewmodel.ScreenNavigationViewModel;

import javax.annotation.Nonnull;

public abstract class InputActionWithNavigationDelegate<T extends ScreenNavigationViewModel<ND>, V, ND> extends InputActionImpl<T, V> {
    public InputActionWithNavigationDelegate(@Nonnull T model) {
        super(model);
    }

    @Override
    protected void perform(@Nonnull T model, @Nonnull V value) {
        ND navigationDelegate = model.getNavigationDelegate();

        // When no delegate is set, the value is dropped and nothing happens.
        if (navigationDelegate != null) {
            perform(model, value, navigationDelegate);
        }
    }

    protected abstract void perform(@Nonnull T model, @Nonnull V value, @Nonnull ND navigationDelegate);
}
