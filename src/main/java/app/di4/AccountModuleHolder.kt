/*
 * Registers a Koin factory that obtains a ConsentUrlBuilder from DefinitionDispatcher index 6 and
 * also binds it under UrlUtils.
 */
package app.di4

import app.text3.ConsentUrlBuilder
import app.text3.UrlUtils
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

abstract class AccountModuleHolder {
    companion object {
        @JvmField
        val module: Module = module {
            factory { params -> DefinitionDispatcher(6).invoke(this, params) as ConsentUrlBuilder } bind UrlUtils::class
        }
    }
}
