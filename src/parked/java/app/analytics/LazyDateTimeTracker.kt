package app.analytics

import app.time.DateTimeProvider
import com.lansano.otpublishers.headless.UI.extensions.h_2
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LazyDateTimeTracker: KoinComponent {

    /**
     * Resolved lazily on first read, through the Koin from getKoin.
     */
    val tracker: DateTimeProvider by inject()

    override fun getKoin(): Koin = h_2.q()
}
