/*
 * Serves fixed, in-memory travel requirement data through the ConsentTransformer methods. The
 * LoadingState given at construction picks the outcome of every read, and it defaults to DATA. get
 * answers with a sample origin and destination pairing, mergePending answers with a two-entry
 * requirements payload, and submit accepts input but keeps nothing. Because previewState is a
 * read-only val and submit stores no input, no call changes what a later call returns, so the
 * methods can run in any order and any number of times. Each read returns a single-element flow,
 * so a collector sees exactly one loading, success or error state per call.
 */
package app.flights

import app.flight5.SampleContent
import app.flight5.TravelNoticesViewData
import app.notices.ConsentTransformer
import app.notices.FlightRequirementsViewData
import app.notices.Notice
import app.notices.OpenStatus
import app.notices.PassportAndRequirementInputData
import app.notices.PassportAndRequirementLocationPairViewData
import app.notices.PassportContext
import app.notices.RequirementActionType
import app.notices.RequirementActionViewData
import app.notices.RequirementGroupViewData
import app.notices.RequirementSourceViewData
import app.notices.RequirementViewData
import app.notices.Section
import app.notices.SectionType
import app.notices.TravelRequirementsViewData
import app.result.Result
import app.text3.toData
import app.text3.toError
import app.text3.toSuccess
import kotlinx.coroutines.flow.*

