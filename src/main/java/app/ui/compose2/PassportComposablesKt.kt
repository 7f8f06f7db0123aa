/*
 * Renders the passport-and-requirements form in Jetpack Compose from declarative view models.
 * passportScreen observes the root view model, binds it to lifecycle and navigation, and hosts the
 * form route next to the routes that mainRoutes adds. The form page stacks three collapsible
 * cards, and each card chooses its body by the runtime type of its content model: a passport
 * selection button, a route section with trip-type chips, location fields and a connection check
 * box, or a date section whose fields open the platform date picker. Each piece reads its own
 * model through observeAsState, so a new state recomposes only that piece. Taps flow back to the
 * models through VMDButton bindings, the date picker callback and the check box handler, and
 * colors come from the private Colors roles at the end.
 */
@file:JvmName("PassportComposablesKt")

package app.ui.compose2

import android.app.DatePickerDialog
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.components3.DateBaseViewModel
import app.content.mainRoutes
import com.dralanor.trikot.viewmodels.declarative.compose.VMDNavigationView
import app.components3.ToggleButtonViewModel
import app.imageresources.IconResource
import app.passport.CollapsableSectionViewModel
import app.passport.PassportAndRequirementViewModel
import app.passport.PassportRouteContent
import app.passport.TripViewModel.DateSectionViewModel
import app.passport.TripViewModel.PassportButtonViewModel
import app.passport.TripViewModel.RouteSectionViewModel
import app.passport.text
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.textStyle
import app.viewmodels.DateViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDToggleViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDCheckbox
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLifecycleView
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.content.VMDContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent

/**
 * Bordered button whose border, background and text colors follow the selected and pressed states.
 */
@Composable
private fun styledButton(
    model: VMDButtonViewModel<VMDTextContent>,
    modifier: Modifier,
    padding: PaddingValues,
    disabledColor: Color,
    enabledColor: Color = MaterialTheme.colors.contentPressed,
    enabled: Boolean,
) {
    // The source is remembered so the same instance survives recomposition; VMDButton reports
    // presses into it, and collectIsPressedAsState turns them into state that recomposes this
    // function, so colors switch while the finger is down.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // enabled is never handed to VMDButton; it only chooses between the selected palette (primary
    // border, tinted background, TEXT_MD text) and the default one (neutral border, plain
    // background, TEXT_SM text).
    val buttonColor = if (enabled) MaterialTheme.colors.selectedBorder else MaterialTheme.colors.borderDefault
    val pressedButtonColor =
        if (enabled) MaterialTheme.colors.selectedBorderPressed else MaterialTheme.colors.borderPressed
    val backColor = if (enabled) MaterialTheme.colors.selectedBackground else MaterialTheme.colors.backgroundDefault
    // The text takes enabledColor only while pressed and disabledColor otherwise, whatever enabled
    // is; buttonItem passes borderPressed as the resting color, so a press turns the text from
    // that to primaryVariant.
    val textColor = if (isPressed) enabledColor else disabledColor
    val borderColor = if (isPressed) pressedButtonColor else buttonColor
    VMDButton(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(backColor)
            .border(1.dp, borderColor, RoundedCornerShape(12.dp))
            .semantics { role = Role.Button },
        viewModel = model,
        interactionSource = interactionSource,
    ) { content ->
        Text(
            text = content.text,
            modifier = Modifier.padding(padding),
            style = textStyle(
                if (enabled) TextStyleKey.TEXT_MD else TextStyleKey.TEXT_SM,
                textColor
            )
        )
    }
}

/**
 * Same look as styledButton for a location field (icon and text); a field in error takes the error border.
 */
