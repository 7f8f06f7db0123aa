package app.focus.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import colors.LocalAppColors

import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.lansano.otpublishers.headless.Internal.Network.s
import com.lansano.otpublishers.headless.Internal.Preferences.u
import com.lansano.otpublishers.headless.UI.Helper.f
import com.lansano.otpublishers.headless.UI.Helper.i
import com.lansano.otpublishers.headless.UI.extensions.h

import components.ImageButton
import components.PrimaryButton
import app.ui.button.ViewModelTextField

import insets.navigationBarsPadding
import insets.statusBarsPadding

import keyboard.moveFocusOnTab

import theme.AppFontWeight
import app.typography.TextStyleKey
import theme.backgroundPrimary
import theme.baseTextStyle
import theme.iconPrimary
import theme.textPrimary
import theme.textSecondary
import theme.textStyle

import app.addtrip.ExcursionFormViewModel

@Composable
fun AddTripContent(
    addTripViewModel: ExcursionFormViewModel,
) {
    // Delegating to observeAsState recomposes this content whenever the view model publishes a
    // change.
    val viewModel: ExcursionFormViewModel by addTripViewModel.observeAsState()

    i(viewModel) {
        TripDetailsSection(viewModel)
    }
}

@Composable
private fun TripDetailsSection(
    viewModel: ExcursionFormViewModel,
) {
    val palette = LocalAppColors.current

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(palette.backgroundPrimary)
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding(),
    ) {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The 0.8 width and 64dp end padding keep a long title from running under the
                // close button.
                VMDText(
                    modifier = Modifier
                        .fillMaxWidth(0.8f)
                        .padding(start = s(), top = 16.dp, end = 64.dp),
                    viewModel = viewModel.title,
                    style = TextStyle(
                        fontSize = u(baseTextStyle(TextStyleKey.DISPLAY_MD)),
                        color = palette.textPrimary,
                    ),
                )
                ImageButton(
                    viewModel.closeButton,
                    Modifier.padding(top = 16.dp, end = s()),
                    palette.iconPrimary,
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = s())
                    .verticalScroll(rememberScrollState()),
            ) {
                VMDText(
                    modifier = Modifier.padding(top = 16.dp),
                    viewModel = viewModel.dateText,
                    style = textStyle(TextStyleKey.TEXT_MD, palette.textSecondary),
                )

                h(32.dp)

                TripFormFields(viewModel)
            }
        }

        val focusManager = LocalFocusManager.current
        // Aligned to the bottom of the Box, this button sits on top of the scrolling column rather
        // than below it.
        PrimaryButton(
            viewModel.addButton,
            Modifier
                .padding(bottom = 16.dp)
                .padding(horizontal = s())
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            { focusManager.clearFocus() },
        ) {
            AddButtonContent(viewModel)
        }
    }
}

@Composable
private fun TripFormFields(
    viewModel: ExcursionFormViewModel,
) {
    val palette = LocalAppColors.current

    Column(
        modifier = Modifier
            .background(palette.backgroundPrimary)
            .padding(vertical = 16.dp),
    ) {
        val keyboardController = LocalSoftwareKeyboardController.current
        val context = LocalContext.current
        val focusManager = LocalFocusManager.current

        // Three refs form a focus ring: first option, then name field, then description, then back
        // to the first option through the description's focusProperties.
        val (focusRequester, nameFieldRequester, descriptionFieldRequester) =
            remember { FocusRequester.createRefs() }

        // Keyed on Unit, so focus is requested once when this enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }

        // Half of the screen width once the side paddings are taken out
        val columnWidth = (LocalConfiguration.current.screenWidthDp.dp - s() * 3) / 2
        val labelText = viewModel.referenceLabel.text
        val labelStyle = textStyle(TextStyleKey.TEXT_MD, palette.textPrimary, AppFontWeight.W510)
        // Paragraph constraints take whole pixels, so the width is converted here and then
        // truncated.
        val columnWidthPx = with(LocalDensity.current) { columnWidth.toPx() }

        // Items fill the row when the label does not fit on one line in half the width
        val itemModifier = if (
            Paragraph(
                text = labelText,
                style = labelStyle,
                constraints = Constraints(maxWidth = columnWidthPx.toInt()),
                density = LocalDensity.current,
                fontFamilyResolver = LocalFontFamilyResolver.current,
            ).lineCount > 1
        ) {
            Modifier.fillMaxWidth()
        } else {
            // Two items at columnWidth - 8dp, plus the 16dp horizontalSpacing, add up to exactly 2
            // * columnWidth. For example, 2 * 148 + 16 = 312.
            Modifier.width(columnWidth - 8.dp)
        }

        f(
            modifier = Modifier.fillMaxWidth(),
            horizontalSpacing = 16.dp,
            verticalSpacing = 16.dp,
        ) {
            TripOptions(
                itemModifier,
                focusRequester,
                nameFieldRequester,
                viewModel,
                focusManager,
                keyboardController,
                context,
            )
        }

        h(16.dp)

        // Tab and the keyboard's Next action both move to the description field, because
        // focusProperties sets it as next.
        ViewModelTextField(
            Modifier
                .fillMaxWidth()
                .focusRequester(nameFieldRequester)
                .focusProperties { next = descriptionFieldRequester }
                .moveFocusOnTab(FocusDirection.Next),
            viewModel.nameViewModel,
            KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }),
        )

        h(16.dp)

        // Next from here wraps back to the first option. Done clears focus instead of moving on.
        ViewModelTextField(
            Modifier
                .fillMaxWidth()
                .focusRequester(descriptionFieldRequester)
                .focusProperties { next = focusRequester }
                .moveFocusOnTab(FocusDirection.Next),
            viewModel.descriptionViewModel,
            KeyboardActions(onDone = { focusManager.clearFocus() }),
        )

        // Padding on all sides makes this spacer 108dp tall. That lets the last field scroll clear
        // of the add button drawn over the bottom of the Box.
        Spacer(modifier = Modifier.padding(54.dp))
    }
}
