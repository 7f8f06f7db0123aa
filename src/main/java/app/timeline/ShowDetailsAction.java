/*
 * Click handler for a document tile button. invoke reports the button's current text as a Generic
 * event through onEvent. It then launches, in the given scope, the option-flex eligibility check
 * with the link, owning tile, navigator, notifier and strings, and returns Unit at once without
 * waiting for that check.
 */
package app.timeline;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.destinations.MainNavigationDelegate;
import app.download.DownloadDocumentContent;
import app.flight5.Link;
import app.flow.TripNotifier;
import app.i18n.I18n;
import kotlinx.coroutines.CoroutineScope;
import app.trip.events.Generic;
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl;
import kotlin.Unit;

public final class ShowDetailsAction implements Function0 {

    /**
     * Receives the analytics event before any coroutine is launched.
     */
    public final Function1 onEvent;
    public final VMDButtonViewModelImpl button;
    public final CoroutineScope scope;
    public final Link data;
    public final EdocTileViewModel owner;
    public final MainNavigationDelegate navigator;
    public final TripNotifier notifier;
    public final I18n stringProvider;

    public ShowDetailsAction(Function1 actionCallback, VMDButtonViewModelImpl vMDButtonViewModelImpl, CoroutineScope coroutineScope, Link link, EdocTileViewModel edocTileViewModel, MainNavigationDelegate mainNavigationDelegate, TripNotifier tripNotifier, I18n i18n) {
        this.onEvent = actionCallback;
        this.button = vMDButtonViewModelImpl;
        this.scope = coroutineScope;
        this.data = link;
        this.owner = edocTileViewModel;
        this.navigator = mainNavigationDelegate;
        this.notifier = tripNotifier;
        this.stringProvider = i18n;
    }

    public final Object invoke() {
        // The button's content must be a DownloadDocumentContent; any other content type makes
        // this cast throw a ClassCastException before the event is sent or the check is launched.
        String string = ((DownloadDocumentContent) this.button.getContent()).getText();
        this.onEvent.invoke(new Generic(string));
        // Read into locals once, so the launched block uses the values held when the click
        // happened; data, owner and navigator are final fields read through this.
        TripNotifier notifier = this.notifier;
        I18n stringProvider = this.stringProvider;
        // launch returns immediately and runs the check later in scope with no extra context and
        // the default start mode, so invoke never sees its result or its exceptions.
        kotlinx.coroutines.BuildersKt.launch(
                this.scope,
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> OptionFlexEligibilityCoroutineKt.checkOptionFlexEligibility(
                        this.data,
                        this.owner,
                        this.navigator,
                        notifier,
                        stringProvider,
                        continuation));
        return Unit.INSTANCE;
    }
}
