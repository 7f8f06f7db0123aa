package app.excursion

import app.imageresources.IconResource
import app.model.Placement
import app.strings.StringKey
import app.trip2.hasFutureSchedule
import app.ui.Timestamp
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithTextImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.localImage
import com.dralanor.trikot.viewmodels.declarative.viewmodel.text
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted [Placement] (or null) to a [SiteReservationSection] and forwards it downstream.
 *
 * - [ExcursionDetailsNavigationData.isReserved] set: emits null.
 * - No placement: reservation title and description, no call to action.
 * - Placement present: during-trip title and description; the call to action is only added when
 *   the placement's summary has items and [hasFutureSchedule] holds for them.
 */
class ExcursionSiteEmitter(
  private val downstream: FlowCollector<SiteReservationSection?>,
  private val settings: ExcursionDetailsNavigationData,
  private val builder: ExcursionDetailsViewModel,
) : FlowCollector<Placement?> {

  override suspend fun emit(value: Placement?) {
    // A reserved excursion short-circuits before any component is built, but null is still sent
    // downstream, so each upstream value produces exactly one emission.
    val mapped: SiteReservationSection? = if (settings.isReserved) {
      null
    } else {
      with(builder) {
        val icon = localImage(IconResource.INFO_ICON)
        val title = text(
          when {
            value == null -> i18N.translate(StringKey.DESTINATION_EXCURSIONS_EXCURSION_SITE_RESERVATION_TITLE)
            else -> i18N.translate(StringKey.DESTINATION_EXCURSIONS_EXCURSION_SITE_DURING_TRIP_TITLE)
          },
        )
        val description = text(
          when {
            value == null -> i18N.translate(StringKey.DESTINATION_EXCURSIONS_EXCURSION_SITE_RESERVATION_DESCRIPTION)
            else -> i18N.translate(StringKey.DESTINATION_EXCURSIONS_EXCURSION_SITE_DURING_TRIP_DESCRIPTION)
          },
        )
        val action = when {
          value == null -> null
          // A null summary, null items and an empty list all end here, so the hasFutureSchedule
          // check below only ever sees a non-empty list.
          value.summary?.items.isNullOrEmpty() -> null
          // let yields null when items is null; comparing with true sends both null and false to
          // the else branch.
          value.summary?.items?.let {
            it.hasFutureSchedule(
              currentDate = Timestamp(builder.referenceTime),
            )
          } == true -> buttonWithTextImage(
            i18N.translate(StringKey.DESTINATION_EXCURSIONS_EXCURSION_SITE_DURING_TRIP_CTA),
            IconResource.RIGHT_ARROW_ICON,
            actionBlock = { builder.onExcursionSiteTap(value) },
          )

          else -> null
        }
        SiteReservationSection(
          icon = icon,
          title = title,
          description = description,
          representativeScheduleButton = action,
        )
      }
    }
    // Forwards the section or null, including on the reserved path.
    downstream.emit(mapped)
  }
}
