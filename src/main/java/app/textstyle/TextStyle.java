/*
 * Holds a mutable set of text styling values; the no-argument constructor fills every field with a
 * fixed default, and callers change them by assigning the public fields afterwards.
 */
package app.textstyle;

import app.graphics.ColorKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.style.TextDecoration;
import app.layout.Alignment2;

/** Defines font size, line height, weight, and color for a text configuration. */
public final class TextStyle {
    public float fontSize;
    public float lineHeight;
    public FontStyle fontStyle;
    public int fontWeight;
    public long color;
    public long backgroundColor;
    public TextDecoration decoration;

    public TextStyle() {
        Alignment alignment = Alignment2.DEFAULT;
        this.fontSize = 26.0f;
        this.lineHeight = 2.0f;
        this.fontStyle = FontStyle.NORMAL;
        this.fontWeight = 5;
        // Both colours are built by ColorKt.colorOf from 32-bit hex literals held in a long.
        this.color = ColorKt.colorOf(0xFFFFD740L);
        this.backgroundColor = ColorKt.colorOf(0xFFFFECB3L);
        this.decoration = TextDecorations.NONE;
    }
}
