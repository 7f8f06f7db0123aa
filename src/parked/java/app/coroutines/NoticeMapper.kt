package app.coroutines

import app.models.types.NoticesFlightInput
import app.models.types.NoticesInput
import app.models.types.TripRequirementsInput
import app.notices.FlightRequirementsViewData
import app.notices.Identifiable
import app.notices.NoticesInputData
import app.notices.Notice
import app.notices.OpenStatus
import app.notices.PassportAndRequirementInputData
import app.notices.PassportContext
import app.notices.RequirementActionType
import app.notices.RequirementActionViewData
import app.notices.RequirementGroupViewData
import app.notices.RequirementSourceViewData
import app.notices.RequirementViewData
import app.notices.Section
import app.notices.SectionType
import app.flight5.TravelNoticeSectionViewData
import app.flight5.TravelNoticeStyle
import app.flight5.TravelNoticesViewData
import app.model.Catalog
import app.model.CategoryStatus
import app.model.Information
import app.model.Preference
import app.model.Summary
import app.model.Tab
import app.model.TabType
import app.model.TypedLink
import app.strings.StringKey
import r3.C_2
import app.i18n.I18n

internal object NoticeMapper {

    fun toPassportEntity(input: NoticesInputData) = NoticesInput(
        bookingDate = input.bookingDate,
        flights = input.flights.map { flight ->
            NoticesFlightInput(
                arrivalCode = flight.arrivalCode,
                departureCode = flight.departureCode,
                departureDate = flight.departureDate,
            )
        }
    )

    fun toRequirementEntity(input: PassportAndRequirementInputData) = TripRequirementsInput(
        countryCode = input.passportCountry.countryCode,
        departureDate = input.departureDate,
        flights = input.flights.map { it.flight },
        returnDate = C_2.a(input.returnDate),
    )

    fun buildRequirementsResult(
        preference: Preference,
        i18n: I18n,
        notices: List<Tab>,
    ): FlightRequirementsViewData {
        // There is no else branch, so a new policy value must be mapped here before this compiles.
        // Both conditional variants become CONDITIONAL, and MIXED is shown as NO_INFORMATION.
        val openStatus: OpenStatus = when (preference.policy) {
            Information.STATUS_CLOSED -> OpenStatus.CLOSED
            Information.STATUS_OPEN -> OpenStatus.OPEN
            Information.STATUS_CONDITIONAL,
            Information.STATUS_CONDITIONAL_INTERNATIONAL_CAPTIONED_ONLY,
            -> OpenStatus.CONDITIONAL
            Information.STATUS_NO_INFORMATION,
            Information.STATUS_MIXED,
            -> OpenStatus.NO_INFORMATION
        }

        val explanation = preference.bullets

        // The notices card exists only when there is at least one tab, and it always leads the
        // first group.
        val notice = if (notices.isNotEmpty()) {
            val description = i18n.translate(StringKey.PASSPORT_AND_REQUIREMENTS_RESULT_NOTICES_DESCRIPTION)
            Notice(
                id = "NOTICES",
                title = i18n.translate(StringKey.PASSPORT_AND_REQUIREMENTS_RESULT_NOTICES_TITLE),
                message = description,
            )
        } else null

        // Builds at most two groups. The first holds the notices card plus DOCUMENTS and VISA
        // categories, and the second holds every other category. Each is dropped when it has no
        // sections. For example, with no tabs, no document or visa steps and two other steps, only
        // one group remains.
        val requirements = listOf(
            listOfNotNull<Identifiable>(notice) +
                preference.steps
                .filter { it.status == CategoryStatus.DOCUMENTS || it.status == CategoryStatus.VISA }
                .map { it.toRequirementCategory() }
        )
            .map { RequirementGroupViewData(it) }
            .filter { it.sections.isNotEmpty() }
            .plus(
                RequirementGroupViewData(
                    preference.steps
                        .filterNot { it.status == CategoryStatus.DOCUMENTS || it.status == CategoryStatus.VISA }
                        .map { it.toRequirementCategory() }
                )
                    .takeIf { it.sections.isNotEmpty() }
            )
            .filterNotNull()

        return FlightRequirementsViewData(
            openStatus,
            explanation,
            requirements,
            TravelNoticesViewData(
                notices.map {
                    TravelNoticeSectionViewData(
                        it.title,
                        it.id,
                        it.content,
                        it.slug,
                        when (it.type) {
                            // Only REQUIREMENTS tabs get the important style; all other tab types
                            // use the notice style.
                            TabType.REQUIREMENTS -> TravelNoticeStyle.IMPORTANT
                            TabType.NOTICES,
                            TabType.REQUIREMENTS_II,
                            -> TravelNoticeStyle.NOTICE
                        }
                    )
                }
            )
        )
    }

    /**
     * Primary and traveler documents sort ascending by naturalization, then by personNumber.
     * Secondary documents use ByDescendingRankComparator.
     */
    fun comparatorFor(passportContext: PassportContext): Comparator<Summary> =
        when (passportContext) {
            PassportContext.PRIMARY_DOCUMENT,
            PassportContext.TRAVELER_DOCUMENT,
            -> compareBy<Summary>(
                { it.naturalization },
                { it.personNumber },
            )
            PassportContext.SECONDARY_DOCUMENT,
            PassportContext.TRAVELER_SECONDARY_DOCUMENT,
            -> ByDescendingRankComparator()
        }

    private fun Catalog.toRequirementCategory(): Section {
        val statusValue = status.value
        // Only DOCUMENTS and VISA keep their own section type; every other status maps to OTHER.
        val sectionType = when (status) {
            CategoryStatus.DOCUMENTS -> SectionType.DOCUMENTS
            CategoryStatus.VISA -> SectionType.VISA
            else -> SectionType.OTHER
        }

        return Section(
            status = statusValue,
            title = name,
            type = sectionType,
            summary = bullets,
            requirements = steps.map { requirement ->
                RequirementViewData(
                    description = requirement.description,
                    title = requirement.title,
                    actions = requirement.steps.mapNotNull { link ->
                        when (link.type) {
                            TypedLink.Type.REGULAR -> RequirementActionViewData(
                                link.title,
                                link.url,
                                RequirementActionType.LINK
                            )
                            TypedLink.Type.DOWNLOADABLE -> RequirementActionViewData(
                                link.title,
                                link.url,
                                RequirementActionType.DOWNLOAD
                            )
                            // SDK links yield null, so mapNotNull leaves them out of the actions.
                            TypedLink.Type.SDK -> null
                        }
                    },
                    sources = requirement.bullets.map { RequirementSourceViewData(it.title, it.url) }
                )
            }
        )
    }
}
