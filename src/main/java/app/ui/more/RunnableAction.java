/*
 * Wraps an ActionHolder as a Kotlin no-argument function whose behavior is chosen by an integer id
 * fixed at construction. Ids 0 and 1 run the holder's primaryAction, and any other id runs its
 * fallbackAction.
 */
package app.ui.more;

import app.booktrip.ActionHolder;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RunnableAction implements Function0 {
    public final int $id;
    public final ActionHolder $this_run;

    public RunnableAction(ActionHolder actionHolder, int i) {
        this.$id = i;
        this.$this_run = actionHolder;
    }

    public final Object invoke() {
        int i = this.$id;
        ActionHolder actionHolder = this.$this_run;
        // The holder's fields are read when invoke runs, so reassigning its actions after
        // construction changes what gets called.
        switch (i) {
            case 0: {
                Function0 primaryAction = actionHolder.primaryAction;
                // A null action is skipped and Unit is still returned, so a missing callback
                // causes no error.
                if (primaryAction != null) {
                    primaryAction.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 primaryAction = actionHolder.primaryAction;
                if (primaryAction != null) {
                    primaryAction.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 fallbackAction = actionHolder.fallbackAction;
                if (fallbackAction != null) {
                    fallbackAction.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
