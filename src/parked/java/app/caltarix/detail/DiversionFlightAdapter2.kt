/*
 * Fills a LazyListScope with one item per element of the list view model held in viewModelState,
 * choosing one of three item builders by mode. Each branch reads the elements, builds a
 * DefinitionDispatcher that derives item keys from index and element, and calls items with the
 * list size as the count. Mode 0 writes its key, content type and content lambdas inline and
 * switches on each element's content type. The other branches pass the same three roles as helper
 * objects, each given the list and, for content, the expanded flag.
 */
package app.caltarix.detail

import U.p1_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import app.compose.util.BorderedBox
import app.di.DefinitionDispatcher
import app.itinerary.AirportContent
import app.itinerary.EmptyView
import app.itinerary.HeaderContent
import app.itinerary.IdentifiableContent
import app.itinerary.ItemPosition
import app.typography.AppColors
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles
import app.ui3.LocalAppTheme
import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.lansano.otpublishers.headless.Internal.b_2
import com.lansano.otpublishers.headless.UI.DataModels.j
import com.lansano.otpublishers.headless.UI.Helper.g_2
import com.lansano.otpublishers.headless.UI.UIProperty.i_2
import com.lansano.otpublishers.headless.UI.extensions.a_2

// Lists the elements of the observed list view model: LazyColumn content for
// modes 0 and 1, LazyRow content for any other mode.
class DiversionFlightAdapter2(
    private val viewModelState: p1_2,
    private val expanded: Boolean,
    private val mode: Int
) : (LazyListScope) -> Unit {
    /**
     * Every branch casts viewModelState.value to VMDListViewModel, so it must hold one when invoke
     * runs or a ClassCastException is thrown.
     */
    override fun invoke(scope: LazyListScope) {
        when (mode) {
            0 -> {
                // The item count is fixed from this list's size at this call, and the lambdas
                // below index this same viewList reference.
                val viewList = (viewModelState.value as VMDListViewModel<*>).elements
                val dispatcher = DefinitionDispatcher(12)
                // Keys come from dispatcher(idx, element), and the content type lambda returns
                // null for every index, so all items share one content type; an element that is
                // not an EmptyView, HeaderContent or AirportContent matches no branch and emits
                // nothing.
                scope.items(
                    count = viewList.size,
                    key = { idx -> dispatcher(idx, viewList[idx]) },
                    contentType = { idx ->
                        viewList[idx]
                        null
                    },
                    itemContent = { idx ->
                        val content = viewList[idx] as IdentifiableContent
                        when (content) {
                            is EmptyView -> {
                                a_2.h(24)
                                i_2.f(content.text)
                            }
                            is HeaderContent -> {
                                // The header text is styled from the current LocalAppTheme at
                                // TEXT_SM and weight W510, and the modifier built by j.D also gets
                                // the expanded flag; the item has a_2.h(24) before the text and
                                // a_2.h(16) after it.
                                a_2.h(24)
                                val animate = b_2.t()
                                val modifier = j.D(Modifier, expanded, animate)
                                val theme = LocalAppTheme.current
                                VMDText(
                                    modifier = modifier,
                                    content.text,
                                    style = TextStyles.textStyle(
                                        styleKey = TextStyleKey.TEXT_SM,
                                        color = AppColors.textColor(theme),
                                        fontWeight = FontWeight.W510,
                                        0
                                    )
                                )
                                a_2.h(16)
                            }
                            is AirportContent -> {
                                g_2.a(content, expanded)
                                // Only TOP and MIDDLE positions get a BorderedBox after the
                                // airport content, and any other ItemPosition value gets none.
                                if (content.style == ItemPosition.TOP || content.style == ItemPosition.MIDDLE) {
                                    BorderedBox()
                                }
                            }
                        }
                    }
                )
            }
            1 -> {
                val viewList = (viewModelState.value as VMDListViewModel<*>).elements
                val dispatcher = DefinitionDispatcher(14)
                // Passes the same four roles as mode 0, positionally, with dispatcher 14:
                // IndexedItemMapper for keys, ListIndexChecker for content type and
                // ListItemContentRenderer for content.
                scope.items(
                    viewList.size,
                    IndexedItemMapper(dispatcher, viewList),
                    ListIndexChecker(viewList),
                    ListItemContentRenderer(viewList, expanded)
                )
            }
            else -> {
                val viewList = (viewModelState.value as VMDListViewModel<*>).elements
                val dispatcher = DefinitionDispatcher(13)
                // Covers every mode other than 0 and 1, negatives included, with dispatcher 13 and
                // IndexedItemInvoker, ListIndexProbe and FlightItemLazyContent in the key, content
                // type and content positions.
                scope.items(
                    viewList.size,
                    IndexedItemInvoker(dispatcher, viewList),
                    ListIndexProbe(viewList),
                    FlightItemLazyContent(viewList, expanded)
                )
            }
        }
    }
}
