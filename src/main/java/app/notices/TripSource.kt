package app.notices

/** What TripRepositoryWrapper implements (DefinitionFactory #28); no caller asks it for anything. */
interface TripSource
