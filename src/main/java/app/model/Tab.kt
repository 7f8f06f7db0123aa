package app.model

import app.models.types.ContentType
import app.ui.Conversions

/**
 * Identified by id and slug; its timestamp is a Conversions value.
 */
interface Tab {
    val id: String?
    val timestamp: Conversions?
    val slug: String
    val title: String
    val type: ContentType
}
