/*
 * Builds the add-trip form screen in Compose from an ExcursionFormViewModel. AddTripContent
 * observes the view model and wraps it in a lifecycle view and a navigation host. The host's start
 * route draws TripDetailsSection, and mainRoutes adds the view model's other routes.
 * TripDetailsSection lays out a fixed header, a scrolling body filled by TripFormFields, and a
 * LoadingContainer drawn over the bottom. Focus moves between the form's fields by Tab on a
 * hardware keyboard or the keyboard's Next action, and it is cleared by Done or by pressing the
 * loading container.
 */
package app.focus.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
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
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import app.content.mainRoutes
import app.typography.AppColors
import app.typography.FontWeight as AppFontWeight
import app.typography.TextStyleKey
import app.typography.textStyle
import app.ui.button.LoadingContainer
import app.ui.button.renderTextField
import com.dralanor.trikot.viewmodels.declarative.compose.VMDNavigationView
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLifecycleView
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.content.VMDContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDLifecycleViewModel
import theme.textPrimary
import theme.textSecondary

import app.addtrip.ExcursionFormViewModel

// The screen's side padding.
private val horizontalPadding = 16.dp

/** Moves focus in [direction] when Tab is pressed on a hardware keyboard. */
private fun Modifier.moveFocusOnTab(direction: FocusDirection, focusManager: FocusManager): Modifier =
    onPreviewKeyEvent {
        // Only the key-down half of Tab is handled. The result of moveFocus is returned, so the
        // event is consumed only when focus actually moved. Every other key returns false and
        // passes on to the focused field.
        if (it.key == Key.Tab && it.type == KeyEventType.KeyDown) focusManager.moveFocus(direction) else false
    }

@Composable
fun AddTripContent(
    addTripViewModel: ExcursionFormViewModel,
) {
    // Everything below uses this delegated value read through observeAsState, not the
    // addTripViewModel parameter.
    val viewModel: ExcursionFormViewModel by addTripViewModel.observeAsState()

    // The form's lifecycle reports its screen view; its own routes (the error dialog) open over it.
    VMDLifecycleView(viewModel as VMDLifecycleViewModel) {
        // The controller is remembered across recompositions, and the same instance is given to
        // both VMDNavigationView and NavHost.
        val navController = rememberNavController()
        VMDNavigationView(viewModel, navController) {
            // The start destination string must match the route registered on the next line, or
            // the host has no screen to start on.
            NavHost(navController, "AddTripForm") {
                composable("AddTripForm") { TripDetailsSection(viewModel) }
                mainRoutes(viewModel)
            }
        }
    }
}

