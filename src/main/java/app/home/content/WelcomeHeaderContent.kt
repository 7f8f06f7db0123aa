/*
 * Home welcome header with a title and a subtitle text.
 */
package app.home.content

import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel

data class WelcomeHeaderContent(val title: VMDTextViewModel, val subtitle: VMDTextViewModel) : ContentItem {
    /**
     * Constant, shared by every instance.
     */
    override val identifier: String
        get() = "WelcomeHeaderContent"
}
