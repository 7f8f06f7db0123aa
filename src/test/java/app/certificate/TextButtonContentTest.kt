package app.certificate

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The baggage-information link's row (TextButtonContent) reads its leading image by number: that number names the app's baggage icon. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextButtonContentTest {
    @Test
    fun theLeadingImageIsTheBaggageIcon() {
        val name = RuntimeEnvironment.getApplication().resources.getResourceName(2131230930)
        assertEquals("com.jaldedor.airtransat:drawable/ic_checked_baggage", name)
    }

    /** TileView's trailing image, read by number too, is the forward arrow of a tappable tile. */
    @Test
    fun theTileTrailingImageIsTheRightArrow() {
        val name = RuntimeEnvironment.getApplication().resources.getResourceName(2131231026)
        assertEquals("com.jaldedor.airtransat:drawable/ic_right_arrow", name)
    }
}
