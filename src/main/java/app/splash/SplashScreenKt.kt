/*
 * Draws a timed splash overlay in Compose: a full-screen box fades in a background picture, then a
 * logo and a subtitle slide apart and fade in, and finally the whole box fades out. A single
 * remembered flag, set to true by a launched effect on first composition, retargets every
 * animation at once, and each tween's delay staggers the sequence.
 */
package app.splash

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.lansano.otpublishers.headless.UI.extensions.C
import app.ui.statusbar.rememberSystemBarsController
import app.typography.AppColors
import com.jaldedor.airtransat.R

@Composable
fun SplashScreen() {
    // The flag starts false, so every animation begins at its hidden value and runs only once the
    // flag flips.
    var visible = remember {  mutableStateOf(false) }
    // Once the flag is true, the splash holds at full opacity for 2500 ms and then fades to 0 over
    // 500 ms, so it is gone about 3000 ms after first composition.
    val splashAlpha by animateFloatAsState(
        targetValue = if (visible.value) 0f else 1f,
        animationSpec = tween(durationMillis = 500, delayMillis = 2500)
    )

    // At alpha 0 the Box and its launched effects leave composition, so a fully faded splash draws
    // nothing.
    if (splashAlpha > 0f) {
        val colors = MaterialTheme.colors
        val backgroundColor = if (colors.isLight) AppColors.Background else AppColors.BackgroundLight
        val modifier = Modifier.fillMaxSize().alpha(splashAlpha).background(backgroundColor)
        Box(modifier) {

            // The background picture fades from 0 to 1 over the first 500 ms, with no delay.
            val alphaAnimation by animateFloatAsState(
                targetValue = if (visible.value) 1f else 0f,
                animationSpec = tween(durationMillis = 500, delayMillis = 0)
            )
            // Values are picked by the minimum screen width they apply from
            val offsetPx = if (visible.value) C(600.dp to 106.dp, 0.dp to 92.dp) else 0.dp
            // The logo slides between 500 and 1300 ms, and its offset is negated where it is
            // applied, so it moves left from the centre.
            val offsetAnimation by animateDpAsState(
                targetValue = offsetPx,
                animationSpec = tween(durationMillis = 800, delayMillis = 500)
            )
            // The subtitle starts 20 dp left of centre and slides right to 23 dp in the same 500
            // to 1300 ms window, so it moves away from the logo.
            val offsetPx2 = if (visible.value) C(600.dp to 23.dp, 0.dp to 23.dp) else (-20).dp
            val offsetAnimation2 by animateDpAsState(
                targetValue = offsetPx2,
                animationSpec = tween(durationMillis = 800, delayMillis = 500)
            )
            // The subtitle fades in from 700 to 1500 ms, after the logo.
            val alphaAnimation3 by animateFloatAsState(
                targetValue = if (visible.value) 1f else 0f,
                animationSpec = tween(durationMillis = 800, delayMillis = 700)
            )
            // The logo fades in from 500 to 1000 ms, as it begins to slide.
            val alphaAnimation2 by animateFloatAsState(
                targetValue = if (visible.value) 1f else 0f,
                animationSpec = tween(durationMillis = 500, delayMillis = 500)
            )

            // The dark picture is centred while the light one is anchored top-start, and both are
            // cropped to fill the box.
            if (isSystemInDarkTheme()) {
                Image(
                    painter = painterResource(R.drawable.splash_background_dark),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize().alpha(alphaAnimation).align(Alignment.Center),
                    contentScale = ContentScale.Crop
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.splash_background),
                    contentDescription = null,
                    modifier = Modifier.matchParentSize().alpha(alphaAnimation).align(Alignment.TopStart),
                    contentScale = ContentScale.Crop
                )
            }

            val mainLogoIconSize = C(600.dp to DpSize(60.dp, 60.dp), 0.dp to DpSize(52.dp, 52.dp))

            // The logo and subtitle are both centred, so their opposing offsets alone set them
            // apart, and both are tinted white in dark theme.
            Image(
                painter = painterResource(R.drawable.main_logo_icon),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(mainLogoIconSize.width, mainLogoIconSize.height)
                    .offset(x = -offsetAnimation)
                    .alpha(alphaAnimation2),
                colorFilter = if (isSystemInDarkTheme()) ColorFilter.tint(Color.White) else null
            )

            val subtitleSize = C(600.dp to DpSize(214.dp, 35.dp), 0.dp to DpSize(186.dp, 31.dp))

            Image(
                painter = painterResource(R.drawable.splash_subtitle),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(subtitleSize.width, subtitleSize.height)
                    .offset(x = offsetAnimation2)
                    .alpha(alphaAnimation3),
                colorFilter = if (isSystemInDarkTheme()) ColorFilter.tint(Color.White) else null
            )

            // Runs once on entering composition and sets the flag that starts every animation
            // above.
            LaunchedEffect(Unit) {
                visible.value = true
            }

            val systemBarsController = rememberSystemBarsController()
            // Sets the system bars to transparent once, so the splash background shows beneath
            // them.
            LaunchedEffect(Unit) {
                systemBarsController.setColor(Color.Transparent)
            }
        }
    }
}
