/*
 * Draws a country search screen from a declarative view model. PassportCountrySearchScreen
 * observes the view model and hands its current value to PassportSearchContent inside AppTheme.
 * That content lays out a header with a title and a back button, a labeled search field bound to a
 * text-field view model, and a lazy list whose items render as either a country row or a no-result
 * message. Focus moves to the search field once on entry, and the keyboard is hidden on Done, on
 * taps outside the field and when the screen leaves composition. Colors come from private
 * extension roles on Material Colors.
 */
package app.passport.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Colors
import androidx.compose.material.Divider
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.getValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.passport.LocationContent
import app.passport.NoResult
import app.passport.PassportCountrySearchViewModel
import app.passport.PassportRequirementsViewModel
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.textStyle
import app.ui.theme.AppTheme
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextFieldViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLazyColumn
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent

@Composable
fun PassportCountrySearchScreen(passportCountrySearchViewModel: PassportCountrySearchViewModel) {
    // Reading the observed state's value here makes the screen recompose with each new view model
    // value the state delivers.
    val viewModelState = passportCountrySearchViewModel.observeAsState()
    // Every MaterialTheme.colors lookup further down, including the private color roles at the
    // end, resolves against the colors this theme provides.
    AppTheme(false) {
        PassportSearchContent(viewModelState.value)
    }
}

/**
 * The opt-in covers the experimental Compose UI APIs used below, such as the software keyboard
 * controller and testTagsAsResourceId.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PassportSearchContent(viewModel: PassportCountrySearchViewModel) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The same requester is attached to the search field through focusRequester and then asked for
    // focus in the LaunchedEffect below.
    val focusRequester = FocusRequester()
    // The cast throws ClassCastException unless the passed view model is also a
    // PassportRequirementsViewModel; title, backButton, searchLabel, searchField and list are all
    // read through it.
    val content = viewModel as PassportRequirementsViewModel

    // Keyed on Unit, this runs once when the content enters composition, after the field's
    // focusRequester modifier is in place, so recompositions do not request focus again.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // onDispose runs when the content leaves composition, so an open keyboard does not outlive the
    // screen; the controller can be null, hence the safe call.
    DisposableEffect(Unit) {
        onDispose {
            keyboardController?.hide()
        }
    }

    // Modifiers apply in order: the background is drawn before the status and navigation bar
    // padding, so it fills behind the system bars, while the click handler and the content sit
    // inside the padded area.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.screenBackgroundColor, RectangleShape)
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(top = 16.dp)
            // Tapping outside the input dismisses the keyboard, without a ripple
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { keyboardController?.hide() }
            )
            .semantics { testTagsAsResourceId = true }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // Overlaying both children in one Box keeps the title centered across the full width
            // no matter how wide the back button is.
            Box(modifier = Modifier.fillMaxWidth()) {
                VMDText(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .semantics { heading() },
                    viewModel = content.title,
                    style = textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.headerTextColor, FontWeight.W510)
                )
                // The button is fixed at 40dp and aligned to the start edge, over the centered
                // title.
                renderIconButton(
                    content.backButton,
                    Modifier.align(Alignment.CenterStart),
                    MaterialTheme.colors.iconColor
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                VMDText(
                    viewModel = content.searchLabel,
                    style = textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.primaryTextColor, FontWeight.W510)
                )
                // The field carries the focus requester, so it is the element that receives
                // initial focus; the Done action only hides the keyboard.
                AppTextField(
                    Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    content.searchField,
                    KeyboardActions(onDone = { keyboardController?.hide() }),
                    textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.primaryTextColor),
                    backgroundColor = MaterialTheme.colors.surfaceColor
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Clipping before the background rounds the list's surface at 11dp. Each
            // LocationContent gets a divider, the last row included, and an item matching neither
            // branch renders nothing.
            VMDLazyColumn(
                modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(11.dp))
                    .background(MaterialTheme.colors.surfaceColor, RectangleShape),
                viewModel = content.list
            ) { item ->
                when (item) {
                    is LocationContent -> CountryRow(item, true)
                    is NoResult -> NoResultMessage(item)
                }
            }
        }
    }
}

/**
 * One tappable country entry: the display name, an optional airport line under it, then an
 * optional divider.
 */
