package app.newsletter

class NewsletterPhoneRegexCoroutine(
    private val phoneViewModel: NewsletterPhoneViewModel
) {
    /**
     * Collecting a StateFlow never completes, so this only ends by cancellation.
     */
    suspend operator fun invoke(): Nothing {
        // Each country picked reformats the typed number in its format (the first commit's RegexFlowCollector, nowhere).
        phoneViewModel.regexStateFlow.collect { phoneViewModel.phoneNumber.setText(phoneViewModel.platformActions.formatNumber(phoneViewModel.phoneNumber.text, it)) }
    }
}
