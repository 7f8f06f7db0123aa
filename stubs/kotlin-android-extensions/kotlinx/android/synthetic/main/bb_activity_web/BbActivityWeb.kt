// Stand-in for the kotlin-android-extensions plugin (no longer served): the view properties it generated for layout bb_activity_web.
package kotlinx.android.synthetic.main.bb_activity_web

import com.welroria.blueboxife.R

/**
 * These accessors keep no view cache, unlike the plugin, and a missing id throws here instead of
 * giving null.
 */
val android.app.Activity.fullscreenView: android.widget.FrameLayout get() = findViewById(R.id.fullscreenView)!!
val android.app.Activity.progressBar: com.welroria.blueboxife.util.BBProgressBar get() = findViewById(R.id.progressBar)!!
val android.app.Activity.mainWebview: android.webkit.WebView get() = findViewById(R.id.mainWebview)!!
val android.app.Activity.loadingBlocker: android.widget.FrameLayout get() = findViewById(R.id.loadingBlocker)!!
val android.app.Activity.authConfirmButton: android.widget.Button get() = findViewById(R.id.authConfirmButton)!!
val android.app.Activity.authCancelButton: android.widget.Button get() = findViewById(R.id.authCancelButton)!!
val android.app.Activity.authUserInput: android.widget.EditText get() = findViewById(R.id.authUserInput)!!
val android.app.Activity.authPasswordInput: android.widget.EditText get() = findViewById(R.id.authPasswordInput)!!
