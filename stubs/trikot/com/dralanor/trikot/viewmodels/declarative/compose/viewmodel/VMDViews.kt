// Stand-in for the maker's trikot declarative view-model library: Compose views bound to component view models.
package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel

import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dralanor.trikot.viewmodels.declarative.components.VMDPickerViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDProgressViewModel
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDContentPickerItemViewModelImpl
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import coil.ImageLoader
import coil.request.ImageRequest
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDListViewModel
import com.dralanor.trikot.viewmodels.declarative.components.VMDTextViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.hidden
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.painterResource
import com.dralanor.trikot.viewmodels.declarative.configuration.TrikotViewModelDeclarative
import com.dralanor.trikot.viewmodels.declarative.content.VMDContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDImageContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageDescriptor
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDLifecycleViewModel

@Composable
fun VMDText(
    viewModel: VMDTextViewModel, modifier: Modifier = Modifier, color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified, fontStyle: FontStyle? = null, fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null, letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null, lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = TextStyle.Default
) {
    val vm by viewModel.observeAsState()
    Text(vm.text, modifier.hidden(vm.isHidden), color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
        textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
}

@Composable
fun <C : VMDContent> VMDButton(
    modifier: Modifier = Modifier, viewModel: VMDButtonViewModel<C>,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable BoxScope.(C) -> Unit
) {
    val vm by viewModel.observeAsState()
    // The app's art is placeholders: an image-only button shows a word beside its image, its label or its image's word.
    val word = (vm.content as? VMDImageContent)?.let { it.accessibilityLabel ?: TrikotViewModelDeclarative.imageProvider?.wordForResource(it.image) }
    Box(modifier.hidden(vm.isHidden).clickable(interactionSource, null, vm.isEnabled) { vm.actionBlock() },
        Alignment.Center) {
        if (word == null) content(vm.content)
        else Row(Modifier.wrapContentWidth(unbounded = true), Arrangement.spacedBy(4.dp), Alignment.CenterVertically) {
            Box(contentAlignment = Alignment.Center) { content(vm.content) }
            Text(word, maxLines = 1)
        }
    }
}

@Composable
fun VMDImage(
    viewModel: VMDImageViewModel, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null, contentDescription: String? = null, onState: ((VMDImageState) -> Unit)? = null,
    @Suppress("UNUSED_PARAMETER") allowHardware: Boolean = true, // a bitmap drawable to software canvases (a shared card's capture); the stand-in's painters always are
) {
    val vm by viewModel.observeAsState()
    Image(descriptorPainter(vm.image, onState), contentDescription, modifier.hidden(vm.isHidden), contentScale = contentScale, colorFilter = colorFilter)
}

/** How far an image got: a remote one is LOADING until it loads (SUCCESS) or fails (ERROR, the placeholder shows). */
enum class VMDImageState { LOADING, SUCCESS, ERROR }

@Composable
internal fun descriptorPainter(image: VMDImageDescriptor, onState: ((VMDImageState) -> Unit)? = null): Painter = when (image) {
    is VMDImageDescriptor.Local -> {
        if (onState != null) LaunchedEffect(image) { onState(VMDImageState.SUCCESS) }
        painterResource(image.imageResource)
    }
    is VMDImageDescriptor.Remote -> {
        val context = LocalContext.current
        var loaded by remember(image.url) { mutableStateOf<Painter?>(null) }
        LaunchedEffect(image.url) {
            if (!image.url.isNullOrEmpty()) {
                onState?.invoke(VMDImageState.LOADING)
                val result = ImageLoader(context).execute(ImageRequest.Builder(context).data(image.url).build())
                loaded = (result.drawable as? BitmapDrawable)?.bitmap?.asImageBitmap()?.let { BitmapPainter(it) }
            }
            onState?.invoke(if (loaded != null) VMDImageState.SUCCESS else VMDImageState.ERROR)
        }
        loaded ?: painterResource(image.placeholderImageResource)
    }
}

private fun itemKey(index: Int, element: Any?): Any = (element as? VMDIdentifiableContent)?.identifier ?: index

@Composable
fun <E> VMDLazyColumn(
    viewModel: VMDListViewModel<E>, modifier: Modifier = Modifier, state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(), verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    itemContent: @Composable (E) -> Unit
) {
    val vm by viewModel.observeAsState()
    LazyColumn(modifier.hidden(vm.isHidden), state, contentPadding, verticalArrangement = verticalArrangement) {
        itemsIndexed(vm.elements, ::itemKey) { _, element -> itemContent(element) }
    }
}

@Composable
fun <E> VMDLazyRow(
    viewModel: VMDListViewModel<E>, modifier: Modifier = Modifier, state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(), horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(), itemContent: @Composable (E) -> Unit
) {
    val vm by viewModel.observeAsState()
    LazyRow(modifier.hidden(vm.isHidden), state, contentPadding, horizontalArrangement = horizontalArrangement, flingBehavior = flingBehavior) {
        itemsIndexed(vm.elements, ::itemKey) { _, element -> itemContent(element) }
    }
}

/** Creates the view model once, and tells it when the screen starts and stops showing. */
@Composable
fun VMDLifecycleView(viewModel: VMDLifecycleViewModel, content: @Composable () -> Unit) {
    val owner = LocalLifecycleOwner.current
    DisposableEffect(viewModel, owner) {
        viewModel.onCreate()
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) viewModel.onAppear()
            if (event == Lifecycle.Event.ON_PAUSE) viewModel.onDisappear()
        }
        owner.lifecycle.addObserver(observer)
        onDispose {
            owner.lifecycle.removeObserver(observer)
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) viewModel.onDisappear()
        }
    }
    content()
}

/** A spinner: determinate when the view model gives a determination, spinning otherwise. */
@Composable
fun VMDCircularProgressIndicator(modifier: Modifier = Modifier, viewModel: VMDProgressViewModel, color: Color, strokeWidth: Dp) {
    val vm by viewModel.observeAsState()
    val determination = vm.determination
    if (determination == null) CircularProgressIndicator(modifier.hidden(vm.isHidden), color, strokeWidth)
    else CircularProgressIndicator(determination.progressRatio / determination.total, modifier.hidden(vm.isHidden), color, strokeWidth)
}

/** One element of a picker's drop-down menu: tapping it selects the element, then runs onClick. */
@Composable
fun <C : VMDContent> VMDDropDownMenuItem(
    viewModel: VMDPickerViewModel<*>, element: VMDContentPickerItemViewModelImpl<C>, index: Int, modifier: Modifier = Modifier,
    onClick: () -> Unit = {}, content: @Composable RowScope.(C) -> Unit
) {
    DropdownMenuItem(onClick = { viewModel.selectElement(index); onClick() }, modifier = modifier.hidden(element.isHidden)) { content(element.content) }
}
