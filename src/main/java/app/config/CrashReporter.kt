/*
 * Holds the Android Context it is built with, and nothing else.
 */
package app.config

import android.content.Context

class CrashReporter(val context: Context)
