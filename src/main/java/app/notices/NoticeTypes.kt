package app.notices

/** What a notification's button opens. */
sealed interface NotificationAction

/** What a tap on a help entry does: a call, a dialog or the consent preferences. */
sealed interface ConsentAction

/** A trip's next step, shown on its home card; a tap on its button opens it (NbsCtaAction). */
sealed interface NextBestStep

/** A section of a destination's guide. */
sealed interface ContentItem

/** What a requirement's button does: open its link or download its document. */
enum class RequirementActionType { LINK, DOWNLOAD }

/** The home's trip as its next-step button and its banners hand it to the trip's details. */
typealias TileContent = HomeTripViewData
typealias TimelineItem = NextBestStep

/** The text of a next step's button, logged when it is tapped. */
val NextBestStep.ctaText: String?
    get() = when (this) {
        is Upsell -> title
        is VeltaRen -> title
        is PreorderGourmetMeal -> title
        is TravelRequirements -> title
        is Link -> title
        else -> null
    }
