/*
 * Renders content by handing a fresh ContentModel, the c argument and 0 to SupportUtils.render,
 * and exposes one shared instance as instance.
 */
package app.flight3

import app.config.AppViewModelFactory
import app.content.ContentModel
import app.support.SupportUtils

class ContentRenderer : Function3<AppViewModelFactory, U.m_2, Int,
        Unit> {
    companion object {
        val instance = ContentRenderer()
    }

    override fun invoke(
            viewModelFactory: AppViewModelFactory,
            c: U.m_2,
            changed: Int) {
        SupportUtils.render(ContentModel(), c, 0)
    }
}
