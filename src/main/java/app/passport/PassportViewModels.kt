package app.passport

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The travel requirements found for a passport and trip. */
interface PassportAndRequirementResultViewModel : VMDViewModel

/** The search of a passport country or a destination. */
interface PassportCountrySearchViewModel : VMDViewModel

/** The passport and travel-requirements form (its screen: app.ui.compose2.passportScreen). */
typealias PassportAndRequirementViewModel = TripViewModel
