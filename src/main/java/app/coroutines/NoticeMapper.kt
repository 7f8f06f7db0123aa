/*
 * Converts app-level notice and requirement inputs into GraphQL input types, and builds
 * FlightRequirementsViewData from a Preference plus its notice tabs. buildRequirementsResult maps
 * the travel policy to an OpenStatus and builds at most two requirement groups. The first holds
 * the optional notices entry followed by the DOCUMENTS and VISA sections; the second holds every
 * other catalog section; a group with no sections is dropped. toRequirementCategory turns each
 * Catalog into a Section, keeping only Summary steps as requirements, REGULAR or DOWNLOADABLE
 * TypedLinks as actions, and Link bullets as sources. Localized titles come from I18n.
 */
package app.coroutines

import app.models.types.NoticesFlightInput
import app.models.types.NoticesInput
import app.models.types.TripRequirementsInput
import app.notices.FlightRequirementsViewData
import app.notices.Identifiable
import app.notices.NoticesInputData
import app.notices.Notices
import app.notices.OpenStatus
import app.notices.PassportAndRequirementInputData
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
import app.model.Link
import app.models.types.RequirementGroup as CategoryStatus
import app.models.types.TravelOpenness
import app.model.Preference
import app.model.Summary
import app.model.Tab
import app.models.types.ContentType as TabType
import app.models.types.LinkType
import app.model.TypedLink
import app.strings.StringKey
import com.apollographql.apollo.api.Optional
import app.i18n.I18n

internal object NoticeMapper {

    /**
     * Copies the booking date and each flight's codes and departure date one-for-one, so an empty
     * flights list gives an empty input list.
     */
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

    /**
     * Optional.presentIfNotNull sends a null return date as an absent field rather than an
     * explicit null.
     */
    fun toRequirementEntity(input: PassportAndRequirementInputData) = TripRequirementsInput(
        countryCode = input.passportCountry.countryCode,
        departureDate = input.departureDate,
        flights = input.flights.map { it.flight },
        returnDate = Optional.presentIfNotNull(input.returnDate),
    )

    fun buildRequirementsResult(
        preference: Preference,
        i18n: I18n,
        notices: List<Tab>,
    ): FlightRequirementsViewData {
        // MIXED and the unknown fallback both collapse to NO_INFORMATION, and both conditional
        // variants become CONDITIONAL.
        val openStatus: OpenStatus = when (preference.policy) {
            TravelOpenness.CLOSED -> OpenStatus.CLOSED
            TravelOpenness.OPEN -> OpenStatus.OPEN
            TravelOpenness.CONDITIONAL,
            TravelOpenness.CONDITIONAL_INTERNATIONAL_CAPTIONED_ONLY,
            -> OpenStatus.CONDITIONAL
            TravelOpenness.NO_INFORMATION,
            TravelOpenness.MIXED,
            TravelOpenness.UNKNOWN__,
            -> OpenStatus.NO_INFORMATION
        }

        val explanation = preference.bullets

        // The notices entry exists only when at least one tab is passed; its headline is the
        // translated description string.
        val notice = if (notices.isNotEmpty()) {
            val description = i18n.translate(StringKey.PASSPORT_AND_REQUIREMENTS_RESULT_NOTICES_DESCRIPTION)
            Notices(
                identifier = "NOTICES",
                name = i18n.translate(StringKey.PASSPORT_AND_REQUIREMENTS_RESULT_NOTICES_TITLE),
                headline = description,
            )
        } else null

        // Only Catalog steps become sections; steps of any other type are ignored.
        val steps = preference.steps.filterIsInstance<Catalog>()
        // Worked example: with notices present, one VISA catalog and one other catalog, the result
        // is two groups: [notices entry, VISA section] and [other section]. With no notices and no
        // DOCUMENTS or VISA catalogs, the first group has no sections and is filtered out. The
        // second group is added through takeIf plus filterNotNull, so it drops out when empty.
        val requirements = listOf(
            listOfNotNull<Identifiable>(notice) +
                steps
                .filter { it.status == CategoryStatus.DOCUMENTS || it.status == CategoryStatus.VISA }
                .map { it.toRequirementCategory() }
        )
            .map { RequirementGroupViewData(it) }
            .filter { it.sections.isNotEmpty() }
            .plus(
                RequirementGroupViewData(
                    steps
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
                        it.timestamp,
                        it.slug,
                        when (it.type) {
                            // Only REQUIREMENTS tabs get the important style; every other content
                            // type, including the unknown fallback, renders as a plain notice.
                            TabType.REQUIREMENTS -> TravelNoticeStyle.IMPORTANT
                            TabType.NOTICES,
                            TabType.REQUIREMENTS_II,
                            TabType.UNKNOWN__,
                            -> TravelNoticeStyle.NOTICE
                        }
                    )
                }
            )
        )
    }

    /**
     * The section identifier is the raw status value, so catalogs with the same status produce
     * sections with the same identifier.
     */
    private fun Catalog.toRequirementCategory(): Section {
        val statusValue = status.rawValue
        val sectionType = when (status) {
            CategoryStatus.DOCUMENTS -> SectionType.DOCUMENTS
            CategoryStatus.VISA -> SectionType.VISA
            else -> SectionType.OTHER
        }

        return Section(
            identifier = statusValue,
            name = name,
            type = sectionType,
            headline = bullets,
            requirements = steps.filterIsInstance<Summary>().map { requirement ->
                RequirementViewData(
                    description = requirement.description,
                    title = requirement.title,
                    actions = requirement.steps.filterIsInstance<TypedLink>().mapNotNull { link ->
                        when (link.type) {
                            // Any other link type maps to null and is removed by mapNotNull, so
                            // the action is left out.
                            LinkType.REGULAR -> RequirementActionViewData(
                                link.title,
                                link.url,
                                RequirementActionType.LINK
                            )
                            LinkType.DOWNLOADABLE -> RequirementActionViewData(
                                link.title,
                                link.url,
                                RequirementActionType.DOWNLOAD
                            )
                            else -> null
                        }
                    },
                    sources = requirement.bullets.filterIsInstance<Link>().map { RequirementSourceViewData(it.title, it.url) }
                )
            }
        )
    }
}
