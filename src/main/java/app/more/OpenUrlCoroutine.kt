/*
 * Opens a URL through the view model's reset-then-wait helper, as a suspendable unit.
 */
package app.more

class OpenUrlCoroutine(
    private val viewModel: MoreScreenViewModel,
    private val url: String
) {

    suspend operator fun invoke() {
        viewModel.openWebUrlAfterDelay(viewModel.mainNavigationDelegate, url)
    }
}
