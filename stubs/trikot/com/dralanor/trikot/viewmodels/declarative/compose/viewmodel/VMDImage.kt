// Stand-in for the maker's trikot declarative view-model library: VMDImage.kt's images with alignment, alpha, a
// placeholder and load callbacks (the overloads the first commit's restart lambdas, ImageComposable,
// ImageComposable2, ImageResourceComposable, ResourceImageComposable and MixedComponentComposable, re-call). Alignment
// has no default here, so the stand-in's shorter VMDImage (VMDViews.kt) and LocalImage keep their callers.
package com.dralanor.trikot.viewmodels.declarative.compose.viewmodel

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import com.dralanor.trikot.viewmodels.declarative.components.VMDImageViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.hidden
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.painterResource
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageDescriptor
import com.dralanor.trikot.viewmodels.declarative.properties.VMDImageResource

/** The view model's image; until a remote one loads, its placeholder resource (or [placeholder]) shows. */
@Composable
fun VMDImage(
    modifier: Modifier = Modifier, viewModel: VMDImageViewModel, alignment: Alignment,
    contentScale: ContentScale = ContentScale.Fit, placeholderContentScale: ContentScale = contentScale,
    alpha: Float = DefaultAlpha, colorFilter: ColorFilter? = null, allowHardware: Boolean = true,
    placeholder: (@Composable BoxScope.(VMDImageResource, VMDImageState) -> Unit)? = null,
    onState: ((VMDImageState) -> Unit)? = null
) {
    val vm by viewModel.observeAsState()
    DescriptorImage(modifier.hidden(vm.isHidden), vm.image, alignment, contentScale, placeholderContentScale, alpha,
        colorFilter, null, allowHardware, placeholder, onState)
}

/** An image descriptor's image; [placeholder] shows while a remote one loads or when it fails. */
@Composable
fun VMDImage(
    modifier: Modifier = Modifier, imageDescriptor: VMDImageDescriptor, alignment: Alignment,
    contentScale: ContentScale = ContentScale.Fit, alpha: Float = DefaultAlpha, colorFilter: ColorFilter? = null,
    contentDescription: String? = null, placeholder: (@Composable (VMDImageResource, VMDImageState) -> Unit)? = null,
    allowHardware: Boolean = true, onState: ((VMDImageState) -> Unit)? = null
) {
    DescriptorImage(modifier, imageDescriptor, alignment, contentScale, contentScale, alpha, colorFilter,
        contentDescription, allowHardware, placeholder?.let { p -> { resource, state -> p(resource, state) } }, onState)
}

/** The view model's image, with [placeholder] while a remote one loads or when it fails. */
@Composable
fun VMDImage(
    modifier: Modifier = Modifier, viewModel: VMDImageViewModel, alignment: Alignment,
    contentScale: ContentScale = ContentScale.Fit, alpha: Float = DefaultAlpha, colorFilter: ColorFilter? = null,
    placeholder: (@Composable (VMDImageResource, VMDImageState) -> Unit)? = null
) {
    val vm by viewModel.observeAsState()
    VMDImage(modifier.hidden(vm.isHidden), vm.image, alignment, contentScale, alpha, colorFilter, null, placeholder)
}

/** A local image resource, placed by [alignment]. */
@Composable
fun LocalImage(
    imageResource: VMDImageResource, modifier: Modifier = Modifier, alignment: Alignment,
    contentScale: ContentScale = ContentScale.Fit, alpha: Float = DefaultAlpha, colorFilter: ColorFilter? = null,
    contentDescription: String? = null
) {
    Image(painterResource(imageResource), contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
}

/** A local image resource (its parameters in the order of the first commit's restart lambda MixedComponentComposable). */
@Composable
fun LocalImage(
    imageResource: VMDImageResource, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit,
    colorFilter: ColorFilter? = null, contentDescription: String? = null
) {
    Image(painterResource(imageResource), contentDescription, modifier, contentScale = contentScale, colorFilter = colorFilter)
}

/** A descriptor's image: a remote one reports LOADING, then SUCCESS or ERROR; until SUCCESS the placeholder shows. */
@Composable
fun DescriptorImage(
    modifier: Modifier = Modifier, imageDescriptor: VMDImageDescriptor, alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit, placeholderContentScale: ContentScale = contentScale,
    alpha: Float = DefaultAlpha, colorFilter: ColorFilter? = null, contentDescription: String? = null,
    @Suppress("UNUSED_PARAMETER") allowHardware: Boolean = true,
    placeholder: (@Composable BoxScope.(VMDImageResource, VMDImageState) -> Unit)? = null,
    onState: ((VMDImageState) -> Unit)? = null
) {
    var state by remember(imageDescriptor) { mutableStateOf(VMDImageState.LOADING) }
    val painter = descriptorPainter(imageDescriptor) { state = it; onState?.invoke(it) }
    val loaded = imageDescriptor !is VMDImageDescriptor.Remote || state == VMDImageState.SUCCESS
    Box(modifier, contentAlignment = alignment) {
        if (!loaded && placeholder != null) placeholder((imageDescriptor as VMDImageDescriptor.Remote).placeholderImageResource, state)
        else Image(painter, contentDescription, Modifier, alignment, if (loaded) contentScale else placeholderContentScale, alpha, colorFilter)
    }
}

/** A remote image by url: [onLoad] hears LOADING and SUCCESS, [onError] ERROR; [placeholder] shows until it loads. */
@Composable
@JvmName("RemoteImage")
fun RemoteImage(
    modifier: Modifier = Modifier, url: String?, placeholderImageResource: VMDImageResource = VMDImageResource.None,
    placeholder: (@Composable (VMDImageResource, VMDImageState) -> Unit)? = null, alignment: Alignment = Alignment.Center,
    onLoad: ((VMDImageState) -> Unit)? = null, onError: ((VMDImageState) -> Unit)? = null,
    contentScale: ContentScale = ContentScale.Fit, alpha: Float = DefaultAlpha, colorFilter: ColorFilter? = null,
    @Suppress("UNUSED_PARAMETER") filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
    contentDescription: String? = null, allowHardware: Boolean = true
) {
    DescriptorImage(modifier, VMDImageDescriptor.Remote(url, placeholderImageResource), alignment, contentScale,
        contentScale, alpha, colorFilter, contentDescription, allowHardware,
        placeholder?.let { p -> { resource, state -> p(resource, state) } },
        { if (it == VMDImageState.ERROR) onError?.invoke(it) else onLoad?.invoke(it) })
}