@Composable
fun CountryRow(locationContent: LocationContent, hasDivider: Boolean) {
    // The click covers the whole row, padding and divider included, and calls the item's own
    // tapAction.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { locationContent.tapAction() }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = locationContent.displayName(),
                style = textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.primaryTextColor, FontWeight.W510)
            )
            // Copying into a local lets the null check smart-cast it to String; when it is null
            // the second line is left out.
            val airportName = locationContent.airportName
            if (airportName != null) {
                // Long airport names stop at two lines and end with an ellipsis.
                Text(
                    text = airportName,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.secondaryTextColor)
                )
            }
        }
        if (hasDivider) {
            Divider()
        }
    }
}

/**
 * A centered card with a tinted icon over a message, shown when the list holds a NoResult item.
 */
@Composable
fun NoResultMessage(noResultContent: NoResult) {
    // Clip then background gives the card 18dp rounded corners; the padding comes after the
    // background, so it insets the icon and text inside the colored area.
    Column(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(18.dp))
            .background(MaterialTheme.colors.surfaceColor, RectangleShape)
            .padding(horizontal = 40.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LocalImage(
            noResultContent.icon,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.illustrationColor)
        )
        Text(
            text = noResultContent.text,
            textAlign = TextAlign.Center,
            style = textStyle(TextStyleKey.TEXT_MD, MaterialTheme.colors.primaryTextColor, FontWeight.W510)
        )
    }
}

/** The round back button at the start of the header: its image tinted with iconColor. */
@Composable
private fun renderIconButton(viewModel: VMDButtonViewModel<VMDImageContent>, modifier: Modifier, iconColor: Color) {
    // The 40dp size is chained after the caller's modifier, so the caller's alignment is kept; the
    // button's image content is tinted with iconColor.
    VMDButton(modifier = modifier.size(40.dp), viewModel = viewModel) { content ->
        LocalImage(content.image, colorFilter = ColorFilter.tint(iconColor))
    }
}

/** The search field: the view model's text, typed text goes back to it; keyboardActions close the keyboard. */
@Composable
private fun AppTextField(
    modifier: Modifier, viewModel: VMDTextFieldViewModel, keyboardActions: KeyboardActions, textStyle: TextStyle, backgroundColor: Color,
) {
    // Delegating to the observed state means each change the view model emits recomposes the field
    // with its text, enabled flag and placeholder.
    val state by viewModel.observeAsState()
    // value comes only from the view model's state and typed text is only forwarded through
    // onValueChange, so the field shows what the view model holds after each edit.
    TextField(
        value = state.text,
        onValueChange = { state.onValueChange(it) },
        modifier = modifier,
        enabled = state.isEnabled,
        textStyle = textStyle,
        placeholder = { Text(state.placeholder, style = textStyle) },
        keyboardActions = keyboardActions,
        singleLine = true,
        colors = TextFieldDefaults.textFieldColors(backgroundColor = backgroundColor),
    )
}

// The search screen's color roles, on the Material colors of AppTheme.
private val Colors.headerTextColor: Color get() = onBackground
/**
 * The header text, the icon and the primary text all map to onBackground, so changing that theme
 * color changes all three.
 */
private val Colors.iconColor: Color get() = onBackground
/**
 * The no-result illustration is tinted with the theme's primary color.
 */
private val Colors.illustrationColor: Color get() = primary
private val Colors.primaryTextColor: Color get() = onBackground
private val Colors.screenBackgroundColor: Color get() = background
/**
 * Secondary text keeps onSurface's color with alpha replaced by 0.6; for an opaque onSurface,
 * alpha goes from 1.0 to 0.6.
 */
private val Colors.secondaryTextColor: Color get() = onSurface.copy(alpha = 0.6f)
/**
 * surfaceColor fills the search field, the list container and the no-result card.
 */
private val Colors.surfaceColor: Color get() = surface
