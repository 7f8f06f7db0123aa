package app.viewmodel

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The newsletter sign-up form. */
interface NewsletterFormViewModel : VMDViewModel
