package app.model

import app.models.types.LinkType

/**
 * Same as Link, with an added LinkType2 from type.
 */
interface TypedLink {
    val title: String
    val type: LinkType
    val url: String
}
