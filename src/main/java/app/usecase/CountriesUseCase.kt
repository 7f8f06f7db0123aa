package app.usecase

/** The contacts and newsletter countries use case (CountryContactsService implements it under this type's other name). */
typealias CountriesUseCase = app.notices.ConsentStateHolder
