/*
 * Wraps a NewsletterFormViewModel and a reset Action as an ActionPayload whose name is always
 * "NewsletterForm".
 */
package app.destinations

import app.actions.Action
import app.viewmodel.NewsletterFormViewModel

data class NewsletterForm(
    override val viewModel: NewsletterFormViewModel,
    override val resetBlock: Action,
) : ActionPayload {

    override val name: String
        get() = "NewsletterForm"

    companion object
}
