package app.ui.compose2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.accessibility.role
import app.components3.LinkTextViewModel
import app.components3.ToggleButtonViewModel
import app.passport.CollapsibleSectionViewModel
import app.passport.DetailsSectionViewModel
import app.passport.EmptySummary
import app.passport.ErrorSummary
import app.passport.ExpandableSectionViewModel
import app.passport.ListSelection
import app.passport.PassportAndRequirementViewModel
import app.passport.PassportButtonViewModel
import app.passport.SectionViewModel
import app.passport.SelectionSummary
import app.passport.TextViewSelection
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles
import app.typography.accent
import app.typography.backgroundDefault
import app.typography.borderDefault
import app.typography.borderPressed
import app.typography.cardBackground
import app.typography.chipBackground
import app.typography.contentPressed
import app.typography.iconDefault
import app.typography.selectedBackground
import app.typography.selectedBorder
import app.typography.selectedBorderPressed
import app.typography.textPrimary
import app.typography.textSecondary
import app.ui.components.ClickableLinkText
import app.ui.components.CloseButton
import app.ui.components.PrimaryButton
import app.ui.scroll.ScrollContainer
import app.ui.selector.SelectorField
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent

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
    // The remembered source is handed to VMDButton, so isPressed follows presses on that button.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val buttonColor = if (enabled) MaterialTheme.colors.selectedBorder else MaterialTheme.colors.borderDefault
    val pressedButtonColor =
        if (enabled) MaterialTheme.colors.selectedBorderPressed else MaterialTheme.colors.borderPressed
    val backColor = if (enabled) MaterialTheme.colors.selectedBackground else MaterialTheme.colors.backgroundDefault
    // Text takes enabledColor only while pressed; otherwise it uses disabledColor, whatever the
    // enabled flag is.
    val textColor = if (isPressed) enabledColor else disabledColor
    val borderColor = if (isPressed) pressedButtonColor else buttonColor
    VMDButton(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(backColor)
            .border(1.dp, borderColor, RoundedCornerShape(12.dp))
            .role(Role.Button),
        viewModel = model,
        interactionSource = interactionSource,
    ) { content ->
        Text(
            text = content.text,
            modifier = Modifier.padding(padding),
            style = TextStyles.textStyle(
                if (enabled) TextStyleKey.TEXT_MD else TextStyleKey.TEXT_SM,
                textColor
            )
        )
    }
}

/**
 * Same look as styledButton, but enabledColor has no default and callers must pass it.
 */
@Composable
private fun toggleButton(
    model: VMDButtonViewModel<VMDTextContent>,
    modifier: Modifier,
    padding: PaddingValues,
    disabledColor: Color,
    enabledColor: Color,
    enabled: Boolean,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val borderColor = if (enabled) MaterialTheme.colors.selectedBorder else MaterialTheme.colors.borderDefault
    val pressedBorderColor =
        if (enabled) MaterialTheme.colors.selectedBorderPressed else MaterialTheme.colors.borderPressed
    val backColor = if (enabled) MaterialTheme.colors.selectedBackground else MaterialTheme.colors.backgroundDefault
    // Text uses enabledColor only while pressed, otherwise disabledColor.
    val buttonColor = if (!isPressed) disabledColor else enabledColor
    val currentBorderColor = if (isPressed) pressedBorderColor else borderColor
    VMDButton(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(backColor)
            .border(1.dp, currentBorderColor, RoundedCornerShape(12.dp))
            .role(Role.Button),
        viewModel = model,
        interactionSource = interactionSource,
    ) { content ->
        Text(
            text = content.text,
            modifier = Modifier.padding(padding),
            style = TextStyles.textStyle(
                if (enabled) TextStyleKey.TEXT_MD else TextStyleKey.TEXT_SM,
                buttonColor
            )
        )
    }
}

/**
 * Card with a clickable header (icon, title, summary and a rotating chevron) and content shown while expanded.
 */
