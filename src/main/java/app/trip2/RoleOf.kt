package app.trip2

import androidx.compose.ui.semantics.Role

/**
 * The semantics role that compiled code passes as its Int: `Role` is a value class over it whose constructor is
 * private, so the Int is matched to the library's own roles (their values in Compose UI 1.10).
 */
fun roleOf(value: Int): Role = when (value) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    6 -> Role.DropdownList
    7 -> Role.ValuePicker
    8 -> Role.Carousel
    else -> throw IllegalArgumentException("no semantics role $value")
}
