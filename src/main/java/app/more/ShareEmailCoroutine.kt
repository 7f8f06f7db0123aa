/*
 * Reads recipients, subject and content from the contact use case, then pushes an Email route
 * whose close action resets the route.
 */
package app.more

import app.destinations.Email
import app.navigation.AppNavigationViewModel

class ShareEmailCoroutine(
    private val viewModel: MoreScreenViewModel
) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        val navigation = viewModel.mainNavigationDelegate
        val contactUsUseCase = viewModel.contactUsUseCase
        // The cast to List<String> is unchecked, so wrong element types fail only later, when the
        // elements are read.
        val recipients = contactUsUseCase.recipients() as List<String>
        val subject = contactUsUseCase.subject()
        val content = contactUsUseCase.content()
        val navigationViewModel = navigation as AppNavigationViewModel
        navigationViewModel.updateRoute(
            Email(
                recipients,
                subject,
                content,
                navigationViewModel::resetRoute
            )
        )
    }
}
