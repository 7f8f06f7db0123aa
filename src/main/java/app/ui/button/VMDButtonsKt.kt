/*
 * Renders button view models as Compose buttons. Each renderer picks its background, border and
 * text colors from AppColors, based on the view model's isEnabled flag and, for most of them, a
 * pressed flag. Content, clicks and semantics are left to VMDButton. Most renderers read pressed
 * state from a remembered MutableInteractionSource that they also pass to VMDButton, so their
 * colors follow the button's own presses. The two content wrappers build a fresh button view model
 * from typed content and forward it to the secondary or outlined renderer. LoadingContainer skips
 * VMDButton: it wires its own click and swaps the content for a spinner while loading.
 */
@file:JvmName("VMDButtonsKt")

package app.ui.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.components3.LoadingButtonViewModel
import app.components3.TextContent
import app.components3.TextImageContent
import app.icons.AppIcon
import app.typography.AppColors
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles
import app.ui.modifier.withRole
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDButtonViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.content.VMDContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithText
import com.dralanor.trikot.viewmodels.declarative.viewmodel.buttonWithTextImage

// Description: Extended composable rendering for different button visual states.
val buttonHeight: Dp = 44.dp
/**
 * Shared clip and border shape for the rounded renderers. Reusing the same 12dp shape for clip and
 * border keeps the outline on the clipped edge; renderSizedButton and renderIconButton do not use
 * it.
 */
val buttonShape: RoundedCornerShape = RoundedCornerShape(12.dp)

/**
 * Requires viewModel.content to be a TextImageContent; each unchecked cast throws
 * ClassCastException otherwise, and the content is cast again for every use.
 */
@Composable
fun renderTextImageButton(viewModel: VMDButtonViewModelImpl<*>, modifier: Modifier) {
    // Builds a new button view model from the content's text and image, carrying over the original
    // actionBlock so a click still runs the same action.
    val attachedEffect = viewModel.buttonWithTextImage(
        (viewModel.content as TextImageContent).text,
        (viewModel.content as TextImageContent).image,
        actionBlock = viewModel.actionBlock,
    )

    // clearAndSetSemantics drops the semantics of the button's children and exposes only the text
    // below, so accessibility services read one label rather than the inner Text node as well.
    renderOutlinedButton(
        attachedEffect,
        modifier.clearAndSetSemantics {
            contentDescription = (viewModel.content as TextImageContent).text
        },
    )
}

/**
 * Same flow as renderTextImageButton, but for TextContent, and the result is drawn by
 * renderSecondaryButton.
 */
@Composable
fun renderTextButton(viewModel: VMDButtonViewModelImpl<*>, modifier: Modifier) {
    // Only the text and actionBlock are carried into the new view model.
    val attachedEffect = viewModel.buttonWithText(
        (viewModel.content as TextContent).text,
        actionBlock = viewModel.actionBlock,
    )

    // Unlike the image variant, this adds the description with mergeDescendants = false and keeps
    // the children's semantics, so the inner Text node stays visible to accessibility as well.
    renderSecondaryButton(
        attachedEffect,
        modifier.semantics(mergeDescendants = false) {
            contentDescription = (viewModel.content as TextContent).text
        },
    )
}

/**
 * Small 32dp circular icon button on the overlay color; it uses renderIconButton's default icon
 * and icon tint.
 */
@Composable
fun renderDefaultButton(viewModel: VMDButtonViewModel<*>, modifier: Modifier) {
    renderIconButton(
        viewModel = viewModel,
        modifier = modifier,
        backgroundColor = AppColors.overlay(MaterialTheme.colors),
        size = 32.dp,
    )
}

/**
 * The text color depends only on isEnabled (primary when enabled, muted when disabled). Pressing
 * does not change it, and no background is drawn. Content that is not VMDTextContent renders as an
 * empty string.
 */
