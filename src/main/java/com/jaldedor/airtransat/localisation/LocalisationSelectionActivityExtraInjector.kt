/*
 * Copies intent extras into a LocalisationSelectionActivity, first running the base activity's
 * injector and then the one required extra.
 */
package com.jaldedor.airtransat.localisation

import com.f2prateek.dart.Dart
import com.jaldedor.airtransat.base.`BaseActivity$$ExtraInjector`

/**
Classe utilitaire qui permet d'injecter (caster) les extras de [LocalisationSelectionActivity]
 */
object `LocalisationSelectionActivity$$ExtraInjector` {
    
    @JvmStatic
    fun inject(finder: Dart.Finder, target: LocalisationSelectionActivity, source: Any?) {
        `BaseActivity$$ExtraInjector`.inject(finder, target, source)
        // A missing saveOnSelection extra throws IllegalStateException, with the key in its
        // message.
        val value0 = finder.getExtra(source, "saveOnSelection")
        if (value0 == null) {
            throw IllegalStateException(java.lang.String.format("Required extra with key '%s' for field '%s' was not found. If this extra is optional add '@%s' annotation.", "saveOnSelection", "saveOnSelection", "Nullable"))
        }
        // A non-Boolean value under this key fails here with a ClassCastException.
        target.saveOnSelection = value0 as Boolean
    }
    
}
