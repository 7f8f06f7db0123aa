package app.mainthread

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.concurrent.thread

/** MainThreadHandler made on a worker thread without a Looper still runs its messages on the main thread. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainThreadHandlerTest {
    @Test
    fun theNoArgFormIsBoundToTheMainLooper() {
        var looper: Looper? = null
        thread { looper = MainThreadHandler().looper }.join()
        assertSame(Looper.getMainLooper(), looper)
    }
}
