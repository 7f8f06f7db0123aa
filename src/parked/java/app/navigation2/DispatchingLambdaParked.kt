/*
 * Handles DispatchingLambda kinds 2, 3, 5 and 6 and every other value by casting receiver,
 * argument and the invoked value to the types each kind expects. Kinds 2 and 3 register a ROOT
 * route and then further named routes on the value. Kind 5 returns what c gives for the cast
 * receiver, argument and Int value. Kind 6 sets an action block on a button view model. Any other
 * kind adds list item entries between two SectionLambda entries. All branches but kind 5 return
 * Unit.
 */
package app.navigation2

import F.E_2
import F.i_2
import U.l0_2
import U.p1_2
import app.alerts2.ConsentFlowStore
import app.di3.ComposableContentLambda
import app.di3.ModuleInitializer
import app.di3.NavGraphBuilderAction
import app.passport.search.ComposeContentLambda
import app.ui.more.ItemLambda
import app.ui.more.KeyProvider
import app.ui.more.ListContentLambda
import app.ui.more.ListKeyLambda
import app.ui.more.SectionLambda
import button.ActionButton
import button.ButtonActionBlock
import c0.b_2
import c2.D_2
import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.internal.html.c
import d2.s_2
import h4.l_2
import collections.A_2
import section.SectionContent
import tb.a_2
import tb.k_2

// DispatchingLambda's kinds 2, 3, 5, 6 and its fallback (kinds 0, 1 and 4 are in: see src/main/java/app/navigation2/DispatchingLambda.kt), unchanged.
// They come back into invoke's `when (kind)` once their names compile.
internal fun DispatchingLambda.parkedKind(value: Any?): Any? {
        // Every cast is unchecked, so pairing a kind with a receiver, argument or value of another
        // type throws ClassCastException.
        when (kind) {
            2 -> {
                val navGraphBuilder: D_2 = value as D_2
                val lambda: ComposableContentLambda = ComposableContentLambda((receiver as b_2), 0)
                s_2.a(navGraphBuilder, "ROOT", null, null, b_2((-1512262897), true, lambda), 126)
                // Each of the five route names gets its own ComposeContentLambda built from the
                // argument with 6. It is registered through s_2.a with the same trailing arguments
                // as ROOT.
                val iterator: Iterator<String> = A_2.h(arrayOf("Webview", "TripDetails", "FlightStatus", "AddTrip", "NotificationsCenter")).iterator()
                while (iterator.hasNext()) {
                    val lambda2: ComposeContentLambda = ComposeContentLambda((argument as l0_2), 6)
                    s_2.a(navGraphBuilder, (iterator.next() as String), null, null, b_2((-219411251), true, lambda2), 126)
                }
                return Unit
            }
            3 -> {
                val navGraphBuilder: D_2 = value as D_2
                val lambda: ComposableContentLambda = ComposableContentLambda((receiver as b_2), 1)
                s_2.a(navGraphBuilder, "ROOT", null, null, b_2((192816227), true, lambda), 126)
                // One ConsentFlowStore backs all five NavGraphBuilderAction entries, which differ
                // only by their index, 0 to 4.
                val consentFlowStore: ConsentFlowStore = argument as ConsentFlowStore
                s_2.a(navGraphBuilder, "NewsletterForm", null, null, b_2((1465612378), true, NavGraphBuilderAction(consentFlowStore, 0)), 126)
                // Unlike NewsletterForm, these four routes go through l_2.a, which takes just the
                // name and the content.
                l_2.a(navGraphBuilder, "ImportantMessage", b_2((1232928672), true, NavGraphBuilderAction(consentFlowStore, 1)))
                l_2.a(navGraphBuilder, "RateMyApp", b_2((286292055), true, NavGraphBuilderAction(consentFlowStore, 2)))
                l_2.a(navGraphBuilder, "Alert", b_2((-1906846696), true, NavGraphBuilderAction(consentFlowStore, 3)))
                l_2.a(navGraphBuilder, "ExclusiveOffers", b_2((194981849), true, NavGraphBuilderAction(consentFlowStore, 4)))
                return Unit
            }
            5 -> {
                return c((receiver as J0.b_2), (argument as k_2), (value as Int))
            }
            6 -> {
                val impl: VMDButtonViewModelImpl = value as VMDButtonViewModelImpl
                val actionButton: ActionButton = receiver as ActionButton
                impl.setActionBlock(ButtonActionBlock(actionButton, 0, (argument as a_2)))
                return Unit
            }
            else -> {
                // Any kind not matched above lands here, including 0, 1 and 4 should they reach
                // this function.
                val listScope: E_2 = value as E_2
                val sectionContent: SectionContent = receiver as SectionContent
                E_2.a(listScope, b_2((597885720), true, SectionLambda(sectionContent, 0)))
                // The argument's value must be a VMDListViewModel. Its elements list is read once
                // and shared by the key, item and content lambdas, so all of them see the same
                // list.
                val elements: List<*> = ((argument as p1_2<*>).value as VMDListViewModel<*>).elements
                val delegate: ModuleInitializer = ModuleInitializer(20)
                // For an empty elements list the size passed to d is 0, yet both SectionLambda
                // entries are still added.
                val size: Int = elements.size
                val listKeyLambda: ListKeyLambda = ListKeyLambda(delegate, elements)
                val lambda: ItemLambda = ItemLambda(KeyProvider, elements)
                (listScope as i_2).d(size, listKeyLambda, lambda, b_2((-632812321), true, ListContentLambda(elements)))
                E_2.a(listScope, b_2((2146049359), true, SectionLambda(sectionContent, 1)))
                return Unit
            }
        }
}
