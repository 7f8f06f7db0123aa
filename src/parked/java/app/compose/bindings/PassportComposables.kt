package app.compose.bindings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import app.passport.FlightContent
import app.passport.FlightListContent
import app.passport.NoticeContent
import app.passport.PassportAndRequirementResultViewModel
import app.passport.PassportAndRequirementResultViewModelImpl
import app.passport.PassportAndRequirementResultViewModelImpl.FooterViewModel
import app.passport.PassportInfoSection
import app.passport.RequirementEmbeddedSource
import app.passport.RequirementGroupContent
import app.passport.RequirementItemContent
import app.passport.RequirementSourceContent
import app.passport.Route
import app.passport.Section
import app.passport.SimpleContent
import app.passport.SummaryTab
import app.passport.TravelOpenness
import app.passport.components.EmbeddedContentView
import app.passport.components.NoticeView
import app.passport.components.PassportInfoContent
import app.passport.components.RequirementGroupDetails
import app.i18n.AccessibilityLabel
import app.imageresources.AppImageResource
import app.typography.FontWeightStyle
import app.typography.TypographyStyle
import app.typography.accent
import app.typography.cardBackground
import app.typography.caution
import app.typography.negative
import app.typography.neutral
import app.typography.positive
import app.typography.primaryText
import app.typography.screenBackground
import app.typography.secondaryText
import app.typography.textStyle
import app.ui.button.renderDefaultButton
import app.ui.button.renderTextImageButton
import app.ui.common.FillSpacer
import app.ui.common.HtmlText
import app.ui.common.RoundedCard
import app.ui.common.ScreenContainer
import app.ui.common.Separator
import app.ui.common.VerticalSpacer
import app.ui.common.horizontalScreenPadding
import app.ui.modifiers.loadingPlaceholder
import app.ui.modifiers.placeholderHighlight
import app.ui.modifiers.systemInsetsPadding

@Composable
fun PassportResultPage(passportAndRequirementResultViewModel: PassportAndRequirementResultViewModel) {
    val viewModel = passportAndRequirementResultViewModel as PassportAndRequirementResultViewModelImpl
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.screenBackground)
            .systemInsetsPadding()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.cardBackground)
                .statusBarsPadding()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            renderTextImageButton(
                viewModel.backButton,
                tint = MaterialTheme.colors.neutral,
                accessibilityLabel = AccessibilityLabel.ACCESSIBILITY_BACK
            )
            VMDText(
                modifier = Modifier.semantics { heading() },
                viewModel = viewModel.title,
                style = textStyle(TypographyStyle.DISPLAY_XXS, MaterialTheme.colors.accent, FontWeightStyle.W510)
            )
            renderTextImageButton(viewModel.closeButton, tint = MaterialTheme.colors.neutral)
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.cardBackground)
        ) {
            Separator()
            ElementsList(viewModel = viewModel.outboundFlights)
            Separator()
            ItemList(viewModel = viewModel.summaryList)
        }
        val requirementsList by viewModel.requirementsList.observeAsState()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            for (element in requirementsList.elements) {
                when (element) {
                    is TravelOpenness -> ActionButton(element)
                    is PassportInfoSection -> PassportInfoCard(element)
                    is NoticeContent -> NoticeView(
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth()
                            .padding(16.dp)
                            .clip(RoundedCornerShape(18.dp))
                            .background(MaterialTheme.colors.cardBackground)
                            .padding(16.dp),
                        element.notice,
                        0f,
                        0f
                    )
                }
            }
            BottomButton(viewModel.footer)
        }
    }
}

@Composable
fun SubtitleText(content: String, isActive: Boolean) {
    Text(
        text = content,
        modifier = Modifier
            .fillMaxWidth()
            .loadingPlaceholder(isActive, placeholderHighlight()),
        style = textStyle(TypographyStyle.TEXT_SM, MaterialTheme.colors.secondaryText)
    )
}

@Composable
fun ItemsList(modifier: Modifier = Modifier, elements: Route, fontWeight: FontWeightStyle) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (element in elements.items) {
            Text(
                text = element.text,
                style = textStyle(TypographyStyle.TEXT_SM, MaterialTheme.colors.primaryText, fontWeight)
            )
            // Arrow between consecutive route items
            if (element != elements.items.last()) {
                LocalImage(
                    AppImageResource.FORWARD_ARROW_ICON,
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.primaryText)
                )
            }
        }
    }
}

@Composable
fun ElementsList(viewModel: VMDListViewModelImpl<FlightListContent>) {
    val state by viewModel.observeAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .semantics(mergeDescendants = true) {}
    ) {
        for (element in state.elements) {
            when (element) {
                is FlightContent -> {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        ItemsList(elements = element.route, fontWeight = FontWeightStyle.W400)
                        Text(
                            text = element.date,
                            style = textStyle(TypographyStyle.TEXT_SM, MaterialTheme.colors.primaryText)
                        )
                    }
                }
                is SimpleContent -> {
                    Text(
                        text = element.value,
                        style = textStyle(TypographyStyle.TEXT_SM, MaterialTheme.colors.primaryText)
                    )
                }
            }
        }
    }
}

@Composable
fun PassportAndRequirementResult(passportAndRequirementResultViewModel: PassportAndRequirementResultViewModel) {
    val state by passportAndRequirementResultViewModel.observeAsState()
    ScreenContainer(state) {
        PassportResultPage(state)
    }
}

