/*
 * Redoes one of two button render calls from captured arguments, chosen by the int i given at
 * construction. An i of 0 calls renderSecondaryButton and 1 calls renderModifiedButton; each gets
 * the Composer from p1 and the changed flags with bit 1 set. Any other i makes invoke return Unit
 * without rendering anything.
 */
package app.ui.button;

import androidx.compose.runtime.Composer;
import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel;

public final class IconLambda implements Function2 {
    public final VMDButtonViewModel viewModel;
    public final Modifier modifier;
    public final int i;
    public final int changedFlags;
    public final int flags;

    /**
     * i is declared first but taken last here, so callers pass viewModel, modifier, changedFlags,
     * flags and then the variant.
     */
    public IconLambda( VMDButtonViewModel viewModel, final Modifier modifier, final int changedFlags, final int flags, final int i ){
        this.i = i;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke( final Object p1, final Object p2 ){
        final int variant = this.i;
        final Composer composer = (Composer) p1;
        // For example, i = 1 with changedFlags 4 calls renderModifiedButton with
        // updateChangedFlags(5) and the stored flags.
        switch (variant) {
            case 0:
                final int secondaryFlags = updateChangedFlags(this.changedFlags | 1);
                final Modifier modifier = this.modifier;
                final int flags2 = this.flags;
                VMDButtonsKt.renderSecondaryButton(this.viewModel, modifier, composer, secondaryFlags, flags2);
                return Unit.INSTANCE;
            case 1:
                final int changedFlags = updateChangedFlags(this.changedFlags | 1);
                final Modifier modifier2 = this.modifier;
                final int flags3 = this.flags;
                VMDButtonsKt.renderModifiedButton(this.viewModel, modifier2, composer, changedFlags, flags3);
                return Unit.INSTANCE;
            default:
                // AppUtils.DownloadButton (parked): waits in src/parked/java/app/ui/button/IconLambdaParked.java.
                return Unit.INSTANCE;
        }
    }
}
