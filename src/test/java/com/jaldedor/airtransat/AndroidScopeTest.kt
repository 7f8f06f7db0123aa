/*
 * The test resolves AndroidImageResourceMapper from AndroidScope by type with empty qualifiers,
 * then maps the close icon through it. The plain Application config stops the manifest's
 * Application from starting.
 */
package com.jaldedor.airtransat

import android.app.Application
import com.dralanor.itch.core.qualifier.ItchQualifierValues
import com.dralanor.itch.core.type.ItchType
import com.dralanor.scratch.viewmodel.android.AndroidImageResourceMapper
import com.jaldedor.airtransat.core.resources.JaldedorImageResource
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The image mapper that AirJaldedorApplication's injector asks AndroidScope for, as that injector asks for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AndroidScopeTest {
    @Test
    fun applicationImageMapperIsBound() {
        val mapper = AndroidScope.get().get(ItchType.of(AndroidImageResourceMapper::class.java), ItchQualifierValues.empty())
        // The test passes when the lookup and mapping return a non-null result without throwing.
        assertNotNull(mapper.getDrawableResource(RuntimeEnvironment.getApplication(), JaldedorImageResource.ICON_CLOSE))
    }
}
