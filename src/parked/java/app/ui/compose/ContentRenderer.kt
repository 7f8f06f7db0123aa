/*
 * A Function3 that renders one of three support-screen sections chosen by a kind code, exposed
 * through three companion instances. Arguments arrive untyped and each branch casts them, so a
 * wrong type throws ClassCastException. Kinds 0 and 1 pass a column or box scope, a U.m_2 value
 * and a masked changed value to SupportUtils. Any other kind builds a NewsletterViewModel from an
 * AppViewModelFactory and renders the newsletter section.
 */
package app.ui.compose

import app.assistance.ScreenViewModelFactory
import app.flights.NoOpSender
import app.flights.SampleCountrySource
import app.selnelia.ConstantProvider
import app.newsletter.NewsletterViewModel
import app.config.AppViewModelFactory
import app.support.SupportUtils
import app.trip2.NoOpPhoneHandler
import app.viewmodel.ContentBoxScope
import app.viewmodel.ContentColumnScope
import app.viewmodel.NewsletterFormState
import kotlinx.coroutines.CoroutineScope

class ContentRenderer(
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Unit =
        when (this.kind) {
            0 -> {
                val content = p1 as ContentColumnScope
                val c = p2 as U.m_2
                val changed = (p3 as Number).toInt()

                U.q_2.a
                // "and 14" keeps bits 1 to 3 of changed; for example 22 (binary 10110) becomes 6.
                SupportUtils.FooterSection(content, c, changed and 14)
            }

            1 -> {
                val content = p1 as ContentBoxScope
                val c = p2 as U.m_2
                val changed = (p3 as Number).toInt()

                U.q_2.a
                SupportUtils.BoxSection(content, c, changed and 14)
            }

            else -> {
                // This branch never reads the third argument, and the section receives 0 as its
                // changed value.
                val preview: AppViewModelFactory = p1 as AppViewModelFactory
                val c: U.m_2 = p2 as U.m_2

                U.q_2.a
                val formState: NewsletterFormState =
                    NewsletterFormState(
                        false,
                    )
                val coroutineScope: CoroutineScope = AppViewModelFactory.previewScope()
                val sampleCountrySource: SampleCountrySource = SampleCountrySource()
                val trackdeskStringProvider: ScreenViewModelFactory = ScreenViewModelFactory()
                val sender: NoOpSender = NoOpSender()
                val opener: NoOpPhoneHandler = NoOpPhoneHandler()
                val stringProvider: ConstantProvider =
                    ConstantProvider(
                        23,
                    )

                // Only the translator, newsletter use case and coordinator come from the passed
                // factory; this branch builds the other collaborators itself.
                SupportUtils.NewsletterSection(NewsletterViewModel(preview.translator, formState, preview.newsletterUseCase, sampleCountrySource, trackdeskStringProvider, sender, opener, preview.coordinator, stringProvider, coroutineScope), c, 0)
            }
        }

    /**
     * These cover kinds 0, 1 and 2; kind 2 reaches the else branch.
     */
    public companion object {
        public val columnContent: ContentRenderer = ContentRenderer(0)

        public val boxContent: ContentRenderer = ContentRenderer(1)

        public val screenContent: ContentRenderer = ContentRenderer(2)
    }
}
