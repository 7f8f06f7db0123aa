/*
 * Provides Compose screens for notices, selectable chip buttons, a location map and a horizontally
 * scrolling excursion row, plus a lookup from Material's Strings keys to app resources. It also
 * holds a byte-buffer append, polymorphic serializer lookups and a builder for date-time number
 * parsers. NoticeViewPage observes its view model and passes the value, with a lambda drawing
 * NoticePageContent, to g_2.i. spaceAndZeroPaddedUnsignedInt assembles its parser alternatives
 * from numberOfRequiredLengths, one alternative per allowed total width, and wraps them in space
 * prefixes as the padding requires.
 */
package app.alerts

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.text.Spanned
import android.view.inputmethod.ExtractedText
import android.widget.TextView
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.LayoutOrientation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialogContent
import androidx.compose.material.AlertDialogFlowRow
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Strings
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.inspectable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavArgument
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import app.common.CardImage
import app.common.isMultiProfileEnabled
import app.components.IconLabelViewModel
import app.components3.ToggleButtonViewModel
import app.contact.ContactCardContent
import app.contact.ContactCardViewModel
import app.excursions.DestinationExcursionsViewModel
import app.excursions.DestinationExcursionsViewModelImpl
import app.excursions.ExcursionCardViewModel
import app.excursions.ExcursionComposables
import app.json.CharTokenTable
import app.lifecycle.StartedObserver
import app.location.Coordinates
import app.notices.NoticeActionButton
import app.notices.NoticeViewModel
import app.notices.NoticeViewModelImpl
import app.reflect.ParameterizedCallable
import app.theme.RedBorderDark
import app.theme.RedBorderLight
import app.theme.TextSize
import app.theme.TextWeight
import app.theme.accent
import app.theme.bannerBackground
import app.theme.buttonBackground
import app.theme.cardBackground
import app.theme.chipBackground
import app.theme.contentBackground
import app.theme.pillBackground
import app.theme.scrolledDivider
import app.theme.tagBackground
import app.theme.textPrimary
import app.theme.textSecondary
import app.theme.textStyle
import app.transfers.TransferActionContent
import app.transfers.TransferActionViewModel
import app.transfers.TransferTimelineTileViewModel
import app.transfers.impl.TransferActionViewModelImpl
import app.ui.ActionContainer
import app.ui.CloseButton
import app.ui.SecondaryButton
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.dralanor.trikot.viewmodels.declarative.components.impl.VMDListViewModelImpl
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLazyRow
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Network.m_2
import com.lansano.otpublishers.headless.UI.Helper.g_2
import com.lansano.otpublishers.headless.UI.extensions.a_2
import io.ktor.utils.io.bits.copyTo
import io.ktor.utils.io.core.Buffer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.datetime.internal.format.AssignableField
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation
import kotlinx.datetime.internal.format.parser.ParserOperation
import kotlinx.datetime.internal.format.parser.ParserStructure
import kotlinx.datetime.internal.format.parser.PlainStringParserOperation
import kotlinx.datetime.internal.format.parser.UnsignedIntConsumer
import kotlinx.datetime.internal.format.parser.concat
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.internal.NullableSerializer
import kotlinx.serialization.internal.throwSubtypeNotRegistered
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Helpers for the OneTrust template preferences, the excursion, notice, transfer and trip
 * screens, and assorted layout, parsing and serialization utilities.
 */
object OtTemplateUtils {

    // ============================================================================
    // UI RENDERING UTILITIES
    // ============================================================================

    @Composable
    fun renderListRow(vmdListViewModelImpl: VMDListViewModelImpl<*>) {
        // Lays out the list view model's items in a lazy horizontal row with 16 dp side padding
        // and 8 dp gaps; ExcursionComposables.rowItem draws each item.
        VMDLazyRow(
            viewModel = vmdListViewModelImpl,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            itemContent = ExcursionComposables.rowItem
        )
    }

