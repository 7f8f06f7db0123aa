/*
 * Wraps a NewsletterInfoViewModel and a reset Action as an ActionPayload whose name is the
 * constant "NewsletterInfo".
 */
package app.destinations

import app.actions.Action
import app.viewmodel.NewsletterInfoViewModel

data class NewsletterInfo(
    override val viewModel: NewsletterInfoViewModel,
    override val resetBlock: Action,
) : ActionPayload {

    override val name: String
        get() = "NewsletterInfo"

    companion object
}
