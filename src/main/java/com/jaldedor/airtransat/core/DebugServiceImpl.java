/*
 * Implements DebugService by passing each log message straight to the Firebase Crashlytics log.
 */
package com.jaldedor.airtransat.core;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jaldedor.airtransat.core.service.debug.DebugService;

public class DebugServiceImpl implements DebugService {

    @Override
    public void log(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

}