@Composable
fun renderEnabledButton(viewModel: VMDButtonViewModelImpl<*>, modifier: Modifier) {
    val enabledInput = if (viewModel.isEnabled) {
        AppColors.primary(MaterialTheme.colors)
    } else {
        AppColors.muted(MaterialTheme.colors)
    }

    // The modifier order clips to buttonShape before fixing the height at 44dp, so the clip
    // applies to the fixed-height bounds.
    VMDButton(
        modifier = modifier.clip(buttonShape).height(buttonHeight).withRole(Role.Button),
        viewModel = viewModel,
    ) { content ->
        Text(text = (content as? VMDTextContent)?.text.orEmpty(), color = enabledInput)
    }
}

/**
 * Same color rules and layout as renderEnabledButton, but it takes the VMDButtonViewModel
 * interface instead of the Impl class.
 */
@Composable
fun renderColoredButton(viewModel: VMDButtonViewModel<*>, modifier: Modifier) {
    val enabledInput = if (viewModel.isEnabled) {
        AppColors.primary(MaterialTheme.colors)
    } else {
        AppColors.muted(MaterialTheme.colors)
    }

    VMDButton(
        modifier = modifier.clip(buttonShape).height(buttonHeight).withRole(Role.Button),
        viewModel = viewModel,
    ) { content ->
        Text(text = (content as? VMDTextContent)?.text.orEmpty(), color = enabledInput)
    }
}

/**
 * Same as renderColoredButton, except the modifier defaults to Modifier, so callers may omit it.
 */
@Composable
fun renderModifiedButton(viewModel: VMDButtonViewModel<*>, modifier: Modifier = Modifier) {
    val enabledInput = if (viewModel.isEnabled) {
        AppColors.primary(MaterialTheme.colors)
    } else {
        AppColors.muted(MaterialTheme.colors)
    }

    VMDButton(
        modifier = modifier.clip(buttonShape).height(buttonHeight).withRole(Role.Button),
        viewModel = viewModel,
    ) { content ->
        Text(text = (content as? VMDTextContent)?.text.orEmpty(), color = enabledInput)
    }
}

/**
 * Outlined button with a 1dp border. The text color has three states: disabled, pressed and
 * normal. The border has only two (pressed or normal), so a disabled button still shows
 * borderColor.
 */
@Composable
fun renderStyledButton(
    viewModel: VMDButtonViewModel<*>,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(8.dp),
    textColor: Color = AppColors.primary(MaterialTheme.colors),
    pressedTextColor: Color = AppColors.primaryVariant(MaterialTheme.colors),
    disabledTextColor: Color = AppColors.muted(MaterialTheme.colors),
    borderColor: Color = AppColors.primary(MaterialTheme.colors),
    pressedBorderColor: Color = AppColors.primaryVariant(MaterialTheme.colors),
) {
    // remember keeps one interaction source across recompositions. A new source on each pass would
    // lose any press already in progress.
    val interactionSource = remember { MutableInteractionSource() }
    // isPressed reflects only interactions emitted into this source, which is why the same source
    // is handed to VMDButton below.
    val isPressed by interactionSource.collectIsPressedAsState()

    // Disabled wins over pressed. For example, isEnabled = false with isPressed = true still
    // yields disabledTextColor.
    val enabledInput = if (viewModel.isEnabled) {
        if (isPressed) pressedTextColor else textColor
    } else {
        disabledTextColor
    }

    val composeColor = if (isPressed) {
        pressedBorderColor
    } else {
        borderColor
    }

    // The border is drawn after the clip with the same shape, so it follows the rounded corners.
    val composeAes = modifier
        .clip(buttonShape)
        .height(buttonHeight)
        .border(1.dp, composeColor, buttonShape)

    // contentPadding is applied to the Text inside the button, not to the outer modifier, so it
    // does not change the 44dp height set above.
    VMDButton(
        modifier = composeAes.withRole(Role.Button),
        viewModel = viewModel,
        interactionSource = interactionSource,
    ) { content ->
        Text(
            text = (content as? VMDTextContent)?.text.orEmpty(),
            modifier = Modifier.padding(contentPadding),
            color = enabledInput,
        )
    }
}

/**
 * Like renderStyledButton, but the border colors are fixed: primaryVariant when pressed,
 * secondaryVariant otherwise. The label sits in a full-width Box at contentAlignment.
 */
