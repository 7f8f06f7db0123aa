package app.di3;

import app.alerts2.ConsentFlowStore;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

// ActionLambda's default kind (kind 0 is in: see src/main/java/app/di3/ActionLambda.java), unchanged. It comes back
// into invoke's switch once trikot's obfuscated b_2.i (a composable on the alerts overlay's state) has a name.
// Its ComposerUtils.updateChangedFlags is the RecomposeScopeImplKt.updateChangedFlags that kind 0 calls.
final class ActionLambdaParked {
    // ActionLambda's fields and constructor, as it declares them.
    public final int classId;
    public final ConsentFlowStore $state;
    public final int $$changed;

    public ActionLambdaParked(ConsentFlowStore consentFlowStore, int i, int i2) {
        this.classId = i2;
        this.$state = consentFlowStore;
        this.$$changed = i;
    }

    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        int classId = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (classId) {
            default:
                int i2 = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                com.lansano.otpublishers.headless.Internal.b_2.i(this.$state, composer, i2);
                return Unit.INSTANCE;
        }
    }
}
