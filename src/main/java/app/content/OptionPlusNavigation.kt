package app.content

import app.destinations.MainNavigationDelegate
import app.destinations.openUrl
import app.flight5.AddOptionPlus

/**
 * The Option Plus tile's know-more navigation (`ButtonBinding`): the first commit's decompiled body of it,
 * `OptionPlusCoroutine` (parked), opens the event's add-Option-Plus link in the web view; no Option Plus screen exists.
 */
fun MainNavigationDelegate.navigateToOptionPlusDetails(addOptionPlus: AddOptionPlus) = openUrl(addOptionPlus.addOptionPlusUrl)