@Composable
fun renderAlignedButton(
    viewModel: VMDButtonViewModel<*>,
    modifier: Modifier,
    contentAlignment: Alignment = Alignment.Center,
    iconTint: Color? = null,
    textColor: Color = AppColors.primary(MaterialTheme.colors),
    pressedTextColor: Color = AppColors.primaryVariant(MaterialTheme.colors),
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val enabledInput = if (viewModel.isEnabled) {
        if (isPressed) pressedTextColor else textColor
    } else {
        AppColors.muted(MaterialTheme.colors)
    }

    // The border color ignores isEnabled, so a disabled button keeps the secondaryVariant outline.
    val composeColor = if (isPressed) {
        AppColors.primaryVariant(MaterialTheme.colors)
    } else {
        AppColors.secondaryVariant(MaterialTheme.colors)
    }

    val composeAes = modifier
        .clip(buttonShape)
        .height(buttonHeight)
        .border(1.dp, composeColor, buttonShape)

    VMDButton(
        modifier = composeAes.withRole(Role.Button),
        viewModel = viewModel,
        interactionSource = interactionSource,
    ) { content ->
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = contentAlignment) {
            // A non-null iconTint replaces the computed color in every state, so the disabled
            // muted color and the pressed color only apply when iconTint is null.
            Text(
                text = (content as? VMDTextContent)?.text.orEmpty(),
                color = iconTint ?: enabledInput,
            )
        }
    }
}

/**
 * Filled button. The background comes from the enabled and pressed state, and the label is
 * onPrimary when enabled or muted when disabled.
 */
@Composable
@JvmName("renderOutlinedButton")
fun renderOutlinedButton(
    viewModel: VMDButtonViewModel<*>,
    modifier: Modifier = Modifier,
    backgroundColor: Color? = AppColors.primary(MaterialTheme.colors),
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // The disabled background is neutral. When pressed, the background is always primaryVariant,
    // whatever backgroundColor was passed.
    val enabledInput = if (viewModel.isEnabled) {
        if (isPressed) {
            AppColors.primaryVariant(MaterialTheme.colors)
        } else {
            // A null backgroundColor falls back to primary, so passing null equals the default.
            backgroundColor ?: AppColors.primary(MaterialTheme.colors)
        }
    } else {
        AppColors.neutral(MaterialTheme.colors)
    }

    // The text color depends only on isEnabled; pressing changes the background, not the label.
    val composeColor = if (viewModel.isEnabled) {
        AppColors.onPrimary(MaterialTheme.colors)
    } else {
        AppColors.muted(MaterialTheme.colors)
    }

    // background is applied after clip, so the fill takes the rounded buttonShape even though
    // RectangleShape is passed.
    val composeAes = modifier
        .clip(buttonShape)
        .height(buttonHeight)
        .background(enabledInput, RectangleShape)

    // The label uses VMDTextContent text first, then VMDTextImagePairContent text, then an empty
    // string. This lets the text-image view model built in renderTextImageButton display its text
    // here.
    VMDButton(
        modifier = composeAes.withRole(Role.Button),
        viewModel = viewModel,
        interactionSource = interactionSource,
    ) { content ->
        Text(text = (content as? VMDTextContent)?.text ?: (content as? VMDTextImagePairContent)?.text.orEmpty(), color = composeColor)
    }
}

/**
 * Same colors as renderOutlinedButton with its default background, but backgroundColor is not a
 * parameter, and only VMDTextContent supplies a label.
 */
@Composable
fun renderTintedButton(viewModel: VMDButtonViewModel<*>, modifier: Modifier) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val enabledInput = if (viewModel.isEnabled) {
        if (isPressed) {
            AppColors.primaryVariant(MaterialTheme.colors)
        } else {
            AppColors.primary(MaterialTheme.colors)
        }
    } else {
        AppColors.neutral(MaterialTheme.colors)
    }

    val composeColor = if (viewModel.isEnabled) {
        AppColors.onPrimary(MaterialTheme.colors)
    } else {
        AppColors.muted(MaterialTheme.colors)
    }

    val composeAes = modifier
        .clip(buttonShape)
        .height(buttonHeight)
        .background(enabledInput, RectangleShape)

    VMDButton(
        modifier = composeAes.withRole(Role.Button),
        viewModel = viewModel,
        interactionSource = interactionSource,
    ) { content ->
        Text(text = (content as? VMDTextContent)?.text.orEmpty(), color = composeColor)
    }
}

