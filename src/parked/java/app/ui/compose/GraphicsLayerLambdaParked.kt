// GraphicsLayerLambda's kinds 0-6, 8-10, 12, 14, 15, 17 and 22-25 (see src/main/java/app/ui/compose/GraphicsLayerLambda.kt,
// where its list fallback, its drawing kinds 7, 11, 13, 18-21 and its offset kind 16 are in), unchanged, with the file's imports: their obfuscated Compose members can't be told apart.
package app.ui.compose

import app.assistance2.StatefulViewModel
import app.assistance3.RepresentativesOnSiteViewModel
import app.components3.LabelSource
import app.components3.ToggleButtonViewModel
import app.content.SearchResultsViewModel
import app.destinations.ContentCardViewModel
import app.di.DefinitionDispatcher
import app.flight.ToggleStateSource
import app.flight2.FlightSummaryListViewModel
import app.home.ui.IndexedItemContent
import app.home.ui.ItemKeyLookup
import app.home.ui.LazyItemRenderer
import app.passport.CollapsibleSection
import app.passport.CollapsibleSectionViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDToggleViewModel
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent

/**
 * Applies the kind chosen by switching_field to receiver and reads state.value on each call. Each
 * listed kind casts both receiver and state.value to fixed types, so a mismatched pair throws
 * ClassCastException. Any unlisted kind returns Unit and does nothing.
 */
internal fun GraphicsLayerLambda.parkedKinds(receiver: Any?): Any? = when (switching_field) {
        // Kinds 0, 1, 5 and 6 share this body. The numeric state value is converted to Float, so
        // Int 3 becomes 3.0f, and it is handed to a on the m0.i0_2 receiver.
        0 -> {
            (receiver as m0.i0_2).a((state.value as Number).toFloat())
            Unit
        }
        1 -> {
            (receiver as m0.i0_2).a((state.value as Number).toFloat())
            Unit
        }
        // Calls h with 0, then calls i with the isSelected2() result that the
        // ToggleButtonViewModel in state gives when this kind runs.
        2 -> {
            val semantics = receiver as H0.n_2
            H0.z_2.h(semantics, 0)
            H0.z_2.i(semantics, (state.value as ToggleButtonViewModel).isSelected2())
            Unit
        }
        3 -> {
            val semantics = receiver as H0.n_2
            // The double cast requires the state value to be both a CollapsibleSection and a
            // CollapsibleSectionViewModel. Only its accessibilityHint is passed on.
            val section = state.value as CollapsibleSection as CollapsibleSectionViewModel
            H0.z_2.f(semantics, section.accessibilityHint)
            Unit
        }
        // Kinds 4, 8 and 24 pass the Float to d instead of a, and kind 15 passes it to f.
        4 -> {
            (receiver as m0.i0_2).d((state.value as Number).toFloat())
            Unit
        }
        5 -> {
            (receiver as m0.i0_2).a((state.value as Number).toFloat())
            Unit
        }
        6 -> {
            (receiver as m0.i0_2).a((state.value as Number).toFloat())
            Unit
        }
        8 -> {
            (receiver as m0.i0_2).d((state.value as Number).toFloat())
            Unit
        }
        9 -> {
            val semantics = receiver as H0.n_2
            H0.z_2.f(semantics, (state.value as SearchResultsViewModel).query)
            Unit
        }
        10 -> {
            val semantics = receiver as H0.n_2
            H0.z_2.f(semantics, (state.value as SearchResultsViewModel).query)
            H0.z_2.h(semantics, 0)
            Unit
        }
        // Kinds 12 and 14 match. h gets H0.k_2.f, then i gets the result of invoking
        // isInFavourites, which must be a Boolean or the cast throws.
        12 -> {
            val semantics = receiver as H0.n_2
            H0.z_2.h(semantics, H0.k_2.f)
            H0.z_2.i(semantics, (state.value as ContentCardViewModel).isInFavourites.invoke() as Boolean)
            Unit
        }
        14 -> {
            val semantics = receiver as H0.n_2
            H0.z_2.h(semantics, H0.k_2.f)
            H0.z_2.i(semantics, (state.value as ContentCardViewModel).isInFavourites.invoke() as Boolean)
            Unit
        }
        15 -> {
            (receiver as m0.i0_2).f((state.value as Number).toFloat())
            Unit
        }
        17 -> {
            val semantics = receiver as H0.n_2
            // As in kind 3, the state value must satisfy both casts, and only its summary is
            // passed to f.
            val representatives = state.value as StatefulViewModel as RepresentativesOnSiteViewModel
            H0.z_2.f(semantics, representatives.summary)
            Unit
        }
        22 -> {
            val semantics = receiver as H0.n_2
            H0.z_2.h(semantics, H0.k_2.c)
            // The label must be a VMDTextContent. Its text, not the content object, is what gets
            // passed on.
            H0.z_2.f(semantics, ((state.value as VMDToggleViewModel).label as VMDTextContent).text)
            Unit
        }
        23 -> {
            val semantics = receiver as H0.n_2
            H0.z_2.f(semantics, (state.value as ToggleStateSource as FlightSummaryListViewModel).accessibilityLabel)
            Unit
        }
        24 -> {
            (receiver as m0.i0_2).d((state.value as Number).toFloat())
            Unit
        }
        25 -> {
            val semantics = receiver as H0.n_2
            H0.z_2.h(semantics, H0.k_2.d)
            // A null label skips the f call, so in that case only h with H0.k_2.d is applied.
            val a = (state.value as LabelSource).label
            if (a != null) H0.z_2.f(semantics, a)
            Unit
        }
        else -> Unit
}
