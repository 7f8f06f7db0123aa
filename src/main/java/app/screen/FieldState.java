package app.screen;

/**
 * The input phase of a text field, as TextFieldDecorator and StateSwitchMaps switch on it (written: the first commit
 * names it but has no class; the order follows the decorator's cases: ordinal 0 focused, 1 unfocused and empty,
 * 2 unfocused with text).
 */
public enum FieldState {
   Focused,
   UnfocusedEmpty,
   UnfocusedNotEmpty
}
