/*
 * Callbacks that BBSubDubSelector sends to its hosting context about choices and availability.
 */
package com.welroria.blueboxife.util

interface SubsDubsInterface {
    fun onSubtitleLanguageChanged(language : String)
    fun onAudioLanguageChanged(language: String)
    fun reportNoSelections()
    fun reportSelections()
}
