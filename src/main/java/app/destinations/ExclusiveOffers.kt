/*
 * Declares the ExclusiveOffers ActionPayload, which carries the newsletter preferences view model,
 * imported under the alias OffersViewModel, and a reset callback.
 */
package app.destinations

import app.newsletter.NewsletterPreferencesViewModel as OffersViewModel

data class ExclusiveOffers(
    override val viewModel: OffersViewModel,
    override val resetBlock: () -> Unit
) : ActionPayload {
    override val name: String
        get() = "ExclusiveOffers"

    companion object
}
