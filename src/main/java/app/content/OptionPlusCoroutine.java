/*
 * Runs one Option Plus click as a Kotlin suspend lambda: invoke builds a fresh coroutine from the
 * captured option, event callback, string lookup and navigation delegate, then runs its body once.
 * The body never suspends; it reports a generic event carrying the localized know-more label and
 * then opens the option's URL through the navigation delegate.
 */
package app.content;

import app.flight5.AddOptionPlus;
import app.destinations.MainNavigationDelegate;
import app.trip.events.Generic;

import app.destinations.UrlNavigation;

import app.strings.StringKey;

import app.i18n.I18n;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Coroutine that publishes a tracking event and opens the Option Plus URL. */
public final class OptionPlusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddOptionPlus add;
    public final Function1 updated;
    public final I18n overlays;
    public final MainNavigationDelegate opened;

    public OptionPlusCoroutine(
            AddOptionPlus add,
            Function1 updated,
            I18n overlays,
            MainNavigationDelegate opened,
            Continuation completion) {
        super(2, completion);
        this.add = add;
        this.updated = updated;
        this.overlays = overlays;
        this.opened = opened;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OptionPlusCoroutine(add, updated, overlays, opened, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casting p1 to CoroutineScope and p2 to Continuation throws ClassCastException for other
        // types; the result of invokeSuspend is discarded and Unit is always returned.
        OptionPlusCoroutine coroutine = (OptionPlusCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons o = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the resumed value holds a failure, before any event is sent or
        // any navigation happens.
        kotlin.ResultKt.throwOnFailure(result);
        String addOptionPlusUrl = add.getAddOptionPlusUrl();

        I18n i18n = overlays;
        StringKey label = StringKey.TIMELINE_TILE_ADD_OPTION_PLUS_KNOW_MORE;
        String knowmorelabel = i18n.getString(label);

        Generic eventGeneric = new Generic(knowmorelabel);
        // The event is sent before the URL is opened, so it is already reported if opening the URL
        // then throws.
        updated.invoke(eventGeneric);
        UrlNavigation.openUrl(opened, addOptionPlusUrl);
        return Unit.INSTANCE;
    }
}
