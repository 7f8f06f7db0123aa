package app.debug;

import M7.PlatformActions;

import gb.Unit;

import app.support.CoroutineScope;

import app.i18n.I18n;

import tb.Action;

/**
 * Debug action that launches a copy job in the scope: mode 0 runs CopyNotifTokenAction, any other
 * mode ClipboardCopyAction.
 */
public final class ResetActionLauncher implements Action {
    public final int mode;
    public final CoroutineScope scope;
    public final DebugViewModel settings;
    public final PlatformActions dataManager;
    public final I18n tracker;

    public ResetActionLauncher(CoroutineScope scope, DebugViewModel settings, PlatformActions dataManager, I18n tracker, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.settings = settings;
        this.dataManager = dataManager;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = this.scope;
        DebugViewModel settings = this.settings;
        I18n tracker = this.tracker;
        PlatformActions dataManager = this.dataManager;
        switch (this.mode) {
            case 0:
                int i = DebugViewModel.$stable;
                // Both jobs get the same settings, dataManager and tracker; invoke returns Unit at
                // once without waiting for the job.
                com.lansano.otpublishers.headless.UI.DataModels.j.A(scope, null, null, new CopyNotifTokenAction(settings, dataManager, tracker, null), 3);
                break;
            default:
                int i2 = DebugViewModel.$stable;
                com.lansano.otpublishers.headless.UI.DataModels.j.A(scope, null, null, new ClipboardCopyAction(settings, dataManager, tracker, null), 3);
                break;
        }
        return unit;
    }
}
