// Stand-in for the kotlin-android-extensions plugin's runtime (no longer served): a holder of an inflated view.
package kotlinx.android.extensions

import android.view.View

interface LayoutContainer {
    val containerView: View?
}
