package app.display

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.jaldedor.airtransat.R

/** Large screens centre the background art instead of pinning it to the top. */
@Composable
fun useCenteredBackground(): Boolean = LocalContext.current.resources.getBoolean(R.bool.isTablet)
