package app.compose.bindings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.passport.FlightLocationsContent;
import app.typography.FontWeight;

/**
 * The first commit's VMDButtonContent (a button's content: its places in a row, padded 12 dp, weight W510) calls
 * PassportComposables.StyledContent, which is nowhere; it is taken as this file's ItemsList, which has its shape
 * (modifier, content, font weight; the caller's 0x70 bits on the content): a guess. Written; compiled Compose names,
 * as the restart lambdas beside it call them.
 */
public final class PassportComposables {
    private PassportComposables() {
    }

    public static void StyledContent(Modifier modifier, FlightLocationsContent content, FontWeight fontWeight,
                                     Composer composer, int changed, int defaults) {
        PassportComposablesKt.ItemsList(modifier, content, fontWeight, composer, changed, defaults);
    }
}
