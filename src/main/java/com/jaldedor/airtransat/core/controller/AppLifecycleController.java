/*
 * Declares lifecycle callbacks that return nothing, plus an identifier registration whose Boolean
 * outcome arrives through an observable.
 */
package com.jaldedor.airtransat.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;

public interface AppLifecycleController
{
    void onStarted();

    void onForeground();

    void onBackground();

    SCRATCHObservable<Boolean> registerFirebaseId(String firebaseId);
}