@Composable
private fun TripDetailsSection(
    viewModel: ExcursionFormViewModel,
) {
    // Read once here and reused for the background, the text colours, the icon tint and the button
    // label colour.
    val palette = MaterialTheme.colors

    // The inset paddings keep the content clear of the status bar, the navigation bar and the
    // on-screen keyboard. The LoadingContainer is a child of this Box, so imePadding also lifts it
    // above the keyboard.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.defaultBackground(palette))
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding(),
    ) {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The title is capped at 80% of the row width, and its 64dp end padding keeps it
                // clear of the button. SpaceBetween pushes the button to the row's end.
                VMDText(
                    modifier = Modifier
                        .fillMaxWidth(0.8f)
                        .padding(start = horizontalPadding, top = 16.dp, end = 64.dp),
                    viewModel = viewModel.title,
                    style = TextStyle(
                        fontSize = textStyle(TextStyleKey.DISPLAY_MD, Color.Unspecified).fontSize,
                        color = palette.textPrimary,
                    ),
                )
                // The form's close button shows its own image, tinted with the icon colour.
                @Suppress("UNCHECKED_CAST")
                VMDButton(
                    Modifier.padding(top = 16.dp, end = horizontalPadding),
                    viewModel.submitButton as VMDButtonViewModel<VMDContent>,
                ) { content ->
                    (content as? VMDImageContent)?.let { LocalImage(it.image, colorFilter = ColorFilter.tint(AppColors.iconColor(palette))) }
                }
            }

            // Only this column scrolls, and the header row above it stays fixed.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontalPadding)
                    .verticalScroll(rememberScrollState()),
            ) {
                VMDText(
                    modifier = Modifier.padding(top = 16.dp),
                    viewModel = viewModel.subtitleText,
                    style = textStyle(TextStyleKey.TEXT_MD, palette.textSecondary),
                )

                Spacer(Modifier.height(32.dp))

                TripFormFields(viewModel)
            }
        }

        // Taken here so that the container's action can drop focus from any field before the view
        // model's action runs.
        val focusManager = LocalFocusManager.current
        // It is drawn after the Column inside the same Box, so it sits on top of the scrolling
        // content at the bottom centre. The label falls back to an empty string when the content
        // is not text.
        LoadingContainer(
            viewModel.loadingState,
            Modifier
                .padding(bottom = 16.dp)
                .padding(horizontal = horizontalPadding)
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            {
                focusManager.clearFocus()
                viewModel.loadingState.actionBlock()
            },
        ) { content ->
            Text(
                (content as? VMDTextContent)?.text.orEmpty(),
                style = textStyle(TextStyleKey.TEXT_MD, AppColors.onPrimary(palette), AppFontWeight.W590),
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TripFormFields(
    viewModel: ExcursionFormViewModel,
) {
    val palette = MaterialTheme.colors

    Column(
        modifier = Modifier
            .background(AppColors.defaultBackground(palette))
            .padding(vertical = 16.dp),
    ) {
        val keyboardController = LocalSoftwareKeyboardController.current
        val context = LocalContext.current
        val focusManager = LocalFocusManager.current

        // createRefs yields three requesters, and remember keeps the same three across
        // recompositions so the focusProperties links below stay stable. The first is handed to
        // TextFieldContent and is also where the description field's next link points back to.
        val (focusRequester, nameFieldRequester, descriptionFieldRequester) =
            remember { FocusRequester.createRefs() }

        // Keyed on Unit, so focus is requested once when the fields first enter composition, not
        // on every recomposition.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }

        // Half of the screen width once the side paddings are taken out
        val columnWidth = (LocalConfiguration.current.screenWidthDp.dp - horizontalPadding * 3) / 2
        // This text and labelStyle are laid out in a Paragraph below, using the current density
        // and font resolver, to choose the item width. The choice therefore follows font scale and
        // screen width.
        val labelText = viewModel.submitButtonText.text
        val labelStyle = textStyle(TextStyleKey.TEXT_MD, palette.textPrimary, AppFontWeight.W510)
        // Example: a 360dp screen gives (360 - 48) / 2 = 156dp per column. Each item is then 156 -
        // 8 = 148dp, which is 296px at density 2, the width the label is measured against.
        val columnWidthPx = with(LocalDensity.current) { (columnWidth - 8.dp).toPx() }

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
            // The branch is chosen when the measured Paragraph wraps to two or more lines.
            Modifier.fillMaxWidth()
        } else {
            // Two items of this width plus the 16dp gap fit on one row. For example, 2 × 148 + 16
            // = 312dp, inside the 328dp left after side padding on a 360dp screen.
            Modifier.width(columnWidth - 8.dp)
        }

        // itemModifier is passed into TextFieldContent together with the first focus requester and
        // nameFieldRequester.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            TextFieldContent(
                itemModifier,
                focusRequester,
                nameFieldRequester,
                viewModel,
                focusManager,
                keyboardController,
                context,
            )
        }

        Spacer(Modifier.height(16.dp))

        // The field bound to thirdField has its next link set to descriptionFieldRequester. Both
        // Tab (through moveFocusOnTab) and the keyboard's Next action therefore land on the
        // secondField field below.
        renderTextField(
            Modifier
                .fillMaxWidth()
                .focusRequester(nameFieldRequester)
                .focusProperties { next = descriptionFieldRequester }
                .moveFocusOnTab(FocusDirection.Next, focusManager),
            viewModel.thirdField,
            KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) }),
        )

        Spacer(Modifier.height(16.dp))

        // For the last field, next wraps back to the first requester, so Tab cycles through the
        // form. The Done action clears focus instead of moving on.
        renderTextField(
            Modifier
                .fillMaxWidth()
                .focusRequester(descriptionFieldRequester)
                .focusProperties { next = focusRequester }
                .moveFocusOnTab(FocusDirection.Next, focusManager),
            viewModel.secondField,
            KeyboardActions(onDone = { focusManager.clearFocus() }),
        )

        // Padding of 54dp on each side gives the scroll content 108dp of room below the last
        // field, while the LoadingContainer is drawn over the bottom of the enclosing Box.
        Spacer(modifier = Modifier.padding(54.dp))
    }
}
