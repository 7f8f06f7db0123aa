/*
 * Renders a show-list button whose view model the given factory builds from the string "Sampersa",
 * sample hotel rooms, f.a applied to an empty coroutine context, and a callback that does nothing.
 */
package app.consent.ui

import androidx.compose.runtime.Composable
import app.config.AppViewModelFactory
import app.flight5.SampleContent
import app.showlist.ShowListButtonContent
import com.lansano.otpublishers.headless.UI.extensions.f
import kotlin.coroutines.EmptyCoroutineContext

val SampersaButtonContent: @Composable (AppViewModelFactory) -> Unit = {
    ShowListButtonContent(
        viewModel = it.createShowListViewModel(
            "Sampersa",
            SampleContent.createHotelRooms(),
            f.a(EmptyCoroutineContext),
        ) { },
    )
}
