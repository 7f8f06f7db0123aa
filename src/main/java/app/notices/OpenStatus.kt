package app.notices

/** Whether a destination is open to travellers of the chosen passport. */
enum class OpenStatus { OPEN, CLOSED, CONDITIONAL, NO_INFORMATION }
