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

import app.divider.AppDivider

import app.insets.bottomInsetPadding
import app.insets.topInsetPadding

import app.passport.LocationContent
import app.passport.NoResultContent
import app.passport.PassportCountrySearchViewModel
import app.passport.PassportCountrySearchViewModelImpl

import app.textfield.AppTextField

import app.theme.AppTheme
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.theme.headerTextColor
import app.theme.iconColor
import app.theme.illustrationColor
import app.theme.primaryTextColor
import app.theme.screenBackgroundColor
import app.theme.secondaryTextColor
import app.theme.surfaceColor
import app.theme.textStyle

import app.ui.button.renderIconButton

import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLazyColumn
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

import com.lansano.otpublishers.headless.Internal.Network.s
import com.lansano.otpublishers.headless.UI.extensions.h

@Composable
fun PassportCountrySearchScreen(passportCountrySearchViewModel: PassportCountrySearchViewModel) {
    // Observed so the screen recomposes whenever the view model publishes a new state.
    val viewModelState = passportCountrySearchViewModel.observeAsState()
    AppTheme(false) {
        PassportSearchContent(viewModelState.value)
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PassportSearchContent(viewModel: PassportCountrySearchViewModel) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = FocusRequester()
    // Requires the implementation class, because the title, back button, search label, field and
    // list are read from it. Any other PassportCountrySearchViewModel throws ClassCastException
    // here.
    val content = viewModel as PassportCountrySearchViewModelImpl

    // Runs after the first composition is applied, once the text field carrying focusRequester is
    // attached. Requesting focus during composition would come before that attachment.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    // Hides the keyboard when this content leaves composition, so it does not stay open over the
    // next screen.
    DisposableEffect(Unit) {
        onDispose {
            keyboardController?.hide()
        }
    }

    // The background is applied before the inset padding, so the colour also fills behind the
    // system bars. Only the content is pushed inside the insets and 16dp further down.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.screenBackgroundColor, RectangleShape)
            .topInsetPadding()
            .bottomInsetPadding()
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
                .padding(horizontal = s())
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                VMDText(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .semantics { heading() },
                    viewModel = content.title,
                    style = textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.headerTextColor, FontWeight.W510)
                )
                // Declared after the title, so the Box draws it on top at the start edge. The
                // title stays centred over the full width, whatever the button's size.
                renderIconButton(
                    content.backButton,
                    Modifier.align(Alignment.CenterStart),
                    MaterialTheme.colors.iconColor
                )
            }
            h(16.dp)
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                VMDText(
                    viewModel = content.searchLabel,
                    style = textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.primaryTextColor, FontWeight.W510)
                )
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
            h(16.dp)
            VMDLazyColumn(
                modifier = h(Modifier.fillMaxWidth(), RoundedCornerShape(11.dp))
                    .background(MaterialTheme.colors.surfaceColor, RectangleShape),
                viewModel = content.list
            ) { item ->
                when (item) {
                    is LocationContent -> CountryRow(item, true)
                    is NoResultContent -> NoResultMessage(item)
                }
            }
        }
    }
}

@Composable
fun CountryRow(locationContent: LocationContent, hasDivider: Boolean) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { locationContent.onClick() }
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
            // A local copy lets the compiler smart-cast the nullable property. Rows with no
            // airport show only the display name.
            val airportName = locationContent.airportName
            if (airportName != null) {
                // Long airport names stop at two lines with an ellipsis, so one row cannot grow
                // without bound.
                Text(
                    text = airportName,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.secondaryTextColor)
                )
            }
        }
        if (hasDivider) {
            AppDivider()
        }
    }
}

@Composable
fun NoResultMessage(noResultContent: NoResultContent) {
    Column(
        modifier = h(Modifier.fillMaxWidth(), RoundedCornerShape(18.dp))
            .background(MaterialTheme.colors.surfaceColor, RectangleShape)
            .padding(horizontal = 40.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The illustration is tinted with the theme colour, so one image asset works in every
        // theme.
        LocalImage(
            noResultContent.image,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.illustrationColor)
        )
        Text(
            text = noResultContent.message,
            textAlign = TextAlign.Center,
            style = textStyle(TextStyleKey.TEXT_MD, MaterialTheme.colors.primaryTextColor, FontWeight.W510)
        )
    }
}
