package app.icons

import com.jaldedor.airtransat.R

/** Icons drawn straight from a drawable. */
enum class AppIcon(val drawableRes: Int) {
    CLOSE(R.drawable.ic_close)
}
