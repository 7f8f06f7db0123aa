package app.notices

import app.models.types.IconType

/**
 * What a book-trip sheet link reserves or opens. The first commit's sheet reads a link's kind from its item, but
 * nowhere maps the server's link (its list and icon) to a kind: only the flight icon is told apart here, every other
 * link takes the generic kind (the sheet draws the same icon for RESERVE_PACKAGE, FAQS and SUPPORT).
 */
enum class LinkType {
    RESERVE_FLIGHT, RESERVE_HOTEL, RESERVE_PACKAGE, FAQS, SUPPORT;

    companion object {
        fun of(link: LinkItem) = if (link.icon == IconType.FLIGHT) RESERVE_FLIGHT else RESERVE_PACKAGE
    }
}
