package app.textstyle;

/** The font style of a TextStyle (written: the first commit names it; TextStyle sets NORMAL). */
public enum FontStyle {
    NORMAL
}
