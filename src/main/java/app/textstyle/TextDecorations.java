package app.textstyle;

import androidx.compose.ui.text.style.TextDecoration;

/** The text decorations that TextStyle names (written): NONE is Compose's. */
public final class TextDecorations {
    public static final TextDecoration NONE = TextDecoration.Companion.getNone();

    private TextDecorations() {
    }
}
