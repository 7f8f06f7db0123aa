/*
 * Sets a button's action to an UpsellClickAction for the given tile and URL, choosing its last
 * argument from actionType: 0 gives 3, 1 gives 2, and any other value, negatives included, gives
 * 1.
 */
package app.timeline

import app.destinations.MainNavigationDelegate
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl

class ButtonActionHandler(private val tile: TravelerViewModel,  private val navigationDelegate: MainNavigationDelegate, private val url: String, private val actionType: Int ) : (VMDButtonViewModelImpl<*>) -> Unit {
    override operator fun invoke(button: VMDButtonViewModelImpl<*>) {
        button.setActionBlock(
            when( actionType ) {
                0 -> UpsellClickAction(tile, navigationDelegate, url, 3)
                1 -> UpsellClickAction(tile, navigationDelegate, url, 2)
                else -> UpsellClickAction(tile, navigationDelegate, url, 1)
            }
        )
    }

}
