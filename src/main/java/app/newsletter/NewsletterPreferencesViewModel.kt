package app.newsletter

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The exclusive-offers sheet that asks the traveller to register for the newsletter. */
interface NewsletterPreferencesViewModel : VMDViewModel