@Composable
private fun viewModelCard(viewModel: ExpandableSectionViewModel) {
    // observeAsState recomposes the card whenever the section state changes, including isExpanded.
    val state by viewModel.observeAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colors.cardBackground)
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { state.toggle() }
                .semantics(mergeDescendants = true) { contentDescription = state.title },
            verticalAlignment = Alignment.CenterVertically
        ) {
            LocalImage(
                state.icon,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.accent)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The title grows to TEXT_XL while expanded and shrinks back to TEXT_SM when
            // collapsed.
            val titleKey = if (state.isExpanded) TextStyleKey.TEXT_XL else TextStyleKey.TEXT_SM
            Text(
                text = state.title,
                style = TextStyles.textStyle(titleKey, MaterialTheme.colors.textPrimary, FontWeight.W510)
            )
            // The weighted spacer takes the free width, which pushes the summary and chevron to
            // the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            when (val summary = state.summary) {
                is SelectionSummary -> {
                    when (val selection = summary.selection) {
                        is TextViewSelection -> VMDText(
                            viewModel = selection.text,
                            style = TextStyles.textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.textPrimary)
                        )
                        is ListSelection -> Row(
                            modifier = Modifier.clearAndSetSemantics {
                                // This replaces the semantics of the row's children, so screen
                                // readers hear one description. Items "A" and "B" are read as "A,
                                // B", using joinToString's default separator.
                                contentDescription = selection.items.elements.joinToString { it.text }
                            },
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            selection.items.elements.forEachIndexed { index, item ->
                                Text(
                                    text = item.text,
                                    style = TextStyles.textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.textPrimary)
                                )
                                // Separator between items, not after the last one
                                if (index < selection.items.elements.lastIndex) {
                                    // The separator image is decorative (contentDescription is
                                    // null), so the row's description above is the only thing
                                    // read.
                                    Image(
                                        painter = painterResource(2131230959),
                                        contentDescription = null,
                                        colorFilter = ColorFilter.tint(MaterialTheme.colors.textPrimary)
                                    )
                                }
                            }
                        }
                    }
                    // The gap before the chevron is added only when a summary is shown;
                    // EmptySummary adds none.
                    Spacer(modifier = Modifier.width(8.dp))
                }
                is ErrorSummary -> {
                    VMDText(
                        viewModel = summary.message,
                        style = TextStyles.textStyle(
                            TextStyleKey.TEXT_SM,
                            MaterialTheme.colors.selectedBorder,
                            FontWeight.W510
                        )
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
                EmptySummary -> {}
            }
            // Animates the chevron between 0 and 180 degrees over 300 ms, so it flips when the
            // card expands and flips back when it collapses.
            val rotation by animateFloatAsState(
                if (state.isExpanded) 180f else 0f,
                tween(300),
                label = "Rotation"
            )
            VMDImage(
                viewModel = state.expandIcon,
                modifier = Modifier
                    .size(10.dp)
                    .graphicsLayer { rotationZ = rotation },
                colorFilter = ColorFilter.tint(MaterialTheme.colors.textPrimary)
            )
        }

        AnimatedVisibility(visible = state.isExpanded) {
            // Content types not listed here render nothing inside the expanded area.
            when (val content = state.content) {
                is PassportButtonViewModel -> buttonItem(content, enabled = state.summary is SelectionSummary)
                is SectionViewModel -> viewModelSection(content)
                is DetailsSectionViewModel -> detailsSection(content)
            }
        }
    }
}

/**
 * Scrollable sections with the continue button pinned at the bottom and the close button at the top end.
 */
@Composable
private fun passportPage(
    modifier: Modifier,
    viewModel: PassportAndRequirementViewModel,
    pageSpec: ScrollState,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.backgroundDefault)
            .statusBarsPadding()
            .padding(top = 8.dp)
            .padding(horizontal = com.lansano.otpublishers.headless.Internal.Network.m_2.s())
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(pageSpec),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // 80% width keeps the heading away from the close button aligned at the top end.
            VMDText(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .semantics { heading() },
                viewModel = viewModel.mainTitle,
                style = TextStyles.textStyle(TextStyleKey.DISPLAY_SM, MaterialTheme.colors.textPrimary)
            )

            VMDText(
                viewModel = viewModel.mainSubtitle,
                style = TextStyles.textStyle(TextStyleKey.TEXT_MD, MaterialTheme.colors.textSecondary)
            )
            Spacer(modifier = Modifier.height(8.dp))

            viewModelCard(viewModel.passportSection)
            viewModelCard(viewModel.whereSection)
            viewModelCard(viewModel.whenSection)
            // Extra bottom space lets the last card scroll clear of the continue button, which is
            // drawn over the bottom of this column.
            Spacer(modifier = Modifier.height(60.dp))
        }

        // Declared after the scrolling column, so the button is drawn on top of the content and
        // stays fixed while it scrolls.
        Column(modifier = Modifier.align(Alignment.BottomCenter)) {
            PrimaryButton(viewModel.continueButton, Modifier.fillMaxWidth())
            Spacer(modifier = Modifier.height(8.dp))
        }

        // Declared last, so the close button is drawn above both the content and the continue
        // button.
        CloseButton(viewModel.closeButton, Modifier.align(Alignment.TopEnd), MaterialTheme.colors.iconDefault)
    }
}

