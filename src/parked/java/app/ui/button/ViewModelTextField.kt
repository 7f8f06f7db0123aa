package app.ui.button

import C0.P0_2
import E.E0_2
import O.F3_2
import O.b4_2
import U.S0_2
import autofill.AutofillModifierFactory
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.KeyboardTypeExtensionsKt
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.ModifierExtensionsKt
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.ViewModelExtensionsKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButtonKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImageKt
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDTextKt
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageDescriptor
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import formatting.FormattedTextTransformation
import theme.TextSize
import theme.TextWeight
import theme.ThemeColors
import theme.Typography
import app.components3.TextFieldState
import app.components3.ViewModelText

/**
 * Draws a column made of an optional label row, an 8 spacer, a bordered input row 52 high, and an
 * optional footer in the border color.
 */
fun renderTextField(
    modifier: g0.p_2,
    viewModel: ViewModelText,
    keyboardActions: L.s0_2,
    singleLine: Boolean,
    textStyle: J0.E_2,
    composer: U.m_2,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as U.n_2
    composerImpl.W(-451078821)
    // Bit 1 of defaults marks the modifier as omitted, and bit 4 marks keyboardActions as omitted.
    val modifierDefault = defaults and 1
    var currentModifier = modifier
    var dirty: Int
    // Each argument owns a 3-bit slot in changed: modifier 0x6, viewModel 0x30, keyboardActions
    // 0x180, singleLine 0xc00, textStyle 0x6000. A slot set to 2 is recorded as the same value and
    // 4 as a different one.
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.i(viewModel)) 32 else 16
    }
    var currentActions = keyboardActions
    if ((changed and 0x180) == 0) {
        val actionsDirty: Int
        if ((defaults and 4) == 0) {
            actionsDirty = if (composerImpl.g(keyboardActions)) 256 else 128
        } else {
            actionsDirty = 128
        }
        dirty = dirty or actionsDirty
    }
    // The singleLine slot is always filled with 0xc00.
    var dirty2 = dirty or 0xc00
    if ((changed and 0x6000) == 0) {
        // 0x2c00 is 0xc00 plus 0x2000, which marks textStyle when its slot was empty.
        dirty2 = dirty or 0x2c00
    }
    var currentSingleLine = singleLine
    val currentStyle: J0.E_2
    // 0x2493 picks bit 0 plus the middle bit of every slot. Equality with 9362 (0x2492) means bit
    // 0 is clear and every slot reads 2. Only then, with B() also true, is the body skipped and
    // the passed textStyle kept.
    if ((dirty2 and 0x2493) == 9362 && composerImpl.B()) {
        composerImpl.O()
        currentStyle = textStyle
    } else {
        composerImpl.Q()
        val companion = g0.m_2.a
        val effectiveDirty: Int
        // With bit 0 of changed set and A() false, defaults are not recomputed. The
        // keyboardActions slot (0x380) is cleared only if it was defaulted, and the textStyle slot
        // (0xe000) is always cleared.
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.O()
            currentStyle = textStyle
            effectiveDirty = (if ((defaults and 4) != 0) dirty2 and 0x380.inv() else dirty2) and 0xe000.inv()
        } else {
            if (modifierDefault != 0) {
                currentModifier = companion
            }
            if ((defaults and 4) != 0) {
                // 63 sets all six default bits, so every argument of the actions object takes its
                // default.
                currentActions = L.s0_2(null, null, null, null, null, null, 63, null)
                dirty2 = dirty2 and 0x380.inv()
            }
            // The style read here from the b4_2.a local replaces any textStyle argument in this
            // branch.
            currentStyle = composerImpl.l(b4_2.a) as J0.E_2
            effectiveDirty = dirty2 and 0xe000.inv()
            currentSingleLine = true
        }
        composerImpl.u()
        // Only observe isHidden when the modifier does not already drive the alpha
        val observedProperties: List<Any?> = if (ModifierExtensionsKt.isOverridingAlpha(currentModifier)) {
            listOf(viewModel::isHidden)
        } else {
            emptyList()
        }
        // (effectiveDirty shr 3) and 0xe moves the viewModel slot down to the low bits. For
        // example, 32 becomes 4.
        val observedState = ViewModelExtensionsKt.observeAsState(
            viewModel, observedProperties, composerImpl, (effectiveDirty shr 3) and 0xe, 0
        )
        val actions = com.lansano.otpublishers.headless.Internal.b_2.n(viewModel, currentActions)
        composerImpl.V(2087713913)
        val rememberedSource = composerImpl.K()
        val empty = U.l_2.a
        // The interaction source is created once, while the slot still holds U.l_2.a. The same
        // instance then serves focus tracking, the field and its decoration.
        val interactionSource =
            (if (rememberedSource === empty) f2.a_2.k(composerImpl) else rememberedSource) as D.l_2
        composerImpl.t(false)
        val focused = J5.a_2.s(interactionSource, composerImpl, 6)
        val focusKey = focused.value as Boolean
        composerImpl.V(2087718500)
        // The focus block is rebuilt when viewModel or the focused state changes. Otherwise the
        // stored one is reused.
        val focusEffectChanged = composerImpl.i(viewModel) or composerImpl.g(focused)
        var focusEffect = composerImpl.K()
        if (focusEffectChanged || focusEffect === empty) {
            focusEffect = FocusChangeEffect(viewModel, focused, null)
            composerImpl.h0(focusEffect)
        }
        val focusBlock = focusEffect as Function2<*, *, *>
        composerImpl.t(false)
        U.N_2.b(composerImpl, focusKey, focusBlock)

        // Field background follows the view model state and focus
        val backgroundState = viewModel.state
        val focusedForBackground = focused.value as Boolean
        composerImpl.V(268668890)
        val backgroundColor: Long
        // State 0 switches on focus, state 1 is always active, state 2 uses the variant and state
        // 3 the accent. Any other ordinal throws.
        when (backgroundState.ordinal) {
            0 -> {
                composerImpl.V(1851787827)
                if (focusedForBackground) {
                    composerImpl.V(1570860005)
                    backgroundColor = ThemeColors.fieldBackgroundActive(composerImpl.l(O.g0_2.a) as O.e0_2)
                    composerImpl.t(false)
                } else {
                    composerImpl.V(1570928515)
                    backgroundColor = ThemeColors.fieldBackground(composerImpl.l(O.g0_2.a) as O.e0_2)
                    composerImpl.t(false)
                }
                composerImpl.t(false)
            }
            1 -> {
                composerImpl.V(1851785336)
                backgroundColor = ThemeColors.fieldBackgroundActive(composerImpl.l(O.g0_2.a) as O.e0_2)
                composerImpl.t(false)
            }
            2 -> {
                composerImpl.V(1851794670)
                backgroundColor = ThemeColors.fieldBackgroundVariant(composerImpl.l(O.g0_2.a) as O.e0_2)
                composerImpl.t(false)
            }
            3 -> {
                composerImpl.V(1851797323)
                backgroundColor = ThemeColors.fieldBackgroundAccent(composerImpl.l(O.g0_2.a) as O.e0_2)
                composerImpl.t(false)
            }
            else -> throw androidx.fragment.app.r_2.q(composerImpl, 1851783065, false)
        }
        composerImpl.t(false)

        // Border color, also used for the footer text
        val borderState = viewModel.state
        val focusedForBorder = focused.value as Boolean
        composerImpl.V(-1684086696)
        val borderColor: Long
        // Unlike the background, states 0 and 1 both switch the border on focus.
        when (borderState.ordinal) {
            0 -> {
                composerImpl.V(-1414792586)
                if (focusedForBorder) {
                    composerImpl.V(-908884587)
                    borderColor = ThemeColors.fieldBorderActive(composerImpl.l(O.g0_2.a) as O.e0_2)
                    composerImpl.t(false)
                } else {
                    composerImpl.V(-908833778)
                    borderColor = ThemeColors.fieldBorder(composerImpl.l(O.g0_2.a) as O.e0_2)
                    composerImpl.t(false)
                }
                composerImpl.t(false)
            }
            1 -> {
                composerImpl.V(-1414787210)
                if (focusedForBorder) {
                    composerImpl.V(-908717931)
                    borderColor = ThemeColors.fieldBorderActive(composerImpl.l(O.g0_2.a) as O.e0_2)
                    composerImpl.t(false)
                } else {
                    composerImpl.V(-908667122)
                    borderColor = ThemeColors.fieldBorder(composerImpl.l(O.g0_2.a) as O.e0_2)
                    composerImpl.t(false)
                }
                composerImpl.t(false)
            }
            2 -> {
                composerImpl.V(-1414781334)
                borderColor = ThemeColors.fieldBorderVariant(composerImpl.l(O.g0_2.a) as O.e0_2)
                composerImpl.t(false)
            }
            3 -> {
                composerImpl.V(-1414778873)
                borderColor = ThemeColors.fieldBorderAccent(composerImpl.l(O.g0_2.a) as O.e0_2)
                composerImpl.t(false)
            }
            else -> throw androidx.fragment.app.r_2.q(composerImpl, -1414794185, false)
        }
        composerImpl.t(false)

        val enabled = viewModel.isEnabled
        composerImpl.V(-2101383554)
        val textColor: Long
        // The same textColor is used for the input text and passed twice to F3_2.d below.
        if (enabled) {
            composerImpl.V(-336668619)
            textColor = ThemeColors.textPrimary(composerImpl.l(O.g0_2.a) as O.e0_2)
            composerImpl.t(false)
        } else {
            composerImpl.V(-336617035)
            textColor = ThemeColors.textDisabled(composerImpl.l(O.g0_2.a) as O.e0_2)
            composerImpl.t(false)
        }
        composerImpl.t(false)

        val contentType = viewModel.contentType
        // A null contentType maps to -1, which gives no autofill. Only mapped values 1, 2 and 3
        // give an autofill type.
        val contentTypeIndex = if (contentType == null) {
            -1
        } else {
            TextFieldContentTypeMappings.`$SwitchMap$com$dralanor$trikot$viewmodels$declarative$properties$VMDTextContentType`[contentType.ordinal]
        }
        val autofillType: h0.i_2? = when (contentTypeIndex) {
            1 -> h0.i_2.EmailAddress
            2 -> h0.i_2.PersonFirstName
            3 -> h0.i_2.PersonLastName
            else -> null
        }
        composerImpl.V(2087737229)
        var autofillModifier: g0.p_2?
        if (autofillType == null) {
            autofillModifier = null
        } else {
            val autofillTypes = listOf(autofillType)
            composerImpl.V(-160901872)
            // The fill callback is rebuilt only when viewModel changes.
            val fillChanged = composerImpl.i(viewModel)
            var onFill = composerImpl.K()
            if (fillChanged || onFill === empty) {
                onFill = TextFieldCallback(viewModel, 0)
                composerImpl.h0(onFill)
            }
            val fillCallback = onFill as Function1<*, *>
            composerImpl.t(false)
            val factory = AutofillModifierFactory(autofillTypes, 4, fillCallback)
            autofillModifier = com.lansano.otpublishers.headless.Internal.Network.m_2.p(companion, P0_2.a, factory)
        }
        composerImpl.t(false)
        // Falling back to companion keeps the then() chain below free of null.
        if (autofillModifier == null) {
            autofillModifier = companion
        }
        val fieldColors = F3_2.d(textColor, backgroundColor, textColor, composerImpl, 2097138)
        // Hiding uses the observed isHidden, so the column reacts to state updates.
        val columnModifier = ModifierExtensionsKt.hidden(
            androidx.compose.foundation.layout.c_2.c(currentModifier, 1.0f),
            (observedState.value as ViewModelText).isHidden
        )
        composerImpl.V(-483455358)
        val columnArrangement = E.i_2.c
        val columnPolicy = E.y_2.a(columnArrangement, g0.b_2.n, composerImpl)
        composerImpl.V(-1323940314)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.o()
        val nodeConstructor = androidx.compose.ui.node.a_2.b
        val columnContent = z0.G_2.a(columnModifier)
        if (composerImpl.a == null) {
            U.v_2.x()
            throw NullPointerException()
        }
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.n(nodeConstructor)
        } else {
            composerImpl.k0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.a_2.f
        U.v_2.F(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.a_2.e
        U.v_2.F(composerImpl, columnLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.a_2.h
        if (composerImpl.O || composerImpl.K() != columnKeyHash) {
            k2.g_2.s(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        k2.g_2.t(0, columnContent, S0_2(composerImpl), composerImpl, 2058660585)

        // Label row with an optional button
        val label = viewModel.label
        composerImpl.V(-160888767)
        // No label means no label row at all, including no label button.
        if (label != null) {
            val labelRowModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f)
            val labelAlignment = g0.b_2.l
            val labelArrangement = E.i_2.g
            composerImpl.V(693286680)
            val labelRowPolicy = E.C0_2.a(labelArrangement, labelAlignment, composerImpl)
            composerImpl.V(-1323940314)
            val labelKeyHash = composerImpl.P
            val labelLocals = composerImpl.o()
            val labelRowContent = z0.G_2.a(labelRowModifier)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.n(nodeConstructor)
            } else {
                composerImpl.k0()
            }
            U.v_2.F(composerImpl, labelRowPolicy, setMeasurePolicy)
            U.v_2.F(composerImpl, labelLocals, setLocals)
            if (composerImpl.O || composerImpl.K() != labelKeyHash) {
                k2.g_2.s(labelKeyHash, composerImpl, labelKeyHash, setKeyHash)
            }
            k2.g_2.t(0, labelRowContent, S0_2(composerImpl), composerImpl, 2058660585)
            VMDTextKt.VMDText__4IGK_g(
                null, label, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Typography.textStyle(
                    TextSize.TEXT_MD,
                    ThemeColors.textPrimary(composerImpl.l(O.g0_2.a) as O.e0_2),
                    TextWeight.W510,
                    0
                ),
                composerImpl, 0, 0, 65533
            )
            val labelButton = viewModel.labelButton
            composerImpl.V(930572143)
            if (labelButton != null) {
                VMDButtonKt.VMDButton_TC8WvNY(
                    null, labelButton, null, false, null, null, null,
                    TextFieldComposables.labelButtonContent, composerImpl, 12582912, 125
                )
            }
            k2.g_2.u(composerImpl, false, false, true, false)
            composerImpl.t(false)
        }
        composerImpl.t(false)
        // The 8 spacer after the label block is added even when there is no label.
        val spacing = 8f
        com.lansano.otpublishers.headless.UI.extensions.a_2.h(spacing, composerImpl, 6)

        // Bordered input row
        val inputModifier = androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.c_2.c(companion, 1.0f),
            52f
        )
        // The same 12 radius shape is used for the clip and for the 1-wide border, so their edges
        // line up.
        val cornerRadius = 12f
        val fieldModifier = androidx.compose.foundation.e_2.b(
            B7.e_2.G(
                com.lansano.otpublishers.headless.UI.extensions.h_2.h(inputModifier, K.g_2.a(cornerRadius)),
                1f,
                borderColor,
                K.g_2.a(cornerRadius)
            ),
            backgroundColor,
            m0.g0_2.a
        )
        val inputAlignment = g0.b_2.l
        composerImpl.V(693286680)
        val inputRowPolicy = E.C0_2.a(E.i_2.a, inputAlignment, composerImpl)
        composerImpl.V(-1323940314)
        val inputKeyHash = composerImpl.P
        val inputLocals = composerImpl.o()
        val inputRowContent = z0.G_2.a(fieldModifier)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.n(nodeConstructor)
        } else {
            composerImpl.k0()
        }
        U.v_2.F(composerImpl, inputRowPolicy, setMeasurePolicy)
        U.v_2.F(composerImpl, inputLocals, setLocals)
        if (composerImpl.O || composerImpl.K() != inputKeyHash) {
            k2.g_2.s(inputKeyHash, composerImpl, inputKeyHash, setKeyHash)
        }
        k2.g_2.t(0, inputRowContent, S0_2(composerImpl), composerImpl, 2058660585)
        val rowScope = E0_2.a
        val labelModel = viewModel.label
        val labelText: String? = labelModel?.text
        // Semantics come from the label text and are rebuilt when that text changes. With no
        // label, companion is used instead.
        composerImpl.V(904177003)
        val semanticsModifier: g0.p_2?
        if (labelText == null) {
            semanticsModifier = null
        } else {
            composerImpl.V(930599535)
            val labelChanged = composerImpl.g(labelText)
            var semantics = composerImpl.K()
            if (labelChanged || semantics === empty) {
                semantics = TextSemantics(labelText, 1)
                composerImpl.h0(semantics)
            }
            val semanticsBlock = semantics as Function1<*, *>
            composerImpl.t(false)
            semanticsModifier = H0.q_2.b(companion, false, semanticsBlock)
        }
        composerImpl.t(false)
        val labelSemantics = semanticsModifier ?: companion
        // A weight of 1 with fill lets the field take the width left over by the trailing image.
        val textFieldModifier = rowScope.a(companion, 1.0f, true).then(labelSemantics).then(autofillModifier)
        val currentText = (observedState.value as ViewModelText).text
        val fieldEnabled = (observedState.value as ViewModelText).isEnabled
        val inputFontSize = com.lansano.otpublishers.headless.Internal.Preferences.f_2.u(
            composerImpl,
            Typography.fontSize(TextSize.TEXT_SM)
        )
        val weight = TextWeight.W510
        val inputFontWeight = Typography.fontWeight(weight)
        val inputStyle = J0.E_2(
            textColor, inputFontSize, inputFontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null,
            null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null
        )
        val keyboardType = KeyboardTypeExtensionsKt.getComposeValue(
            (observedState.value as ViewModelText).keyboardType
        )
        val capitalization = KeyboardTypeExtensionsKt.getComposeValue(
            (observedState.value as ViewModelText).autoCapitalization
        )
        val imeAction = KeyboardTypeExtensionsKt.getComposeValue(
            (observedState.value as ViewModelText).keyboardReturnKeyType
        )
        val keyboardOptions = L.t0_2(capitalization, false, keyboardType, imeAction, null, 18, null)
        val transformation = FormattedTextTransformation(viewModel.formatText)
        // The cursor color is read from fieldColors for the observed state, with error true only
        // for TextFieldState.ERROR.
        val cursorBrush = m0.o0_2(
            (fieldColors.a(
                (observedState.value as ViewModelText).state == TextFieldState.ERROR,
                composerImpl
            ).value as m0.z_2).a,
            null
        )
        composerImpl.V(904189375)
        // The value callback is rebuilt only when viewModel changes.
        val valueChanged = composerImpl.i(viewModel)
        var onValueChange = composerImpl.K()
        if (valueChanged || onValueChange === empty) {
            onValueChange = TextFieldCallback(viewModel, 1)
            composerImpl.h0(onValueChange)
        }
        val valueCallback = onValueChange as Function1<*, *>
        composerImpl.t(false)
        // (effectiveDirty shl 15) and 0xe000000 moves the singleLine slot up. For example, 0xc00
        // becomes 0x6000000.
        L.l_2.a(
            currentText, valueCallback, textFieldModifier, fieldEnabled, false, inputStyle, keyboardOptions, actions,
            currentSingleLine, 0, 0, transformation, null, interactionSource, cursorBrush,
            B7.e_2.L(
                composerImpl,
                512634738,
                TextFieldDecoration(
                    viewModel, currentSingleLine, interactionSource, fieldColors, observedState, focused, currentStyle
                )
            ),
            composerImpl, (effectiveDirty shl 15) and 0xe000000, 199680, 5648
        )
        val trailingImage = viewModel.trailingImage
        composerImpl.V(904363320)
        if (trailingImage != null) {
            // The trailing image is 16 square with 18 padding on its end side.
            VMDImageKt.VMDImage(
                trailingImage,
                androidx.compose.foundation.layout.c_2.i(
                    androidx.compose.foundation.layout.a_2.q(companion, 0.0f, 0.0f, 18f, 0.0f, 11),
                    16f
                ),
                null, null, null, 0.0f, null, false, composerImpl, 48, 252
            )
        }
        k2.g_2.u(composerImpl, false, false, true, false)
        composerImpl.t(false)

        // Optional text below the field, drawn in the border color
        val footerText = viewModel.footerText
        composerImpl.V(-160649434)
        // The spacer before the footer is only added when footerText is present.
        if (footerText != null) {
            com.lansano.otpublishers.headless.UI.extensions.a_2.h(spacing, composerImpl, 6)
            VMDTextKt.VMDText__4IGK_g(
                null, footerText, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Typography.textStyle(TextSize.TEXT_MD, borderColor, weight, 0),
                composerImpl, 0, 0, 65533
            )
        }
        k2.g_2.u(composerImpl, false, false, true, false)
        composerImpl.t(false)
    }
    // The restart block reruns with the resolved modifier, actions, singleLine and style, but with
    // the original changed and defaults.
    val restartScope = composerImpl.v()
    if (restartScope != null) {
        restartScope.d = RenderTextFieldRestart(
            currentModifier, viewModel, currentActions, currentSingleLine, currentStyle, changed, defaults
        )
    }
}

/**
 * Only Local descriptors are accepted. Any other subtype fails the cast with ClassCastException.
 */
fun VMDImageDescriptor.hasImage(composer: U.n_2): Boolean {
    composer.V(400198022)
    val result = (this as VMDImageDescriptor.Local).imageResource != VMDImageResource.none
    composer.t(false)
    return result
}