class TravelRequirementsSource(
    private val previewState: LoadingState = LoadingState.DATA
) : ConsentTransformer {

    // Origin and destination share the same sample list, so any pairing offered is drawn from one
    // set of countries and airports.
    private val previewData = SampleContent.featuredTour.let {
        // The pair is built once, when the instance is constructed, and every DATA emission from
        // get hands out this same object rather than a new one. mergePending works the other way
        // and rebuilds its payload on each call, so only get's sample is shared across calls on
        // one instance.
        PassportAndRequirementLocationPairViewData(
            origin = SampleContent.countriesAndAirports,
            destination = SampleContent.countriesAndAirports,
        )
    }

    // One emission chosen by the constructor state, and the flow then completes. The context does
    // not affect the result, and the state cannot change afterwards.
    override fun get(context: PassportContext): Flow<Result<*>> {
        // flowOf receives a value that is already computed, so the when runs when get is called,
        // not when the returned flow is collected. Collecting that flow more than once replays the
        // same value and never reads previewState again. For example, calling get once in ERROR
        // and collecting twice delivers the same Throwable instance to both collectors.
        return flowOf(
            when (previewState) {
                // In LOADING the flow ends after null data, so a success never follows.
                LoadingState.LOADING -> null.toData()
                // The return type Flow<Result<*>> is star-projected. That lets this branch carry a
                // location pair while mergePending's DATA branch carries a
                // TravelRequirementsViewData through the same declared type. A collector therefore
                // has to know which method produced the flow before it can read the payload as a
                // concrete type.
                LoadingState.DATA -> previewData.toSuccess()
                // A new Throwable is created on each get call in ERROR and passed to toError. Its
                // message is the fixed text no matter which context was given, so the error
                // carries no detail about the passport context that was requested.
                LoadingState.ERROR -> Throwable("Network error").toError()
            }
        )
    }

    // Input is discarded, so saved values never reach get or mergePending.
    override suspend fun submit(input: PassportAndRequirementInputData) {
    }

    // The argument does not change the result. Only previewState selects between null data, the
    // fixed sample, and an error. Each call emits exactly one value and completes.
    override fun mergePending(passportAndRequirementInputData: PassportAndRequirementInputData): Flow<Result<*>> {
        // Unlike previewData, the whole DATA tree below is an argument to flowOf, so it is rebuilt
        // on every mergePending call, even before anything collects the flow. Two calls therefore
        // return separately built payloads with the same content. In LOADING and ERROR this
        // construction does not happen, because only the selected branch of the when is evaluated.
        return flowOf(
            when (previewState) {
                // This branch matches get's LOADING branch. A source constructed in LOADING
                // therefore reports loading for both the location pair and the requirements, and
                // neither method ever moves on to data. Code that collects mergePending must
                // handle a null payload as well as a TravelRequirementsViewData.
                LoadingState.LOADING -> null.toData()
                // Two entries: first an open case with two sections, the first holding a notice
                // plus visa and document groups and the second holding health requirements; then a
                // closed case with no sections. Both carry empty travel notices. The documents
                // subtitle contains the two characters backslash and n rather than line breaks, so
                // any line splitting has to happen where the text is shown.
                LoadingState.DATA -> TravelRequirementsViewData(
                    FlightRequirementsViewData(
                        status = OpenStatus.OPEN,
                        paragraph = "La plupart des voyageurs en provenance de Canada peuvent se rendre au Portugal, mais avec des restrictions.",
                        data = listOf(
                            Section(
                                listOf(
                                    Notice(
                                        id = "NOTICES",
                                        title = "Avis de voyage de Exemplair",
                                        subtitle = "Consignes importantes pour votre voyage",
                                    ),
                                    RequirementGroupViewData(
                                        id = "VISA_REQUIREMENTS",
                                        title = "Exigences relatives au visa",
                                        type = SectionType.VISA,
                                        description = "Vous n'avez pas besoin de visa pour Canada si vous avez un passeport canadien.",
                                        requirements = listOf(
                                            RequirementViewData(
                                                subtitle = "Si vous avez un passeport canadien, vous êtes prêt à partir.",
                                                title = "Aucun visa nécessaire",
                                                actions = listOf(),
                                                sources = listOf(
                                                    RequirementSourceViewData(
                                                        name = "Source indisponible",
                                                        url = "",
                                                    )
                                                )
                                            ),
                                        )
                                    ),
                                    RequirementGroupViewData(
                                        id = "DOCUMENTS_AND_FORMS",
                                        title = "Documents et formulaires",
                                        type = SectionType.OTHER,
                                        description = null,
                                        requirements = listOf(
                                            RequirementViewData(
                                                subtitle = "Travelers are recommended to complete an Advance CBSA Declaration a maximum of 72 hours before arrival in Canada for a faster border experience. \\n\\nTravelers are recommended to complete a declaration before arrival at one of the following international airports:\\n-Vancouver international airport (YVR);\\n-Toronto Pearson international airport (YYZ), (terminals 1 and 3);\\n-Montreal-Trudeau international airport (YUL);\\n-Winnipeg Richardson International Airport (YWG);\\n-Halifax Stanfield International Airport (YHZ).",
                                                title = "Formulaire de déclaration préalable de l'ASFC recommandé par ArriveCAN",
                                                actions = listOf(
                                                    RequirementActionViewData(
                                                        title = "Compléter en ligne",
                                                        url = "https://arrivecan.cbsa-asfc.cloud-nuage.canada.ca/en/welcome",
                                                        type = RequirementActionType.LINK
                                                    ),
                                                    RequirementActionViewData(
                                                        title = "Obtenir le formulaire",
                                                        url = "https://www.w3.org/WAI/ER/tests/xhtml/testfiles/resources/pdf/dummy.pdf",
                                                        type = RequirementActionType.DOWNLOAD
                                                    )
                                                ),
                                                sources = listOf(
                                                    RequirementSourceViewData(
                                                        name = "Gouvernement du Canada ",
                                                        url = "https://www.canada.ca/en/border-services-agency/services/arrivecan/declaration.html",
                                                    )
                                                )
                                            ),
                                        )
                                    ),
                                )
                            ),
                            Section(
                                listOf(
                                    RequirementGroupViewData(
                                        id = "PUBLIC_HEALTH_REQUIREMENTS",
                                        title = "Exigences de santé publique",
                                        type = SectionType.OTHER,
                                        description = null,
                                        requirements = listOf(
                                            RequirementViewData(
                                                subtitle = "Les voyageurs n'ont pas besoin d'une preuve de vaccination contre la COVID-19 avant de voyager au Canada.",
                                                title = "Une preuve de vaccination contre la COVID-19 n'est pas requise pour le Canada",
                                                actions = listOf(),
                                                sources = listOf(
                                                    RequirementSourceViewData(
                                                        name = "Gouvernement du Canada",
                                                        url = "https://travel.gc.ca/travel-covid/travel-restrictions/covid-vaccinated-travellers-entering-canada",
                                                    )
                                                )
                                            ),
                                            RequirementViewData(
                                                subtitle = "Les voyageurs n'ont pas besoin d'un test de dépistage de la COVID-19 avant de voyager au Canada.",
                                                title = "Une preuve de test de dépistage de la COVID-19 avant le départ n'est pas requise",
                                                actions = listOf(),
                                                sources = listOf(
                                                    RequirementSourceViewData(
                                                        name = "Gouvernement du Canada",
                                                        url = "https://travel.gc.ca/travel-covid/travel-restrictions/covid-vaccinated-travellers-entering-canada",
                                                    )
                                                )
                                            ),
                                        )
                                    ),
                                )
                            ),
                        ),
                        TravelNoticesViewData(listOf()),
                    ),
                    FlightRequirementsViewData(
                        status = OpenStatus.CLOSED,
                        paragraph = "La plupart des voyageurs en provenance de Canada ne peuvent pas encore se rendre à Ukraine via États-Unis.",
                        data = listOf(),
                        TravelNoticesViewData(listOf()),
                    )
                ).toSuccess()
                // Same message as fetchStatus, so both calls fail alike in ERROR.
                LoadingState.ERROR -> Throwable("Network error").toError()
            }
        )
    }
}
