package app.ui.more;

import app.booktrip.ActionHolder;

import app.functions.Action;

import app.lang.VoidResult;

/**
 * One class serves several callbacks; $id picks which action of the holder runs.
 */
public final class RunnableAction implements Action {
    public final int $id;
    public final ActionHolder $this_run;

    public RunnableAction(ActionHolder actionHolder, int i) {
        this.$id = i;
        this.$this_run = actionHolder;
    }

    public final Object invoke() {
        int i = this.$id;
        ActionHolder actionHolder = this.$this_run;
        // Ids 0 and 1 both run primaryAction; any other id runs fallbackAction. A null action is
        // skipped and VoidResult.INSTANCE is still returned.
        switch (i) {
            case 0: {
                Action primaryAction = actionHolder.primaryAction;
                if (primaryAction != null) {
                    primaryAction.invoke();
                }
                return VoidResult.INSTANCE;
            }
            case 1: {
                Action primaryAction = actionHolder.primaryAction;
                if (primaryAction != null) {
                    primaryAction.invoke();
                }
                return VoidResult.INSTANCE;
            }
            default: {
                Action fallbackAction = actionHolder.fallbackAction;
                if (fallbackAction != null) {
                    fallbackAction.invoke();
                }
                return VoidResult.INSTANCE;
            }
        }
    }
}