    @Composable
    fun NoticeViewPage(vm: NoticeViewModel) {
        // Observing makes this page recompose when the notice changes; the current value and a
        // lambda drawing NoticePageContent are then passed to g_2.i.
        val notice = vm.observeAsState()
        g_2.i(notice.value) {
            NoticePageContent(notice.value, Modifier)
        }
    }

    @Composable
    fun NoticePageContent(viewModel: NoticeViewModel, modifier: Modifier) {
        Column(modifier = modifier) {
            // The cast to NoticeViewModelImpl gives access to image, title, description and
            // actionButton; any other NoticeViewModel throws ClassCastException.
            val notice = viewModel as NoticeViewModelImpl
            // fillMaxWidth with aspectRatio(1f) makes the picture a full-width square, and Crop
            // fills it by trimming the overflow.
            VMDImage(
                viewModel = notice.image,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f),
                contentScale = ContentScale.Crop
            )
            // Padding is applied twice, 16 dp on top and then 16 dp on both sides, and spacedBy
            // puts 16 dp between the title, the description, the optional action and the last
            // element.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                VMDText(
                    viewModel = notice.title,
                    style = textStyle(TextSize.DISPLAY_MD, MaterialTheme.colors.textPrimary, TextWeight.W400)
                )
                VMDText(
                    viewModel = notice.description,
                    style = textStyle(TextSize.TEXT_SM, MaterialTheme.colors.textSecondary, TextWeight.W400)
                )
                // The action area appears only when the notice has a button, inside a full-width
                // container 150 dp tall.
                notice.actionButton?.let { button ->
                    ActionContainer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(150.dp)
                    ) {
                        NoticeActionButton(button)
                    }
                }
                a_2.h(24.dp)
            }
        }
    }

    /**
     * Draws a 32 dp pill whose fill and content follow the observed isSelected: an accent fill
     * with the selected content, or a chip fill with the unselected content. Both branches pass
     * the same view model, so only the look changes.
     */
    @Composable
    fun FilledButton(viewModel: ToggleButtonViewModel) {
        val buttonViewModel = viewModel.observeAsState()

        if (buttonViewModel.value.isSelected) {
            VMDButton(
                modifier = Modifier
                    .clip(RoundedCornerShape(40.dp))
                    .height(32.dp)
                    .background(MaterialTheme.colors.accent, RectangleShape),
                viewModel = buttonViewModel.value,
                content = ExcursionComposables.selectedButtonContent
            )
        } else {
            VMDButton(
                modifier = Modifier
                    .clip(RoundedCornerShape(40.dp))
                    .height(32.dp)
                    .background(MaterialTheme.colors.chipBackground, RectangleShape),
                viewModel = buttonViewModel.value,
                content = ExcursionComposables.unselectedButtonContent
            )
        }
    }

    /**
     * Shows a map on the given coordinates with a single marker, and all ten MapUiSettings
     * arguments are false. Map taps go to onMapClick when one is given and are ignored otherwise.
     */
    @Composable
    fun LocationMap(location: Coordinates, modifier: Modifier, onMapClick: ((LatLng) -> Unit)? = null) {
        val latLng = LatLng(location.latitude, location.longitude)
        // rememberSaveable with CameraPositionState.Saver keeps the camera across configuration
        // changes. Its initializer runs only when nothing is saved, so the camera is centred on
        // the first location it sees.
        val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
            CameraPositionState().apply { move(CameraUpdateFactory.newLatLng(latLng)) }
        }
        // remember holds one settings object, so recomposition passes the same MapUiSettings to
        // the map.
        val uiSettings = remember {
            mutableStateOf(MapUiSettings(false, false, false, false, false, false, false, false, false, false))
        }
        GoogleMap(
            modifier = modifier,
            cameraPositionState = cameraPositionState,
            uiSettings = uiSettings.value,
            onMapClick = { onMapClick?.invoke(it) }
        ) {
            // A new MarkerState is built on each composition at the current coordinates, so the
            // marker follows location.
            Marker(state = MarkerState(position = latLng))
        }
    }

    /**
     * Maps Material's Strings keys to the app's string resources by resource id; any key not
     * listed falls to the else branch.
     */
    @Composable
    fun getString(string: Strings): String {
        // Reading LocalConfiguration.current subscribes this composable to configuration changes,
        // so a locale switch recomposes it and re-reads the strings even though the value is
        // unused.
        LocalConfiguration.current
        val resources = LocalContext.current.resources
        return when (string) {
            Strings.NavigationMenu -> resources.getString(2131820809)
            Strings.CloseDrawer -> resources.getString(2131820594)
            Strings.CloseSheet -> resources.getString(2131820595)
            Strings.DefaultErrorMessage -> resources.getString(2131820619)
            Strings.ExposedDropdownMenu -> resources.getString(2131820622)
            Strings.SliderRangeStart -> resources.getString(2131820874)
            Strings.SliderRangeEnd -> resources.getString(2131820873)
            else -> ""
        }
    }

    /**
     * Lookup the JSON token class of a character
     */
    fun lookupByteValue(char: Char): Byte {
        // Characters below '~' index the table by their char code; '~' and every character above
        // it map to 0.
        return if (char < '~') CharTokenTable.charToToken[char.code] else 0
    }

    /**
     * Copies as much of [other]'s readable bytes (at most [maxSize]) to the end of [buffer],
     * using the end gap when the write area is too small.
     */
    fun writeBufferAppend(buffer: Buffer, other: Buffer, maxSize: Int): Int {
        // size is the smaller of other's unread bytes and maxSize. Example: with 40 bytes unread
        // and maxSize 16, the function copies 16 and leaves 24 in other.
        val size = minOf(other.writePosition - other.readPosition, maxSize)
        val limit = buffer.limit
        val writePosition = buffer.writePosition
        // writeRemaining is the room left before limit, and capacity − limit is the end gap
        // reserved beyond it.
        val writeRemaining = limit - writePosition
        if (writeRemaining <= size) {
            // Example: capacity 100, limit 92 and writePosition 90 give writeRemaining 2 and an
            // end gap of 8, so at most 10 bytes fit. A size of 12 throws, and a size of 6 releases
            // the gap.
            if (buffer.capacity - limit + writeRemaining < size) {
                throw IllegalArgumentException("Can't append buffer: not enough free space at the end")
            }
            // When size equals writeRemaining, the write ends exactly at limit and the end gap is
            // kept.
            if (writePosition + size - limit > 0) {
                buffer.releaseEndGap()
            }
        }
        // Bytes are copied from other's read position to buffer's write position before either
        // cursor moves. discardExact and commitWritten then advance both cursors by the same
        // count.
        other.memory.copyTo(buffer.memory, other.readPosition, size, writePosition)
        other.discardExact(size)
        buffer.commitWritten(size)
        return size
    }

    /**
     * Resolves the serializer for the value's runtime class; when that subclass is not registered
     * under the base class, throwSubtypeNotRegistered throws instead of returning.
     */
    fun <T : Any> findPolymorphicSerializer(
        serializer: AbstractPolymorphicSerializer<T>,
        encoder: Encoder,
        value: T
    ): SerializationStrategy<T> =
        serializer.findPolymorphicSerializerOrNull(encoder, value)
            ?: throwSubtypeNotRegistered(value::class, serializer.baseClass)

    /**
     * The decoding counterpart looks up the class name read from the input, which is null when the
     * input named none; an unknown or null name throws through throwSubtypeNotRegistered.
     */
    fun <T : Any> findPolymorphicSerializer(
        serializer: AbstractPolymorphicSerializer<T>,
        decoder: CompositeDecoder,
        klassName: String?
    ): DeserializationStrategy<T> =
        serializer.findPolymorphicSerializerOrNull(decoder, klassName)
            ?: throwSubtypeNotRegistered(klassName, serializer.baseClass)

    /**
     * Parser for an unsigned number padded with spaces up to [spacePadding] characters.
     */
    fun <Target> spaceAndZeroPaddedUnsignedInt(
        minDigits: Int?,
        maxDigits: Int?,
        spacePadding: Int?,
        setter: AssignableField<Target, Int>,
        name: String,
        withMinus: Boolean
    ): ParserStructure<Target> {
        // Lengths include the minus sign when withMinus is set. Example: minDigits 2 with
        // withMinus gives minNumberLength 3.
        val minNumberLength = (minDigits ?: 1) + if (withMinus) 1 else 0
        // With no maxDigits, the number length has no upper bound.
        val maxNumberLength = if (maxDigits != null) {
            if (withMinus) maxDigits + 1 else maxDigits
        } else {
            Int.MAX_VALUE
        }
        val padding = spacePadding ?: 0
        // Space-padded alternatives are needed only for widths within both the maximum number
        // length and the padding width.
        val maxPaddedNumberLength = minOf(maxNumberLength, padding)
        // When no padded width lies above the minimum, one consumer accepting minNumberLength to
        // maxNumberLength characters is enough. Example: minDigits 2, maxDigits 4 and spacePadding
        // 2 give 2 ≥ 2 and return a single 2..4 consumer.
        if (minNumberLength >= maxPaddedNumberLength) {
            return numberOfRequiredLengths(withMinus, setter, name, minNumberLength, maxNumberLength)
        }
        // Starts from a number of exactly the minimum length and grows one width per round: each
        // round offers either a number of exactly that width or one space followed by the previous
        // alternatives. Example: minimum 1 and padding 3 end with a 3-digit number, one space plus
        // 2 digits, or two spaces plus 1 digit.
        var accumulated = numberOfRequiredLengths(withMinus, setter, name, minNumberLength, minNumberLength)
        var width = minNumberLength
        while (width < maxPaddedNumberLength) {
            width++
            accumulated = ParserStructure(
                emptyList(),
                listOf(
                    numberOfRequiredLengths(withMinus, setter, name, width, width),
                    listOf(
                        ParserStructure(listOf(PlainStringParserOperation(" ")), emptyList()),
                        accumulated
                    ).concat()
                )
            )
        }
        // Padding wider than any allowed number adds a fixed run of spaces in front. Example:
        // padding 5 with maxNumberLength 3 prefixes two spaces.
        if (padding > maxNumberLength) {
            accumulated = listOf(
                ParserStructure(
                    listOf(PlainStringParserOperation(" ".repeat(padding - maxNumberLength))),
                    emptyList()
                ),
                accumulated
            ).concat()
        } else if (padding != maxNumberLength) {
            // When the padding is narrower than the maximum, numbers from padding + 1 up to
            // maxNumberLength characters are offered as an unpadded alternative.
            accumulated = ParserStructure(
                emptyList(),
                listOf(numberOfRequiredLengths(withMinus, setter, name, padding + 1, maxNumberLength), accumulated)
            )
        }
        return accumulated
    }

    /**
     * Builds one parser step for a number whose total length, sign included, lies between the two
     * bounds: a literal "-" when withMinus is set, then a digit span of the remaining length.
     * check requires room for at least one digit, or it throws IllegalStateException. Example:
     * withMinus with lengths 3..5 expects "-" followed by 2 to 4 digits.
     */
    fun <Target> numberOfRequiredLengths(
        withMinus: Boolean,
        setter: AssignableField<Target, Int>,
        name: String,
        minNumberLength: Int,
        maxNumberLength: Int
    ): ParserStructure<Target> {
        val sign = if (withMinus) 1 else 0
        check(maxNumberLength >= sign + 1)
        return ParserStructure(
            buildList<ParserOperation<Target>> {
                if (withMinus) {
                    add(PlainStringParserOperation("-"))
                }
                add(
                    NumberSpanParserOperation(
                        listOf(
                            UnsignedIntConsumer(
                                minNumberLength - sign,
                                maxNumberLength - sign,
                                setter,
                                name,
                                withMinus
                            )
                        )
                    )
                )
            },
            emptyList()
        )
    }
}
