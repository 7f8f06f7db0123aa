package app.download

/** How a document button is drawn. */
enum class ButtonStyle { PRIMARY, SECONDARY, OUTLINE }