@Composable
private fun toggleButton(
    model: VMDButtonViewModel<VMDTextImagePairContent>,
    modifier: Modifier,
    padding: PaddingValues,
    disabledColor: Color,
    enabledColor: Color,
    enabled: Boolean,
) {
    // Press tracking works as in styledButton: a remembered source whose pressed state drives the
    // border and text colors.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Here enabled carries the error flag: an erroneous field keeps the error border whether
    // pressed or not, while a normal field goes from borderDefault to borderPressed during a
    // press.
    val borderColor = if (enabled) MaterialTheme.colors.error else MaterialTheme.colors.borderDefault
    val pressedBorderColor =
        if (enabled) MaterialTheme.colors.error else MaterialTheme.colors.borderPressed
    val backColor = MaterialTheme.colors.backgroundDefault
    // sectionContent passes textPrimary for both colors, so from there the text shows no visible
    // change on press.
    val buttonColor = if (!isPressed) disabledColor else enabledColor
    val currentBorderColor = if (isPressed) pressedBorderColor else borderColor
    VMDButton(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(backColor)
            .border(1.dp, currentBorderColor, RoundedCornerShape(12.dp))
            .semantics { role = Role.Button },
        viewModel = model,
        interactionSource = interactionSource,
    ) { content ->
        Row(modifier = Modifier.fillMaxWidth().padding(padding), verticalAlignment = Alignment.CenterVertically) {
            // The icon is tinted with accent in every state; only the border and text react to
            // press and error.
            LocalImage(content.image, Modifier.size(20.dp), colorFilter = ColorFilter.tint(MaterialTheme.colors.accent))
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = content.text,
                style = textStyle(TextStyleKey.TEXT_MD, buttonColor)
            )
        }
    }
}

/**
 * Card with a clickable header (icon, title, value and a rotating chevron) and content shown while expanded.
 */
@Composable
private fun viewModelCard(viewModel: CollapsableSectionViewModel) {
    // Delegating to the observed state recomposes the card whenever the section model emits a new
    // state, including after toggle.
    val state by viewModel.observeAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colors.cardBackground)
            .padding(16.dp)
    ) {
        // Tapping the header calls toggle on the state; indication = null removes the ripple,
        // leaving the rotating chevron and the expanding body as feedback, and the merged
        // semantics make screen readers read the row as one element described by the header.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { state.toggle() }
                .semantics(mergeDescendants = true) { contentDescription = state.header },
            verticalAlignment = Alignment.CenterVertically
        ) {
            LocalImage(
                state.icon,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.accent)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The title grows from TEXT_SM to TEXT_XL while the card is expanded.
            val titleKey = if (state.isExpanded) TextStyleKey.TEXT_XL else TextStyleKey.TEXT_SM
            Text(
                text = state.header,
                style = textStyle(titleKey, MaterialTheme.colors.textPrimary, FontWeight.W510)
            )
            // The weighted spacer takes the free width, which pushes the value and chevron to
            // the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            when (val value = state.valueType) {
                is CollapsableSectionViewModel.ValueType.Value -> {
                    // With weight(1f, fill = false) the value may take at most its weighted share
                    // of the free width, half of it since the spacer holds the other weight of 1;
                    // with 200dp free the value can use up to 100dp, so a long value cannot push
                    // the chevron off the row.
                    Text(
                        text = value.text,
                        modifier = Modifier.weight(1f, fill = false),
                        style = textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.textPrimary)
                    )
                    // The gap before the chevron is added only when a value is shown; Empty adds none.
                    Spacer(modifier = Modifier.width(8.dp))
                }
                CollapsableSectionViewModel.ValueType.Empty -> {}
            }
            // The chevron rotation animates over 300 ms between 0 and 180 degrees, flipping the
            // arrow when the card opens; the label names the animation for tooling.
            val rotation by animateFloatAsState(
                if (state.isExpanded) 180f else 0f,
                tween(300),
                label = "Rotation"
            )
            LocalImage(
                IconResource.EXPAND_ARROW_ICON,
                modifier = Modifier
                    .size(10.dp)
                    .graphicsLayer { rotationZ = rotation },
                colorFilter = ColorFilter.tint(MaterialTheme.colors.textPrimary)
            )
        }

        // The body exists in the tree only while expanded or animating out; a passport button is
        // drawn with the selected palette only when the card shows a Value.
        AnimatedVisibility(visible = state.isExpanded) {
            when (val content = state.content) {
                is PassportButtonViewModel -> buttonItem(content, enabled = state.valueType is CollapsableSectionViewModel.ValueType.Value)
                is RouteSectionViewModel -> detailsSection(content)
                is DateSectionViewModel -> dateSection(content)
            }
        }
    }
}

