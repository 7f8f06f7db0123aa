package app.layout;

import androidx.compose.ui.Alignment;

/**
 * The default alignment that app/textstyle/TextStyle reads (written: the first commit names it but does not show its
 * value; Compose's top-start is a guess).
 */
public final class Alignment2 {
    public static final Alignment DEFAULT = Alignment.Companion.getTopStart();

    private Alignment2() {
    }
}
