package app.trip2

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Tags a flight card's texts (written: the first commit's helper is nowhere). */
object FocusAwareModifier {
    /** [modifier] with [tag] as the element's test tag. */
    fun siAwareModifier(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
