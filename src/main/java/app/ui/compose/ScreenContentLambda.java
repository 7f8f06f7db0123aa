/*
 * Renders one of three screen composables chosen by classId. It takes the view model, modifier,
 * content and ScrollState out of three untyped slots and passes them on together with the Composer
 * argument and an updated changed mask. Which slot holds which type differs from case to case, so
 * an instance works only if the constructor used to build it places its objects where that case
 * reads them. Any other classId returns Unit without rendering.
 */
package app.ui.compose;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.galvedor.Content;
import app.galvedor.GalveDorViewModel;
import app.ui.destination.DestinationComposablesKt;
import app.passport.TripViewModel;
import app.ui.compose2.PassportComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import static androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags;

public final class ScreenContentLambda implements Function2 {
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores its objects in parameter order. Case 4 reads them as view model, content and scroll
     * state, so that case needs this constructor.
     */
    public ScreenContentLambda(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.classId = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
    }

    public final int changed;

    /**
     * This constructor puts modifier in first and obj in second, the reverse of its parameter
     * order. Cases that cast first to Modifier rely on this layout.
     */
    public ScreenContentLambda(Object obj, Modifier modifier, Object obj2, int i, int i2) {
        this.classId = i2;
        this.first = modifier;
        this.second = obj;
        this.third = obj2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 1:
                Composer composer2 = (Composer) obj;
                Modifier modifier2 = (Modifier) this.first;
                ScrollState itemList2 = (ScrollState) this.third;
                // Bit 0 of the changed mask is set before updateChangedFlags, so a stored 0
                // becomes 1.
                int updateChangedFlags2 = updateChangedFlags(this.changed | 1);
                // The second slot must hold a TripViewModel and the third a ScrollState, or the
                // casts here throw.
                PassportComposablesKt.passportPage(modifier2, (TripViewModel) this.second, itemList2, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                // Case 3 gives renderBadge the view model before the modifier, which is the
                // reverse of the order case 1 uses for passportPage.
                GalveDorViewModel hotelSearchViewModel = (GalveDorViewModel) this.second;
                Modifier modifier3 = (Modifier) this.first;
                ScrollState itemList3 = (ScrollState) this.third;
                int updateChangedFlags4 = updateChangedFlags(this.changed | 1);
                DestinationComposablesKt.renderBadge(hotelSearchViewModel, modifier3, itemList3, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                GalveDorViewModel hotelSearchViewModel2 = (GalveDorViewModel) this.first;
                Content galveDorContent = (Content) this.second;
                Object obj3 = this.third;
                int updateChangedFlags5 = updateChangedFlags(this.changed | 1);
                // The third slot is cast to ScrollState only at this call, so a wrong type fails
                // just before rendering.
                DestinationComposablesKt.renderContent(hotelSearchViewModel2, galveDorContent, (ScrollState) obj3, composer5, updateChangedFlags5);
                return Unit.INSTANCE;
            // Kinds 0, 2, 5-8 and the default: wait in src/parked/java/app/ui/compose/ScreenContentLambdaParked.java.
            default:
                return Unit.INSTANCE;
        }
    }
}
