package app.common

import android.content.Context
import com.lansano.otpublishers.headless.Internal.Preferences.GeneralPreferences

/**
 * Whether the consent SDK keeps one store per user profile, as `OtTemplateUtils`' RTL and TC-string helpers ask it:
 * nowhere in the first commit. Written from the first commit's `CommonUtils`, which reads the flag
 * `OT_ENABLE_MULTI_PROFILE` (false when missing) before it picks the active profile's store; the store it reads it
 * from is obfuscated there, so the SDK's default user file here is a guess.
 */
fun isMultiProfileEnabled(context: Context): Boolean =
    context.getSharedPreferences(GeneralPreferences.FILE, Context.MODE_PRIVATE).getBoolean("OT_ENABLE_MULTI_PROFILE", false)
