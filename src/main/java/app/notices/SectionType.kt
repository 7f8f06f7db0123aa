package app.notices

/** The kind of a travel-requirements section. */
enum class SectionType { DOCUMENTS, VISA, OTHER }
