package app.passport

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The travel requirements found for a passport and trip. */
interface PassportAndRequirementResultViewModel : VMDViewModel

/** The search of a passport country or a destination. */
interface PassportCountrySearchViewModel : VMDViewModel