/**
 * Filled with secondary (secondaryVariant when pressed), with a primary label (primaryVariant when
 * pressed). Disabled gives a neutral background with a muted label.
 */
@Composable
fun renderSecondaryButton(viewModel: VMDButtonViewModel<*>, modifier: Modifier = Modifier) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Both the background and the text switch on the same isPressed flag, so they change together
    // on a single press.
    val enabledInput = if (viewModel.isEnabled) {
        if (isPressed) {
            AppColors.secondaryVariant(MaterialTheme.colors)
        } else {
            AppColors.secondary(MaterialTheme.colors)
        }
    } else {
        AppColors.neutral(MaterialTheme.colors)
    }

    val composeColor = if (viewModel.isEnabled) {
        if (isPressed) {
            AppColors.primaryVariant(MaterialTheme.colors)
        } else {
            AppColors.primary(MaterialTheme.colors)
        }
    } else {
        AppColors.muted(MaterialTheme.colors)
    }

    val composeAes = modifier
        .clip(buttonShape)
        .height(buttonHeight)
        .background(enabledInput, RectangleShape)

    VMDButton(
        modifier = composeAes.withRole(Role.Button),
        viewModel = viewModel,
        interactionSource = interactionSource,
    ) { content ->
        Text(text = (content as? VMDTextContent)?.text.orEmpty(), color = composeColor)
    }
}

/**
 * Uses the same color rules and layout as renderSecondaryButton; only the required modifier
 * parameter differs.
 */
@Composable
fun renderTertiaryButton(viewModel: VMDButtonViewModel<*>, modifier: Modifier) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val enabledInput = if (viewModel.isEnabled) {
        if (isPressed) {
            AppColors.secondaryVariant(MaterialTheme.colors)
        } else {
            AppColors.secondary(MaterialTheme.colors)
        }
    } else {
        AppColors.neutral(MaterialTheme.colors)
    }

    val composeColor = if (viewModel.isEnabled) {
        if (isPressed) {
            AppColors.primaryVariant(MaterialTheme.colors)
        } else {
            AppColors.primary(MaterialTheme.colors)
        }
    } else {
        AppColors.muted(MaterialTheme.colors)
    }

    val composeAes = modifier
        .clip(buttonShape)
        .height(buttonHeight)
        .background(enabledInput, RectangleShape)

    VMDButton(
        modifier = composeAes.withRole(Role.Button),
        viewModel = viewModel,
        interactionSource = interactionSource,
    ) { content ->
        Text(text = (content as? VMDTextContent)?.text.orEmpty(), color = composeColor)
    }
}

/**
 * Flat 56dp button with no clip and no enabled handling. The colors depend only on the pressed
 * state.
 */
@Composable
fun renderSizedButton(
    viewModel: VMDButtonViewModel<*>,
    modifier: Modifier = Modifier,
    backgroundColor: Color = AppColors.neutral(MaterialTheme.colors),
    textStyle: TextStyle = TextStyles.style(
        TextStyleKey.TEXT_MD,
        AppColors.textDefault(MaterialTheme.colors),
        FontWeight.W400,
    ),
    textColor: Color = AppColors.muted(MaterialTheme.colors),
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // When pressed, the background is always neutralVariant, overriding any backgroundColor passed
    // in.
    val composeUtils = if (isPressed) {
        AppColors.neutralVariant(MaterialTheme.colors)
    } else {
        backgroundColor
    }

    // There is no clip here, so the background fills a plain rectangle, unlike the 44dp rounded
    // renderers.
    val composeAes = modifier
        .height(56.dp)
        .background(composeUtils, RectangleShape)

    // In Text, an explicit color takes precedence over the color inside textStyle. With the
    // defaults, the label is muted even though the style was built with textDefault.
    VMDButton(
        modifier = composeAes.withRole(Role.Button),
        viewModel = viewModel,
        interactionSource = interactionSource,
    ) { content ->
        Text(
            text = (content as? VMDTextContent)?.text.orEmpty(),
            style = textStyle,
            color = textColor,
        )
    }
}

