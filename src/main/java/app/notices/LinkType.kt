package app.notices

import app.models.types.IconType
import app.models.types.LinkType as SchemaLinkType

/** What a book-trip sheet link reserves or opens; the server's link gives it by its list and icon. */
enum class LinkType {
    RESERVE_FLIGHT, RESERVE_HOTEL, RESERVE_PACKAGE, FAQS, SUPPORT;

    companion object {
        fun of(link: LinkItem) = when {
            link.type == SchemaLinkType.MORE -> SUPPORT
            link.icon == IconType.FLIGHT -> RESERVE_FLIGHT
            else -> RESERVE_PACKAGE
        }
    }
}
