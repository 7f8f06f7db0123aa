package app.newsletter

class NewsletterPhoneRegexCoroutine(
    private val phoneViewModel: NewsletterPhoneViewModel
) {
    /**
     * Collecting a StateFlow never completes, so this only ends by cancellation.
     */
    suspend operator fun invoke(): Nothing {
        phoneViewModel.regexState.collect(RegexFlowCollector(phoneViewModel))
    }
}
