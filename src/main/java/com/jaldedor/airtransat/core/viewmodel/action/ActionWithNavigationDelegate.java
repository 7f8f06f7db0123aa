/*
 * Base for actions that need a navigation delegate: whenever perform(model) runs, it reads the
 * model's current navigation delegate and hands the model and the delegate to the subclass's
 * two-argument perform.
 */
package com.jaldedor.airtransat.core.viewmodel.action;

import com.dralanor.scratch.viewmodel.components.control.action.ActionImpl;
import com.jaldedor.airtransat.core.viewmodel.ScreenNavigationViewModel;

import javax.annotation.Nonnull;

public abstract class ActionWithNavigationDelegate<T extends ScreenNavigationViewModel<ND>, ND> extends ActionImpl<T> {
    public ActionWithNavigationDelegate(@Nonnull T model) {
        super(model);
    }

    @Override
    protected void perform(@Nonnull T model) {
        ND navigationDelegate = model.getNavigationDelegate();

        // A null delegate makes the action a silent no-op, so the abstract perform below is only
        // reached with a non-null delegate.
        if (navigationDelegate != null) {
            perform(model, navigationDelegate);
        }
    }

    protected abstract void perform(@Nonnull T model, @Nonnull ND navigationDelegate);
}