/**
 * Scrollable sections with the continue button pinned at the bottom and the close button at the top end.
 */
@Composable
fun passportPage(
    modifier: Modifier,
    viewModel: PassportAndRequirementViewModel,
    pageSpec: ScrollState,
) {
    // Later children of the Box draw above earlier ones, so the pinned continue button and the
    // close button sit over the scrolling column.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.backgroundDefault)
            .statusBarsPadding()
            .padding(top = 8.dp)
            .padding(horizontal = 16.dp)
    ) {
        // The scroll state is a parameter, so the caller owns the scroll position and can keep it
        // across recompositions.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(pageSpec),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The heading semantics let screen readers jump to the title; 80% width leaves the
            // last fifth of the row, where the close button sits at the top end.
            VMDText(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .semantics { heading() },
                viewModel = viewModel.mainTitle,
                style = textStyle(TextStyleKey.DISPLAY_SM, MaterialTheme.colors.textPrimary)
            )

            VMDText(
                viewModel = viewModel.mainSubtitle,
                style = textStyle(TextStyleKey.TEXT_MD, MaterialTheme.colors.textSecondary)
            )
            Spacer(modifier = Modifier.height(8.dp))

            viewModelCard(viewModel.passportSection)
            viewModelCard(viewModel.whereSection)
            viewModelCard(viewModel.whenSection)
            // The 60dp bottom spacer lets the last card scroll up past the pinned continue button,
            // which would otherwise cover its end.
            Spacer(modifier = Modifier.height(60.dp))
        }

        // The continue button is pinned to the bottom of the Box with an 8dp gap below it,
        // independent of the scroll position.
        Column(modifier = Modifier.align(Alignment.BottomCenter)) {
            VMDButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colors.accent)
                    .semantics { role = Role.Button },
                viewModel = viewModel.seeRequirementsButton,
            ) { content ->
                Text(
                    text = content.text,
                    modifier = Modifier.padding(16.dp),
                    style = textStyle(TextStyleKey.TEXT_MD, MaterialTheme.colors.backgroundDefault, FontWeight.W510)
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
        }

        // The close button is a fixed 40dp square at the top end, its image tinted with
        // iconDefault.
        VMDButton(modifier = Modifier.align(Alignment.TopEnd).size(40.dp), viewModel = viewModel.closeButton) { content ->
            LocalImage(content.image, colorFilter = ColorFilter.tint(MaterialTheme.colors.iconDefault))
        }
    }
}

/**
 * Draws a location field: its label, then the icon-and-text button bound to the field's model,
 * with the error border while errorState is set.
 */
@Composable
private fun sectionContent(
    viewModel: PassportRouteContent
) {
    val state by viewModel.observeAsState()
    // Screen readers read the label and the field's value together.
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Title
        VMDText(
            viewModel = state.label,
            style = textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.textPrimary, FontWeight.W510)
        )

        // errorState goes into the enabled parameter, which toggleButton reads as the error flag;
        // both color arguments are textPrimary.
        toggleButton(
            state.button,
            Modifier.fillMaxWidth(),
            PaddingValues(16.dp),
            MaterialTheme.colors.textPrimary,
            MaterialTheme.colors.textPrimary,
            state.errorState
        )
    }
}

