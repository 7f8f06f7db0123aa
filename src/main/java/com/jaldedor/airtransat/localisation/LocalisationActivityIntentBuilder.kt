/*
 * Builds the Intent that opens LocalisationActivity; build merges the bundler's extras into one
 * shared intent.
 */
package com.jaldedor.airtransat.localisation

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler

/**
Classe de création d'intent de [com.jaldedor.airtransat.localisation.LocalisationActivity]
 */
class `LocalisationActivity$$IntentBuilder`(context: Context) {
    
    private var bundler = Bundler.create()
    private var intent = Intent(context, LocalisationActivity::class.java)

    fun build(): Intent {
        intent.putExtras(bundler.get())
        return intent
    }
    

}
