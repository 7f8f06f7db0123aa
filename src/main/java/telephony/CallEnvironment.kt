/*
 * Wraps the application Context as a TelephonyEnvironment for telephony code.
 */
package telephony

import android.content.Context
import app.update.TelephonyEnvironment

class CallEnvironment(val appContext: Context) : TelephonyEnvironment