/** A date field of the when section: the label, then the date; a tap opens the calendar on that date. */
@Composable
internal fun dateField(label: com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel, field: DateBaseViewModel) {
    // The field's state supplies the shown text, the enabled flag, the current date and the
    // optional date limits.
    val state by field.observeAsState()
    val context = LocalContext.current
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        VMDText(
            viewModel = label,
            style = textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.textPrimary, FontWeight.W510)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .border(1.dp, MaterialTheme.colors.borderDefault, RoundedCornerShape(12.dp))
                .clickable(enabled = state.isEnabled) {
                    // The picker opens on the current date; DatePickerDialog counts months from 0,
                    // so month1 - 1 goes in and month + 1 comes back: a March date has month1 3,
                    // the picker gets 2, reports 2, and updateDate receives 3.
                    val date = state.date
                    // Only a field that is a DateViewModel receives the picked date; for any other
                    // DateBaseViewModel the callback does nothing.
                    DatePickerDialog(context, { _, year, month, day ->
                        (field as? DateViewModel)?.updateDate(year, month + 1, day)
                    }, date.year, date.month1 - 1, date.day).apply {
                        // Each limit is set as the start of its day in Unix milliseconds; a null
                        // limit leaves the picker's own bound in place.
                        state.lowerDateLimit?.let { datePicker.minDate = it.dateTimeDayStart.unixMillisLong }
                        state.maxDate?.let { datePicker.maxDate = it.dateTimeDayStart.unixMillisLong }
                    }.show()
                }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = state.text,
                modifier = Modifier.weight(1f),
                style = textStyle(TextStyleKey.TEXT_MD, MaterialTheme.colors.textPrimary)
            )
            // state.image only decides whether an icon appears; the icon drawn is CALENDAR_ICON.
            state.image?.let { LocalImage(IconResource.CALENDAR_ICON, Modifier.size(20.dp)) }
        }
    }
}

/**
 * The departure date, then the return date and its error while the trip is a round trip.
 */
@Composable
private fun dateSection(section: DateSectionViewModel) {
    // The section state decides whether the return date field and its error exist; the departure
    // field is always shown.
    val state by section.observeAsState()
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        dateField(state.departureLabel, state.departureDatePickerField)
        // Copying to local values lets the inner check smart-cast both to non-null for dateField;
        // once either becomes null the block composes nothing.
        val arrivalLabel: com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel? = state.arrivalLabel
        val arrivalField: DateBaseViewModel? = state.arrivalDatePickerField
        AnimatedVisibility(visible = arrivalLabel != null && arrivalField != null) {
            if (arrivalLabel != null && arrivalField != null) dateField(arrivalLabel, arrivalField)
        }
        val error: com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel? = state.invalidArrivalDateError
        // The invalid return date message animates in under the fields only while the state holds
        // one.
        AnimatedVisibility(visible = error != null) {
            error?.let {
                VMDText(viewModel = it, style = textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.error))
            }
        }
    }
}

/**
 * Shows the form page with a default Modifier and the given scroll state.
 */
@Composable
private fun passportDialog(viewModel: PassportAndRequirementViewModel, state: ScrollState) {
    // The same ScrollState goes to the page's verticalScroll, so the page keeps one scroll position.
    passportPage(Modifier, viewModel, state)
}

@Composable
fun passportScreen(passportAndRequirementViewModel: PassportAndRequirementViewModel) {
    // Delegating to the observed root state recomposes the screen when the root view model emits;
    // VMDLifecycleView then binds that model to the lifecycle of the composition.
    val viewModel by passportAndRequirementViewModel.observeAsState()
    VMDLifecycleView(viewModel) {
        // The form's own routes (the country and airport search) open over it and close back to it.
        val navController = rememberNavController()
        VMDNavigationView(viewModel, navController) {
            // The start destination and the form route share the string PassportForm;
            // rememberScrollState inside the route keeps the scroll position with that back stack
            // entry, so it comes back when a pushed route closes.
            NavHost(navController, "PassportForm") {
                composable("PassportForm") { passportDialog(viewModel, rememberScrollState()) }
                mainRoutes(viewModel)
            }
        }
    }
}

/**
 * Draws the passport section body as a full-width styledButton with 16dp padding, the selected
 * palette only when enabled.
 */
@Composable
private fun buttonItem(
    item: PassportButtonViewModel,
    enabled: Boolean
) {
    styledButton(
        item.selectPassportButton,
        Modifier.fillMaxWidth(),
        PaddingValues(16.dp),
        MaterialTheme.colors.borderPressed,
        enabled = enabled
    )
}

/**
 * Draws a trip-type chip whose colors follow its selected flag.
 */
