package app.flight4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.CROSS_AXIS_ALIGNMENT_TOP
import androidx.compose.foundation.layout.FlowMeasurePolicy
import androidx.compose.foundation.layout.LayoutOrientation
import androidx.compose.foundation.layout.SizeMode
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.flight.FlightDetailsContent
import app.flight.FlightDetailsSideContent
import app.flight5.ContentStyle
import app.ui.button.ObservedStateHandler
import app.typography.AppColors
import app.typography.FontWeightHolder
import app.typography.TextStyleKey
import app.typography.TextStyles
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.painterResource

// Vertical timeline: first icon, a line sized from the measured height, second icon.
fun iconPair(first: FlightDetailsSideContent, second: FlightDetailsSideContent, size: Size, composer: Composer, changed: Int) {
    composer.startRestartGroup(57591695)
    // When the caller's two bits for first are 0, the value is compared here; otherwise the
    // caller's flags are used as given.
    var dirty = if (changed and 6 == 0) {
        (if (composer.changedInstance(first)) 4 else 2) or changed
    } else {
        changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or if (composer.changedInstance(second)) 32 else 16
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or if (composer.changed(size.packedValue)) 256 else 128
    }
    // Each parameter owns three flag bits, starting at bit 1 and moving 3 bits per parameter. For
    // the first parameter, 2 means unchanged and 4 means changed. The mask 0x93 picks bit 0 plus
    // the "unchanged" bit of all three parameters, and 146 is 2 + 16 + 128. So the body is skipped
    // only when first, second and size are all unchanged and the call is not forced.
    if (dirty and 0x93 == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(596432688)
        // Remembered values come back in call order, so the order of the remember blocks in this
        // function must stay the same between compositions. Composer.Empty marks that nothing has
        // been stored in this slot yet.
        var iconHeightState = composer.rememberedValue()
        if (iconHeightState == Composer.Empty) {
            iconHeightState = mutableStateOf(0.0f)
            composer.updateRememberedValue(iconHeightState)
        }
        val iconHeight = iconHeightState as MutableState<*>
        composer.endReplaceableGroup()
        val columnModifier = Modifier.padding(top = 6.dp)
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer)
        composer.startReplaceableGroup(-1323940314)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val nodeFactory = ComposeUiNode.Constructor
        val columnMaterializer = modifierMaterializerOf(columnModifier)
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startNode()
        // A node is created only while inserting. On later compositions the existing node is
        // reused and the Updater calls below update it.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
        columnMaterializer(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val iconModifier = Modifier.size(24.dp)
        composer.startReplaceableGroup(1726630486)
        var onIconMeasured = composer.rememberedValue()
        if (onIconMeasured == Composer.Empty) {
            onIconMeasured = ObservedStateHandler(iconHeight, 3)
            composer.updateRememberedValue(onIconMeasured)
        }
        val iconMeasureCallback = onIconMeasured as tb.k_2
        composer.endReplaceableGroup()
        val firstIconModifier = androidx.compose.ui.layout.a_2.d(iconModifier, iconMeasureCallback)
        val firstPainter = painterResource(first.icon, composer, 0)
        Image(firstPainter, null, firstIconModifier, null, null, 0.0f, ColorFilter.tint(com.lansano.otpublishers.headless.Internal.Network.l_2.D(first.style, 0L, composer, 1)), composer, 432, 56)
        composer.startReplaceableGroup(1726641645)
        val density = composer.consume(LocalDensity) as Density
        // The connecting line fills the height left after the first icon. With size.height 300f
        // and iconHeight 60f the line is 240px, which density.toDp turns into 120dp at density 2.
        // Both values start at 0, so on first composition the line is 0 tall. Reading
        // iconHeight.value here makes this composition recompose when that state changes.
        val lineModifier = Modifier.height(density.toDp(size.height - (iconHeight.value as Number).toFloat())).width(1.dp)
        O.z3_2.a.a(lineModifier, 0.0f, AppColors.outline(composer.consume(LocalColorScheme) as ColorScheme), composer, 0)
        composer.endReplaceableGroup()
        val secondIconModifier = Modifier.size(24.dp)
        Image(painterResource(second.icon, composer, 0), null, secondIconModifier, null, null, 0.0f, ColorFilter.tint(com.lansano.otpublishers.headless.Internal.Network.l_2.D(second.style, 0L, composer, 1)), composer, 432, 56)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
    // The restart lambda calls again with the same arguments. Or-ing 1 sets bit 0, which always
    // fails the skip test, so the body re-runs.
    composer.endRestartGroup()?.updateScope { nextComposer, _ ->
        iconPair(first, second, size, nextComposer, changed or 1)
    }
}

/**
 * A row with a bordered chip holding the content icon and label, followed by an optional bordered
 * extra label. The label text also gets placeholderModifier, which depends on expanded.
 */
fun headerCard(content: FlightDetailsContent, expanded: Boolean, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1448563942)
    var dirty = if (changed and 6 == 0) {
        (if (composer.changedInstance(content)) 4 else 2) or changed
    } else {
        changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or if (composer.changed(expanded)) 32 else 16
    }
    // The mask 0x13 covers bit 0 plus the "unchanged" bits of content and expanded, and 18 is 2 +
    // 16. So skipping needs both parameters unchanged and no forced restart.
    if (dirty and 0x13 == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val placeholderModifier = com.lansano.otpublishers.headless.UI.DataModels.j.D(Modifier, expanded, com.lansano.otpublishers.headless.Internal.b_2.t(composer))
        composer.startReplaceableGroup(693286680)
        val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val nodeFactory = ComposeUiNode.Constructor
        val rowMaterializer = modifierMaterializerOf(Modifier)
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
        rowMaterializer(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val chipBorderColor = AppColors.outline(composer.consume(LocalColorScheme) as ColorScheme)
        val chipModifier = Modifier.border(1.dp, chipBorderColor, RoundedCornerShape(4.dp)).then(placeholderModifier)
        val chipContentModifier = chipModifier.padding(horizontal = 8.dp, vertical = 4.dp)
        composer.startReplaceableGroup(693286680)
        val chipPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer)
        composer.startReplaceableGroup(-1323940314)
        val chipKeyHash = composer.compoundKeyHash
        val chipLocals = composer.currentCompositionLocalMap
        val chipMaterializer = modifierMaterializerOf(chipContentModifier)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(chipPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(chipLocals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(chipKeyHash, ComposeUiNode.SetCompositeKeyHash)
        chipMaterializer(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        Image(painterResource(content.icon, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124)
        com.lansano.otpublishers.headless.UI.extensions.a_2.g(6.dp, composer, 6)
        val labelFontSize = com.lansano.otpublishers.headless.Internal.Preferences.f_2.u(composer, TextStyles.fontSize(TextStyleKey.TEXT_SM))
        val labelColor = AppColors.secondary(composer.consume(LocalColorScheme) as ColorScheme)
        val labelStyle = TextStyle(color = labelColor, fontSize = labelFontSize)
        Text(content.label, placeholderModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65532)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // The optional extra label has its own group, so a null extraLabel leaves the surrounding
        // slots in place.
        composer.startReplaceableGroup(1774691156)
        val extraLabel = content.extraLabel
        if (extraLabel != null) {
            com.lansano.otpublishers.headless.UI.extensions.a_2.g(8.dp, composer, 6)
            val extraLabelModifier = Modifier.border(1.dp, AppColors.outline(composer.consume(LocalColorScheme) as ColorScheme), RoundedCornerShape(4.dp)).padding(horizontal = 8.dp, vertical = 4.dp)
            val extraLabelFontSize = com.lansano.otpublishers.headless.Internal.Preferences.f_2.u(composer, TextStyles.fontSize(TextStyleKey.TEXT_SM))
            val extraLabelColor = AppColors.secondary(composer.consume(LocalColorScheme) as ColorScheme)
            Text(extraLabel, extraLabelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle(color = extraLabelColor, fontSize = extraLabelFontSize), composer, 0, 0, 65532)
        }
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
    composer.endRestartGroup()?.updateScope { nextComposer, _ ->
        headerCard(content, expanded, nextComposer, changed or 1)
    }
}

/**
 * One stop of the timeline: a start column with the title, flowing tags and an optional note, and
 * an end-aligned column with two times. The modifier is applied to the title only.
 */
fun detailItem(item: FlightDetailsSideContent, expanded: Boolean, modifier: Modifier?, composer: Composer, changed: Int, changed2: Int) {
    composer.startRestartGroup(112248708)
    var dirty = if (changed and 6 == 0) {
        (if (composer.changedInstance(item)) 4 else 2) or changed
    } else {
        changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or if (composer.changed(expanded)) 32 else 16
    }
    // Bit 2 of changed2 marks the modifier as defaulted. The flag slot is then set to 0x180 so the
    // skip test counts it as unchanged, and the body replaces it with Modifier.
    val modifierDefaulted = changed2 and 4 != 0
    var resolvedModifier = modifier
    if (modifierDefaulted) {
        dirty = dirty or 0x180
    } else if (changed and 0x180 == 0) {
        dirty = dirty or if (composer.changed(modifier)) 256 else 128
    }
    if (dirty and 0x93 == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefaulted) {
            resolvedModifier = Modifier
        }
        val placeholderModifier = com.lansano.otpublishers.headless.UI.DataModels.j.D(Modifier, expanded, com.lansano.otpublishers.headless.Internal.b_2.t(composer))
        val boxModifier = Modifier.fillMaxWidth(1.0f).padding(top = 4.dp)
        composer.startReplaceableGroup(733328855)
        val boxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val boxKeyHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val nodeFactory = ComposeUiNode.Constructor
        val boxMaterializer = modifierMaterializerOf(boxModifier)
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(boxKeyHash, ComposeUiNode.SetCompositeKeyHash)
        boxMaterializer(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val boxScope = BoxScopeInstance
        // The title column takes 70% of the box, and the times column is aligned to the end of the
        // same box. In a 360dp box the title gets 252dp, leaving 108dp before the two columns
        // overlap.
        val titleColumnModifier = with(boxScope) { Modifier.fillMaxWidth(0.7f).align(Alignment.TopStart) }
        composer.startReplaceableGroup(-483455358)
        val titleColumnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val titleColumnKeyHash = composer.compoundKeyHash
        val titleColumnLocals = composer.currentCompositionLocalMap
        val titleColumnMaterializer = modifierMaterializerOf(titleColumnModifier)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(titleColumnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(titleColumnLocals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(titleColumnKeyHash, ComposeUiNode.SetCompositeKeyHash)
        titleColumnMaterializer(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // A null modifier is only valid when bit 2 of changed2 is set. Otherwise resolvedModifier
        // is still null here and !! throws.
        val titleModifier = placeholderModifier.then(resolvedModifier!!)
        val title = item.title
        val titleFontSize = com.lansano.otpublishers.headless.Internal.Preferences.f_2.u(composer, TextStyles.fontSize(TextStyleKey.DISPLAY_XS))
        val titleColor = AppColors.title(app.support.E_2.R(composer))
        val titleWeight = TextStyles.fontWeight(FontWeightHolder.W510)
        Text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle(color = titleColor, fontSize = titleFontSize, fontWeight = titleWeight), composer, 0, 0, 65532)
        com.lansano.otpublishers.headless.UI.extensions.a_2.h(4.dp, composer, 6)
        val tagsModifier = Modifier.fillMaxWidth(1.0f)
        val tagsHorizontalArrangement = Arrangement.spacedBy(8.dp)
        val tagsVerticalArrangement = Arrangement.spacedBy(8.dp)
        // Flow row of tags: the measure policy is remembered against its arrangements and row limit.
        composer.startReplaceableGroup(1098475987)
        composer.startReplaceableGroup(1479255111)
        val maxItemsInEachRow: Int? = Int.MAX_VALUE
        composer.startReplaceableGroup(1618982084)
        // The flow policy is rebuilt only when an arrangement or the row limit differs from the
        // last composition, or when nothing has been remembered yet.
        val arrangementsChanged = composer.changed(tagsHorizontalArrangement) or composer.changed(tagsVerticalArrangement)
        val flowPolicyInvalid = composer.changed(maxItemsInEachRow) or arrangementsChanged
        var flowPolicy = composer.rememberedValue()
        if (flowPolicyInvalid || flowPolicy == Composer.Empty) {
            // Int.MAX_VALUE puts no limit on tags per row, so rows wrap only on width. The 8dp
            // spacing applies both between tags and between rows.
            flowPolicy = FlowMeasurePolicy(LayoutOrientation.Horizontal, tagsHorizontalArrangement, tagsVerticalArrangement, tagsHorizontalArrangement.spacing, SizeMode.Wrap, CROSS_AXIS_ALIGNMENT_TOP, tagsVerticalArrangement.spacing, Int.MAX_VALUE)
            composer.updateRememberedValue(flowPolicy)
        }
        composer.endReplaceableGroup()
        val tagsPolicy = flowPolicy as FlowMeasurePolicy
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-1323940314)
        val tagsKeyHash = composer.compoundKeyHash
        val tagsLocals = composer.currentCompositionLocalMap
        val tagsMaterializer = modifierMaterializerOf(tagsModifier)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(tagsPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(tagsLocals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(tagsKeyHash, ComposeUiNode.SetCompositeKeyHash)
        tagsMaterializer(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val tagModifier = Modifier.border(1.dp, AppColors.outline(app.support.E_2.R(composer)), RoundedCornerShape(4.dp)).then(placeholderModifier).padding(horizontal = 8.dp, vertical = 4.dp)
        val tagFontSize = com.lansano.otpublishers.headless.Internal.Preferences.f_2.u(composer, TextStyles.fontSize(TextStyleKey.TEXT_MD))
        val tagWeight = O0.N_2.d
        val tagColor = AppColors.body(app.support.E_2.R(composer))
        val tagStyle = TextStyle(color = tagColor, fontSize = tagFontSize, fontWeight = tagWeight)
        Text(item.primaryTag, tagModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tagStyle, composer, 0, 0, 65532)
        // The optional secondary tag sits in its own group, so showing or hiding it does not shift
        // the slots of what follows.
        composer.startReplaceableGroup(-496938370)
        val secondaryTag = item.secondaryTag
        if (secondaryTag != null) {
            val secondaryTagModifier = Modifier.border(1.dp, AppColors.outline(app.support.E_2.R(composer)), RoundedCornerShape(4.dp)).then(placeholderModifier).padding(horizontal = 8.dp, vertical = 4.dp)
            val secondaryTagFontSize = com.lansano.otpublishers.headless.Internal.Preferences.f_2.u(composer, TextStyles.fontSize(TextStyleKey.TEXT_MD))
            val secondaryTagColor = AppColors.body(app.support.E_2.R(composer))
            Text(secondaryTag, secondaryTagModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle(color = secondaryTagColor, fontSize = secondaryTagFontSize, fontWeight = tagWeight), composer, 0, 0, 65532)
        }
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // The note is optional and grouped separately. A null note drops both the 8dp gap and the
        // Text.
        composer.startReplaceableGroup(357523194)
        val note = item.note
        if (note != null) {
            com.lansano.otpublishers.headless.UI.extensions.a_2.h(8.dp, composer, 6)
            val noteFontSize = com.lansano.otpublishers.headless.Internal.Preferences.f_2.u(composer, TextStyles.fontSize(TextStyleKey.TEXT_SM))
            val noteColor = AppColors.body(app.support.E_2.R(composer))
            // The mask 65534 differs from 65532 by bit 1, so this Text uses the default modifier
            // because null is passed.
            Text(note, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle(color = noteColor, fontSize = noteFontSize), composer, 0, 0, 65534)
        }
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        val timesColumnModifier = with(boxScope) { Modifier.align(Alignment.TopEnd) }
        val timesArrangement = Arrangement.spacedBy(4.dp)
        composer.startReplaceableGroup(-483455358)
        val timesColumnPolicy = columnMeasurePolicy(timesArrangement, Alignment.End, composer)
        composer.startReplaceableGroup(-1323940314)
        val timesColumnKeyHash = composer.compoundKeyHash
        val timesColumnLocals = composer.currentCompositionLocalMap
        val timesColumnMaterializer = modifierMaterializerOf(timesColumnModifier)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(timesColumnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(timesColumnLocals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(timesColumnKeyHash, ComposeUiNode.SetCompositeKeyHash)
        timesColumnMaterializer(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val primaryTimeFontSize = com.lansano.otpublishers.headless.Internal.Preferences.f_2.u(composer, TextStyles.fontSize(TextStyleKey.DISPLAY_XS))
        val primaryTimeBaseColor = AppColors.body(app.support.E_2.R(composer))
        val timeStyle = item.style
        val primaryTimeColor = com.lansano.otpublishers.headless.Internal.Network.l_2.E(timeStyle, primaryTimeBaseColor, composer)
        val primaryTimeStyle = TextStyle(color = primaryTimeColor, fontSize = primaryTimeFontSize)
        val primaryCaptionFontSize = com.lansano.otpublishers.headless.Internal.Preferences.f_2.u(composer, TextStyles.fontSize(TextStyleKey.TEXT_XS))
        val primaryCaptionColor = com.lansano.otpublishers.headless.Internal.Network.l_2.E(timeStyle, AppColors.body(app.support.E_2.R(composer)), composer)
        val primaryCaptionStyle = TextStyle(color = primaryCaptionColor, fontSize = primaryCaptionFontSize)
        val badge = item.badge
        val badgeStyle = item.style
        // The primary time gets placeholderModifier, the badge and item.style. Its colours are
        // derived from timeStyle.
        labelBlock(placeholderModifier, item.primaryTime, primaryTimeStyle, primaryCaptionStyle, badge, badgeStyle, composer, 0, 0)
        val secondaryTimeFontSize = com.lansano.otpublishers.headless.Internal.Preferences.f_2.u(composer, TextStyles.fontSize(TextStyleKey.TEXT_SM))
        val secondaryTimeColor = com.lansano.otpublishers.headless.Internal.Network.l_2.E(timeStyle, AppColors.secondary(app.support.E_2.R(composer)), composer)
        val secondaryTimeStyle = TextStyle(color = secondaryTimeColor, fontSize = secondaryTimeFontSize)
        val secondaryCaptionFontSize = com.lansano.otpublishers.headless.Internal.Preferences.f_2.u(composer, TextStyles.fontSize(TextStyleKey.TEXT_XS))
        val secondaryCaptionColor = com.lansano.otpublishers.headless.Internal.Network.l_2.E(timeStyle, AppColors.secondary(app.support.E_2.R(composer)), composer)
        val secondaryCaptionStyle = TextStyle(color = secondaryCaptionColor, fontSize = secondaryCaptionFontSize)
        // changed2 49 is 0b110001. Bits 0, 4 and 5 mark modifier, badge and contentStyle as
        // defaulted, so labelBlock replaces the null arguments with Modifier, null and
        // ContentStyle.DEFAULT.
        labelBlock(null, item.secondaryTime, secondaryTimeStyle, secondaryCaptionStyle, null, null, composer, 0, 49)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
    // changed2 is passed unchanged, so a defaulted modifier is resolved to Modifier again on
    // restart.
    composer.endRestartGroup()?.updateScope { nextComposer, _ ->
        detailItem(item, expanded, resolvedModifier, nextComposer, changed or 1, changed2)
    }
}

/**
 * The full section: header, summary, then a row with the timeline icons beside the departure item,
 * the header card and the arrival item. The arrival item's measured size feeds the timeline
 * length.
 */
fun contentSection(content: FlightDetailsContent, expanded: Boolean, modifier: Modifier?, composer: Composer, changed: Int, changed2: Int) {
    composer.startRestartGroup(1227957078)
    var dirty = if (changed and 6 == 0) {
        changed or if (composer.changedInstance(content)) 4 else 2
    } else {
        changed
    }
    // Bit 1 of changed2 marks expanded as defaulted. It then counts as unchanged and becomes false
    // in the body.
    val expandedDefaulted = changed2 and 2 != 0
    if (expandedDefaulted) {
        dirty = dirty or 0x30
    } else if (changed and 0x30 == 0) {
        dirty = dirty or if (composer.changed(expanded)) 32 else 16
    }
    // The modifier slot is always marked unchanged, so the skip test depends only on content and
    // expanded.
    val dirtyWithModifier = dirty or 0x180
    var isExpanded = expanded
    val resolvedModifier: Modifier?
    if (dirtyWithModifier and 0x93 == 146 && composer.skipping) {
        composer.skipToGroupEnd()
        resolvedModifier = modifier
    } else {
        if (expandedDefaulted) {
            isExpanded = false
        }
        val columnModifier = Modifier.fillMaxWidth(1.0f).then(Modifier).padding(16.dp)
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val nodeFactory = ComposeUiNode.Constructor
        val columnMaterializer = modifierMaterializerOf(columnModifier)
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
        columnMaterializer(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // The mask 0x70 keeps only expanded's flag bits (bits 4 to 6), which line up with the
        // second parameter of the calls below. The first parameter's bits are left at 0, so each
        // callee compares its own value.
        val expandedFlags = dirtyWithModifier and 0x70
        com.lansano.otpublishers.headless.Internal.Network.l_2.c(content.header, isExpanded, composer, expandedFlags)
        com.lansano.otpublishers.headless.UI.extensions.a_2.h(8.dp, composer, 6)
        summaryBlock(content.summary, isExpanded, 0L, 0L, 0L, composer, expandedFlags, 28)
        composer.startReplaceableGroup(693286680)
        val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterializer = modifierMaterializerOf(Modifier)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
        rowMaterializer(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        composer.startReplaceableGroup(1966510623)
        // This state must be remembered before iconPair runs, because iconPair reads it first in
        // the row. The arrival item, whose modifier gets the handler, comes later in the column.
        var arrivalSizeState = composer.rememberedValue()
        if (arrivalSizeState == Composer.Empty) {
            arrivalSizeState = mutableStateOf(Size.Zero)
            composer.updateRememberedValue(arrivalSizeState)
        }
        val arrivalSize = arrivalSizeState as MutableState<*>
        composer.endReplaceableGroup()
        val measuredSize = arrivalSize.value as Size
        // The timeline length comes from the arrival item's remembered size, not from a fixed
        // height. While that size is still Size.Zero, size.height is 0. Reading arrivalSize.value
        // above ties this row to that state.
        iconPair(content.departure, content.arrival, measuredSize, composer, 0)
        com.lansano.otpublishers.headless.UI.extensions.a_2.g(10.dp, composer, 6)
        val detailsModifier = Modifier.fillMaxWidth(1.0f)
        composer.startReplaceableGroup(-483455358)
        val detailsPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val detailsKeyHash = composer.compoundKeyHash
        val detailsLocals = composer.currentCompositionLocalMap
        val detailsMaterializer = modifierMaterializerOf(detailsModifier)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(detailsPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(detailsLocals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(detailsKeyHash, ComposeUiNode.SetCompositeKeyHash)
        detailsMaterializer(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // changed2 4 marks the modifier as defaulted, and only that makes the null modifier
        // acceptable.
        detailItem(content.departure, isExpanded, null, composer, expandedFlags, 4)
        com.lansano.otpublishers.headless.UI.extensions.a_2.h(16.dp, composer, 6)
        // headerCard takes content and expanded in the same positions, so 0x7e passes both
        // parameters' flags through unchanged.
        headerCard(content, isExpanded, composer, dirtyWithModifier and 0x7e)
        com.lansano.otpublishers.headless.UI.extensions.a_2.h(12.dp, composer, 6)
        composer.startReplaceableGroup(-498703995)
        var onArrivalMeasured = composer.rememberedValue()
        if (onArrivalMeasured == Composer.Empty) {
            // The handler is created once and reused, so the arrival modifier gets the same
            // callback instance on every recomposition.
            onArrivalMeasured = ObservedStateHandler(arrivalSize, 2)
            composer.updateRememberedValue(onArrivalMeasured)
        }
        val arrivalMeasureCallback = onArrivalMeasured as tb.k_2
        composer.endReplaceableGroup()
        val arrivalModifier = androidx.compose.ui.layout.a_2.d(Modifier, arrivalMeasureCallback)
        // The 0x180 marks the modifier's flag bits as unchanged, so the arrival item does not
        // compare arrivalModifier when deciding whether to skip.
        detailItem(content.arrival, isExpanded, arrivalModifier, composer, expandedFlags or 0x180, 0)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        resolvedModifier = Modifier
    }
    // The restart passes the resolved isExpanded. Keeping changed2 as it was keeps the default
    // bits.
    composer.endRestartGroup()?.updateScope { nextComposer, _ ->
        contentSection(content, isExpanded, resolvedModifier, nextComposer, changed or 1, changed2)
    }
}

/**
 * An end-aligned block: a row with the optional value and optional badge, then an optional
 * caption. A null value, badge or caption each drops its Text.
 */
fun labelBlock(modifier: Modifier?, label: FlightDetailsSideContent.TimeText, primaryStyle: TextStyle, secondaryStyle: TextStyle, badge: String?, contentStyle: ContentStyle?, composer: Composer, changed: Int, changed2: Int) {
    composer.startRestartGroup(-442644810)
    val modifierDefaulted = changed2 and 1 != 0
    var resolvedModifier = modifier
    var dirty = if (modifierDefaulted) {
        changed or 6
    } else if (changed and 6 == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or if (composer.changedInstance(label)) 32 else 16
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or if (composer.changed(primaryStyle)) 256 else 128
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or if (composer.changed(secondaryStyle)) 2048 else 1024
    }
    // Bits 4 and 5 of changed2 mark badge and contentStyle as defaulted. Their flag slots are then
    // set to 0x6000 and 0x30000 so they count as unchanged.
    val badgeDefaulted = changed2 and 0x10 != 0
    var resolvedBadge = badge
    if (badgeDefaulted) {
        dirty = dirty or 0x6000
    } else if (changed and 0x6000 == 0) {
        dirty = dirty or if (composer.changed(badge)) 16384 else 8192
    }
    val styleDefaulted = changed2 and 0x20 != 0
    var resolvedStyle = contentStyle
    if (styleDefaulted) {
        dirty = dirty or 0x30000
    } else if (changed and 0x30000 == 0) {
        dirty = dirty or if (composer.changed(contentStyle)) 131072 else 65536
    }
    // The mask 0x12493 picks bit 0 plus the "unchanged" bit of all six parameters. 74898 is that
    // mask minus bit 0, so the body is skipped only when no parameter changed and the call is not
    // forced.
    if (dirty and 0x12493 == 74898 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (modifierDefaulted) {
            resolvedModifier = Modifier
        }
        if (badgeDefaulted) {
            resolvedBadge = null
        }
        if (styleDefaulted) {
            resolvedStyle = ContentStyle.DEFAULT
        }
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.End, composer)
        composer.startReplaceableGroup(-1323940314)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val nodeFactory = ComposeUiNode.Constructor
        val columnMaterializer = modifierMaterializerOf(resolvedModifier!!)
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
        columnMaterializer(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        composer.startReplaceableGroup(693286680)
        val rowPolicy = rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.Top, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterializer = modifierMaterializerOf(Modifier)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
        rowMaterializer(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val value = label.value
        composer.startReplaceableGroup(-433293713)
        if (value != null) {
            // Shifting dirty left by 12 moves primaryStyle's flag bits from 0x380 to 0x380000,
            // which passes its changed state on to Text with the style. The mask 65022 leaves only
            // bits 0 and 9 clear, so only the text and TextAlign.End are given.
            Text(value, null, 0L, 0L, null, null, null, 0L, null, TextAlign.End, 0L, 0, false, 0, 0, null, primaryStyle, composer, 0, (dirty shl 12) and 0x380000, 65022)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-433286286)
        val badgeText = resolvedBadge
        if (badgeText != null) {
            com.lansano.otpublishers.headless.UI.extensions.a_2.g(4.dp, composer, 6)
            val badgeShapeModifier = com.lansano.otpublishers.headless.UI.extensions.h_2.h(Modifier.padding(top = 4.dp), RoundedCornerShape(4.dp))
            val badgeModifier = badgeShapeModifier.background(AppColors.badgeBackground(composer.consume(LocalColorScheme) as ColorScheme), RectangleShape).padding(horizontal = 4.dp).padding(vertical = 2.dp)
            val badgeFontSize = com.lansano.otpublishers.headless.Internal.Preferences.f_2.u(composer, TextStyles.fontSize(TextStyleKey.TEXT_XS))
            val badgeColor = com.lansano.otpublishers.headless.Internal.Network.l_2.E(resolvedStyle, AppColors.body(composer.consume(LocalColorScheme) as ColorScheme), composer)
            val badgeWeight = TextStyles.fontWeight(FontWeightHolder.W590)
            val badgeTextStyle = TextStyle(color = badgeColor, fontSize = badgeFontSize, fontWeight = badgeWeight)
            // With maxLines 1 and TextOverflow.Ellipsis, the badge stays on one line and long text
            // is cut with an ellipsis. The mask 55292 leaves bits 0, 1, 11 and 13 clear, for text,
            // modifier, overflow and maxLines.
            Text(badgeText, badgeModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Ellipsis, false, 1, 0, null, badgeTextStyle, composer, 0, 3120, 55292)
        }
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-1126488681)
        val caption = label.caption
        if (caption != null) {
            composer.startReplaceableGroup(-1126487437)
            // Without a main value the caption is shown at the larger size.
            val captionStyle = if (label.value == null) {
                secondaryStyle.copy(fontSize = com.lansano.otpublishers.headless.Internal.Preferences.f_2.u(composer, TextStyles.fontSize(TextStyleKey.TEXT_SM)))
            } else {
                secondaryStyle
            }
            composer.endReplaceableGroup()
            Text(caption, null, 0L, 0L, null, null, null, 0L, null, TextAlign.End, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65022)
        }
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
    composer.endRestartGroup()?.updateScope { nextComposer, _ ->
        labelBlock(resolvedModifier, label, primaryStyle, secondaryStyle, resolvedBadge, resolvedStyle, nextComposer, changed or 1, changed2)
    }
}