/**
 * Button shell driven by a LoadingButtonViewModel's observed state. It shows a 26dp spinner while
 * loading; otherwise it runs the caller's content lambda with the state's content.
 */
@Composable
@JvmName("LoadingContainer")
fun LoadingContainer(
    loadingViewModel: LoadingButtonViewModel,
    modifier: Modifier,
    onClick: (() -> Unit)? = null,
    backgroundColor: Color = AppColors.primary(MaterialTheme.colors),
    progressColor: Color = Color.White,
    height: Dp = buttonHeight,
    content: @Composable BoxScope.(content: VMDContent) -> Unit,
) {
    // Observed state, so changes to isEnabled, isLoading or content recompose this container.
    val viewModelState = loadingViewModel.observeAsState()
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Pressing darkens the background, except when it already uses the neutral color.
    val enabledInput = if (!viewModelState.value.isEnabled && !viewModelState.value.isLoading) {
        // Only a button that is disabled and not loading turns neutral. A disabled button that is
        // loading keeps backgroundColor behind its spinner.
        AppColors.neutral(MaterialTheme.colors)
    } else if (isPressed) {
        // This branch and the next give the same result, so any pressed background other than
        // neutral becomes primaryVariant. For example, a secondary background also turns
        // primaryVariant when pressed.
        if (backgroundColor == AppColors.primary(MaterialTheme.colors)) {
            AppColors.primaryVariant(MaterialTheme.colors)
        } else if (backgroundColor != AppColors.neutral(MaterialTheme.colors)) {
            AppColors.primaryVariant(MaterialTheme.colors)
        } else {
            backgroundColor
        }
    } else {
        backgroundColor
    }

    // clickable goes after clip and background, so the ripple stays inside the rounded shape. It
    // is disabled when isEnabled is false, which also stops press interactions and the pressed
    // color.
    val composeAes = modifier
        .clip(buttonShape)
        .height(height)
        .background(enabledInput, RectangleShape)
        .clickable(
            interactionSource = interactionSource,
            indication = ripple(),
            enabled = viewModelState.value.isEnabled,
            onClick = {
                if (!viewModelState.value.isLoading) {
                    // Clicks during loading still ripple but are ignored here. A null onClick
                    // makes the button inert.
                    onClick?.invoke()
                }
            },
        )
        .withRole(Role.Button)

    Box(modifier = composeAes, contentAlignment = Alignment.Center) {
        // While loading, the spinner replaces the content entirely, so the content lambda is not
        // called.
        if (viewModelState.value.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center).size(26.dp),
                color = progressColor,
            )
        } else {
            content(viewModelState.value.content)
        }
    }
}

/**
 * Circular icon button. size is applied before clip, and the background is painted as a circle
 * behind the icon, so it stays round at any size.
 */
@Composable
@JvmName("renderIconButton")
fun renderIconButton(
    viewModel: VMDButtonViewModel<*>,
    modifier: Modifier = Modifier,
    backgroundColor: Color = AppColors.neutral(MaterialTheme.colors),
    iconColor: Color = AppColors.onNeutral(MaterialTheme.colors),
    icon: AppIcon = AppIcon.CLOSE,
    size: Dp = 40.dp,
) {
    val composeAes = modifier
        .size(size)
        .clip(CircleShape)
        .drawBehind { drawCircle(backgroundColor) }

    VMDButton(
        modifier = composeAes.withRole(Role.Button),
        viewModel = viewModel,
    ) {
        // contentDescription is null, so the icon itself is not announced. Any label must come
        // from the caller's modifier or from VMDButton.
        Icon(
            painter = painterResource(icon.drawableRes),
            contentDescription = null,
            tint = iconColor,
        )
    }
}