@Composable
private fun actionButton(viewModel: ToggleButtonViewModel) {
    val state by viewModel.observeAsState()

    // A selected chip gets the accent background with backgroundDefault text; an unselected one
    // gets a faint chip background with secondary text.
    val background = if (state.isSelected) {
        MaterialTheme.colors.accent
    } else {
        MaterialTheme.colors.chipBackground
    }
    val contentColor = if (state.isSelected) {
        MaterialTheme.colors.backgroundDefault
    } else {
        MaterialTheme.colors.textSecondary
    }

    // Clipping before the background gives the rounded pill shape, and the padding after it lies
    // inside the colored area; the selected semantics report the chip's state to screen readers.
    VMDButton(
        modifier = Modifier
            .clip(RoundedCornerShape(40.dp))
            .background(background)
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .semantics { selected = state.isSelected },
        viewModel = state,
    ) { content ->
        Text(
            text = content.text,
            style = textStyle(TextStyleKey.TEXT_SM, contentColor)
        )
    }
}

/**
 * The trip-type buttons, the origin, the connection box and field, the destination and the same-code error.
 */
@Composable
private fun detailsSection(
    section: RouteSectionViewModel,
) {
    // The route section state decides whether the connection field and the same-code error exist;
    // the chips, origin, check box and destination are always shown.
    val state by section.observeAsState()
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The round trip and one way chips sit side by side with an 8dp gap.
            actionButton(state.roundTripButton)
            actionButton(state.oneWayButton)
        }
        sectionContent(state.originContent)
        SelectorField(state.connectionCheckBox)
        // The connection field is shown only while connectionContent is not null, which the
        // connection check box controls through the model.
        val extraSection: PassportRouteContent? = state.connectionContent
        AnimatedVisibility(visible = extraSection != null) {
            extraSection?.let { sectionContent(it) }
        }
        sectionContent(state.destinationContent)
        // The same-code message animates in under the destination only while the state holds one.
        val notice: com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel? = state.sameCodeError
        AnimatedVisibility(visible = notice != null) {
            notice?.let {
                VMDText(
                    viewModel = it,
                    style = textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.error)
                )
            }
        }
    }
}

/** The connection check box with its label; a tap on the row flips it. */
@Composable
private fun SelectorField(viewModel: VMDToggleViewModel<VMDTextContent>) {
    // The State object itself is kept beside the delegated value, since the click handler takes
    // the State rather than its value.
    val observed = viewModel.observeAsState()
    val state by observed
    Row(
        modifier = Modifier.clickable(enabled = state.isEnabled, role = Role.Checkbox) { app.passport.ActionHandler(null, 10, observed)() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The check box is bound to the same toggle model that the row's handler acts on.
        VMDCheckbox(viewModel = viewModel)
        Text(text = state.label.text, style = textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.textPrimary))
    }
}

// The form's color roles, on the Material colors the app's theme provides.
private val Colors.accent: Color get() = primary
private val Colors.backgroundDefault: Color get() = background
/**
 * Neutral borders are onSurface at 12% alpha at rest and 38% while pressed, so a press darkens a
 * field's border.
 */
private val Colors.borderDefault: Color get() = onSurface.copy(alpha = 0.12f)
private val Colors.borderPressed: Color get() = onSurface.copy(alpha = 0.38f)
private val Colors.cardBackground: Color get() = surface
/**
 * Unselected chips use onSurface at 8% alpha as their background.
 */
private val Colors.chipBackground: Color get() = onSurface.copy(alpha = 0.08f)
private val Colors.contentPressed: Color get() = primaryVariant
private val Colors.iconDefault: Color get() = onBackground
/**
 * Selected backgrounds use primary at 8% alpha, a faint tint behind the primary-colored border.
 */
private val Colors.selectedBackground: Color get() = primary.copy(alpha = 0.08f)
private val Colors.selectedBorder: Color get() = primary
private val Colors.selectedBorderPressed: Color get() = primaryVariant
private val Colors.textPrimary: Color get() = onBackground
/**
 * Secondary text is onSurface at 60% alpha, between the border alphas and full onBackground text.
 */
private val Colors.textSecondary: Color get() = onSurface.copy(alpha = 0.6f)
