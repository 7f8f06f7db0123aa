package app.di4

import app.text3.ConsentUrlBuilder
import app.urls.UrlUtils

abstract class AccountModuleHolder {
    companion object {
        @JvmField
        val module: sd.a_2

        init {
            val result = sd.a_2(false)
            // Whatever DefinitionDispatcher builds for index 6 is registered as ConsentUrlBuilder
            // and also under UrlUtils.
            val definition = DefinitionDispatcher(6)
            val scopeQualifier: ud.b_2 = vd.c_2.d
            val kind = od.d_2.Factory
            val secondaryTypes = collections.L_2.a
            val singleBuilder: qd.a_2 = k2.g_2.q(
                od.b_2(scopeQualifier, ConsentUrlBuilder::class, null, definition, kind, secondaryTypes),
                result
            )
            // Also expose the definition under its UrlUtils type
            com.lansano.otpublishers.headless.UI.DataModels.j.o(
                od.e_2(result, singleBuilder),
                UrlUtils::class
            )
            // Module is assigned last, after both types are attached to the registration.
            module = result
        }
    }
}