@Composable
private fun sectionContent(
    viewModel: CollapsibleSectionViewModel
) {
    // Screen readers get only the title text; the semantics of the toggle button inside are
    // replaced.
    Column(
        modifier = Modifier.clearAndSetSemantics { contentDescription = viewModel.text.text },
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Title
        VMDText(
            viewModel = viewModel.text,
            style = TextStyles.textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.textPrimary, FontWeight.W510)
        )

        toggleButton(
            viewModel.button,
            Modifier.fillMaxWidth(),
            PaddingValues(16.dp),
            MaterialTheme.colors.textPrimary,
            MaterialTheme.colors.textPrimary,
            viewModel.isSelected
        )
    }
}

@Composable
private fun linkText(viewModel: VMDTextViewModel, model: LinkTextViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clearAndSetSemantics { contentDescription = "${viewModel.text} ${model.text}" },
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The context is read during composition because the link callback runs later, outside it,
        // where LocalContext cannot be read.
        val context = LocalContext.current
        // Title
        VMDText(
            viewModel = viewModel,
            style = TextStyles.textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.textPrimary, FontWeight.W510)
        )

        ClickableLinkText(
            Modifier.fillMaxWidth(),
            model,
            MaterialTheme.colors.backgroundDefault
        ) { _, link ->
            model.onLinkClicked(context, link)
        }
    }
}

@Composable
private fun passportDialog(viewModel: PassportAndRequirementViewModel, state: ScrollState) {
    ScrollContainer(scrollState = state) {
        // The same ScrollState goes to the container and to the page's verticalScroll, so both
        // follow one scroll position.
        passportPage(Modifier, viewModel, state)
    }
}

@Composable
fun passportScreen(passportAndRequirementViewModel: PassportAndRequirementViewModel) {
    // Observing the view model recomposes the screen whenever its state changes.
    val viewModel by passportAndRequirementViewModel.observeAsState()
    com.lansano.otpublishers.headless.UI.Helper.g_2.i(viewModel) {
        // rememberScrollState keeps the scroll position across recompositions of this screen.
        passportDialog(viewModel, rememberScrollState())
    }
}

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

@Composable
private fun actionButton(viewModel: ToggleButtonViewModel) {
    val state by viewModel.observeAsState()

    // A selected chip uses the accent background with backgroundDefault text; an unselected one
    // uses the chip background with secondary text.
    val background = if (state.isSelected2()) {
        MaterialTheme.colors.accent
    } else {
        MaterialTheme.colors.chipBackground
    }
    val contentColor = if (state.isSelected2()) {
        MaterialTheme.colors.backgroundDefault
    } else {
        MaterialTheme.colors.textSecondary
    }

    VMDButton(
        modifier = Modifier
            .clip(RoundedCornerShape(40.dp))
            .background(background)
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .semantics { selected = state.isSelected2() },
        viewModel = state,
    ) { content ->
        Text(
            text = content.text,
            style = TextStyles.textStyle(TextStyleKey.TEXT_SM, contentColor)
        )
    }
}

/**
 * Text with a link, plus an optional second text with link and an optional footnote.
 */
@Composable
private fun viewModelSection(
    section: SectionViewModel
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        linkText(section.description, section.link)
        val secondaryText = section.secondaryText
        val secondaryLink = section.secondaryLink
        // The second link text appears only when both the text and its link are present.
        AnimatedVisibility(visible = secondaryText != null && secondaryLink != null) {
            // The content lambda is still composed while the exit animation runs, so it repeats
            // the null checks; the local copies above let both values smart-cast to non-null here.
            if (secondaryText != null && secondaryLink != null) {
                linkText(secondaryText, secondaryLink)
            }
        }
        AnimatedVisibility(visible = section.footnote != null) {
            // Still composed during the exit animation after the footnote becomes null, so it
            // renders nothing rather than reading a null value.
            section.footnote?.let {
                VMDText(
                    viewModel = it,
                    style = TextStyles.textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.textSecondary)
                )
            }
        }
    }
}

/**
 * Two option buttons followed by the collapsible sections, the selector and the optional parts.
 */
@Composable
private fun detailsSection(
    section: DetailsSectionViewModel,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            actionButton(section.firstOption)
            actionButton(section.secondOption)
        }
        sectionContent(section.firstSection)
        SelectorField(section.selector)
        AnimatedVisibility(visible = section.extraSection != null) {
            // Still composed while animating out, so a null extra section renders nothing instead
            // of failing.
            section.extraSection?.let { sectionContent(it) }
        }
        sectionContent(section.secondSection)
        AnimatedVisibility(visible = section.notice != null) {
            // Same rule as the extra section: while animating out after the notice becomes null,
            // nothing is drawn.
            section.notice?.let {
                VMDText(
                    viewModel = it,
                    style = TextStyles.textStyle(TextStyleKey.TEXT_SM, MaterialTheme.colors.textSecondary)
                )
            }
        }
    }
}
