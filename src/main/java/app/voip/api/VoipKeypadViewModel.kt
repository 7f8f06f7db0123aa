package app.voip.api

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The call screen's keypad. */
interface VoipKeypadViewModel : VMDViewModel

/** The sheet that asks for the functional consent a call needs. */
interface FunctionalConsentSheetViewModel : VMDViewModel