@Composable
fun SectionContent(section: Section) {
    Text(
        text = section.title,
        style = textStyle(TypographyStyle.TEXT_SM, MaterialTheme.colors.secondaryText, FontWeightStyle.W510)
    )
    HtmlText(text = section.description, color = MaterialTheme.colors.secondaryText, fontSize = 15)
    for (s in section.sources) when (s) {
        is RequirementSourceContent -> renderDefaultButton(s.title)
        is RequirementEmbeddedSource -> EmbeddedContentView(s.content.viewModel)
    }
    for (s in section.requirements) {
        HtmlText(
            text = s.htmlDescription,
            color = MaterialTheme.colors.secondaryText,
            fontSize = 12,
            onLinkClick = { s.onLinkClicked(it) }
        )
    }
}

@Composable
fun ActionButton(action: TravelOpenness) {
    val placeholderModifier = Modifier.loadingPlaceholder(action.isLoading, placeholderHighlight())
    // Card colour follows the openness status once loaded
    val backgroundColor = if (action.isLoading) {
        MaterialTheme.colors.neutral
    } else {
        when (action.status.ordinal) {
            0 -> MaterialTheme.colors.positive
            1 -> MaterialTheme.colors.caution
            2 -> MaterialTheme.colors.negative
            3 -> MaterialTheme.colors.neutral
            else -> throw NoWhenBranchMatchedException()
        }
    }
    RoundedCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .semantics(mergeDescendants = true) {},
        shape = RoundedCornerShape(18.dp),
        backgroundColor = backgroundColor
    ) {
        Text(text = action.message, modifier = placeholderModifier)
    }
}

@Composable
fun PassportInfoCard(viewData: PassportInfoSection) {
    RoundedCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalScreenPadding()),
        shape = RoundedCornerShape(18.dp),
        backgroundColor = MaterialTheme.colors.cardBackground
    ) {
        PassportInfoContent(viewData)
    }
}

@Composable
fun ClickableRow(item: RequirementItemContent) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { item.onClick() }
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            LocalImage(
                item.icon,
                modifier = Modifier.loadingPlaceholder(item.isLoading, placeholderHighlight())
            )
            DescriptionText(item.title, item.isLoading)
            FillSpacer()
            LocalImage(
                AppImageResource.RIGHT_ARROW_ICON,
                modifier = Modifier.size(10.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.primaryText)
            )
        }
        SubtitleText(item.subtitle, item.isLoading)
    }
}

@Composable
fun ExpandableSection(section: RequirementGroupContent) {
    var isExpanded by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { isExpanded = !isExpanded }
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val icon = section.icon
            if (icon != null) {
                LocalImage(
                    icon,
                    modifier = Modifier.loadingPlaceholder(section.isLoading, placeholderHighlight()),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.accent)
                )
            }
            DescriptionText(section.title, section.isLoading)
            FillSpacer()
            if (!section.isLoading) {
                val rotation by animateFloatAsState(
                    targetValue = if (isExpanded) 180f else 0f,
                    animationSpec = tween(durationMillis = 300),
                    label = "Rotation"
                )
                LocalImage(
                    AppImageResource.EXPAND_ARROW_ICON,
                    modifier = Modifier
                        .size(10.dp)
                        .graphicsLayer { rotationZ = rotation },
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.primaryText)
                )
            }
        }
        val subtitle = section.subtitle
        if (subtitle != null) {
            SubtitleText(subtitle, section.isLoading)
        }
        AnimatedVisibility(
            visible = isExpanded,
            modifier = Modifier.semantics(mergeDescendants = true) {}
        ) {
            RequirementGroupDetails(section)
        }
    }
}

@Composable
fun RowScope.TabButton(tab: SummaryTab) {
    Box(modifier = Modifier.weight(1f)) {
        VMDButton(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            viewModel = tab
        ) { content ->
            Text(
                text = content.text,
                style = textStyle(TypographyStyle.TEXT_SM, MaterialTheme.colors.primaryText)
            )
        }
        val borderColor = if (tab.isSelected) {
            MaterialTheme.colors.accent
        } else {
            MaterialTheme.colors.screenBackground
        }
        val animatedBorderColor by animateColorAsState(borderColor, label = "buttonBottomBorder")
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(4.dp)
                .drawBehind { drawRect(animatedBorderColor) }
        )
    }
}

@Composable
fun BottomButton(viewModel: FooterViewModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.semantics(mergeDescendants = true) {},
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            VMDText(
                viewModel = viewModel.footerTitle,
                style = textStyle(TypographyStyle.TEXT_SM, MaterialTheme.colors.primaryText)
            )
            VMDImage(viewModel.image)
        }
        VerticalSpacer(8.dp)
        HtmlText(text = viewModel.htmlText.text, onLinkClick = { viewModel.onLinkClicked(it) })
    }
}

@Composable
fun ItemList(viewModel: VMDListViewModelImpl<SummaryTab>) {
    val state by viewModel.observeAsState()
    Row(verticalAlignment = Alignment.CenterVertically) {
        for (item in state.elements) {
            TabButton(item)
        }
    }
}

@Composable
fun DescriptionText(text: String, isActive: Boolean) {
    Text(
        text = text,
        modifier = Modifier.loadingPlaceholder(isActive, placeholderHighlight()),
        style = textStyle(TypographyStyle.TEXT_MD, MaterialTheme.colors.primaryText, FontWeightStyle.W510)
    )
}
