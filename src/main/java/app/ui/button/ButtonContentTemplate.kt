package app.ui.button

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.dralanor.trikot.viewmodels.declarative.content.VMDContent

/** What a button draws for its content. */
interface ButtonContentTemplate<C : VMDContent> {
    @Composable
    fun BoxScope.Content(content: C)
}
