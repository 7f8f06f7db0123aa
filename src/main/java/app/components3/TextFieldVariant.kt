package app.components3

/**
 * A text field's look, the four states the first commit's `ViewModelTextField` switches its background and border on
 * by ordinal: 0 follows the focus, 1 is always active, 2 takes the variant colours, 3 the accent ones. Only `DEFAULT`
 * is named in the first commit (by `ContentTypeSwitchMap`); the other names follow those colour roles (guesses).
 */
enum class TextFieldVariant { DEFAULT, ACTIVE, VARIANT, ACCENT }
