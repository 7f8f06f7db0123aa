package app.caltarix.detail

import app.functions.Function4
import app.graphics.TextStyleSpec
import app.layout.ButtonScope
import app.ui3.LocalAppTheme
import app.ui3.LocalDimensions
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.strings.StringKey
import app.typography.AppColors
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import com.lansano.otpublishers.headless.Internal.Network.StringResources

object ImageContentRenderer : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // p1 must be a ButtonScope and p2 a VMDImageContent.
        val receiver = p1 as ButtonScope
        val content = p2 as VMDImageContent
        val composer = p3 as Composer
        val flags = (p4 as Number).toInt()
        val image = content.image
        val imageSize = TextStyleSpec.FACTORY
        // Reading the theme requires a ComposerImpl inside a composition.
        val appTheme = (composer as ComposerImpl).consume(LocalAppTheme.LOCAL) as LocalDimensions
        // The image is tinted with the theme's content color.
        val style = TextStyleSpec.Factory.tint(imageSize, AppColors.contentColor(appTheme))
        // The accessibility label is always the add-flight string, whatever image the content
        // holds.
        val contentDescription = StringKey.ACCESSIBILITY_FOLLOWED_FLIGHTS_ADD_FLIGHT_BUTTON
        val resources = StringResources.localized(contentDescription, composer, 6)
        LocalImage(image, null, null, null, 0.0f, style, resources, composer, 0, 30)
        return Unit
    }
}
