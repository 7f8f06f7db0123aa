/*
 * Renders a mixed list of chat card content into whatever layout the caller provides, choosing the
 * look of each element by its type. Day titles become small heading chips, representative lists
 * become one rounded card of divided entries, and on-call sections become a centered card that can
 * be tapped. renderContentList walks the list in order and passes each representative entry to
 * renderItemCard, which stacks hours, a location row and a name-and-icon row. The caller loop
 * decides the gaps and dividers between blocks, comparing elements by equality with the last one
 * to drop trailing ones. Colors come from MaterialTheme.colors through AppColors.
 */
package app.chat.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.assistance2.IdentifiableContent
import app.assistance2.OnCallSection
import app.assistance2.RepresentativeListContent
import app.assistance2.RepresentativeListContent.RepresentativeInfo
import app.assistance2.TitleSection
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.draw.clip
import app.typography.AppColors
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.TextStyles
import app.ui.button.NameIconRow
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage

@Composable
fun renderContentList(representativeContentList: List<IdentifiableContent>) {
    // The iterator emits elements in list order, and an empty list emits nothing at all.
    val listIterator = representativeContentList.iterator()
    while (listIterator.hasNext()) {
        val e = listIterator.next()
        // There is no else branch, so any IdentifiableContent other than these three types is
        // skipped with no output and no spacing.
        when (e) {
            is TitleSection -> {
                // Clip comes before background so the chip color has rounded corners. Padding
                // comes last, so it sits inside the colored area and widens the chip by 8dp on
                // each side only.
                Text(
                    e.day,
                    Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .background(AppColors.chipBackground(MaterialTheme.colors))
                        .semantics { heading() }
                        .padding(horizontal = 8.dp),
                    style = TextStyles.textStyle(
                        TextStyleKey.TEXT_XS,
                        AppColors.secondaryText(MaterialTheme.colors)
                    )
                )
                Spacer(Modifier.height(8.dp))
            }

            is RepresentativeListContent -> {
                // All entries share one card. Marking it a traversal group keeps accessibility
                // focus moving through the entries before it leaves the card.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(19.dp))
                        .background(AppColors.cardBackground(MaterialTheme.colors))
                        .semantics { isTraversalGroup = true }
                ) {
                    // The check below compares by equality, so an earlier entry equal to the last
                    // one also gets no divider. An empty representativeList runs no iterations, so
                    // last() is never called on it.
                    for (info in e.representativeList) {
                        renderItemCard(info)
                        // Separator between entries, none after the last one
                        if (info != e.representativeList.last()) {
                            androidx.compose.material.Divider(
                                Modifier.fillMaxWidth(),
                                AppColors.divider(MaterialTheme.colors),
                                1.dp
                            )
                        }
                    }
                }
                // A representative card gets 24dp below it unless it equals the last element of
                // the whole content list. For example, in [title, list] the list gets no trailing
                // spacer, while in [list, onCall] it does.
                if (e != representativeContentList.last()) {
                    Spacer(Modifier.height(24.dp))
                }
            }

            is OnCallSection -> {
                val colorScheme = MaterialTheme.colors
                // The card reacts to taps only when tapAction is non-null. Padding is applied
                // after clip, background and clickable, so the 12dp inset lies inside the colored,
                // tappable area.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(24.dp))
                        .background(AppColors.cardBackground(colorScheme))
                        .clickable(enabled = e.tapAction != null) { e.tapAction?.invoke() }
                        .padding(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    LocalImage(
                        e.icon,
                        Modifier.size(32.dp).clip(CircleShape)
                    )
                    Spacer(Modifier.height(12.dp))
                    Text(
                        e.title,
                        style = TextStyles.textStyle(
                            TextStyleKey.TEXT_MD,
                            AppColors.primaryText(colorScheme),
                            FontWeight.W510
                        )
                    )
                    Spacer(Modifier.height(4.dp))
                    Text(
                        e.description,
                        textAlign = TextAlign.Center,
                        style = TextStyles.textStyle(
                            TextStyleKey.TEXT_XS,
                            AppColors.secondaryText(colorScheme)
                        )
                    )
                }
                // Unlike the representative card, an on-call section always gets its 24dp gap,
                // even when it is the last element.
                Spacer(Modifier.height(24.dp))
            }
        }
    }
}


@Composable
fun renderItemCard(itemInfo: RepresentativeInfo) {
    Box {
        // The traversal group keeps each entry's hours, location and name row read together. The
        // 12dp padding applies on all sides.
        Column(
            Modifier
                .semantics { isTraversalGroup = true }
                .padding(12.dp)
        ) {
            val colorScheme = MaterialTheme.colors
            Text(
                itemInfo.hours,
                style = TextStyles.textStyle(
                    TextStyleKey.TEXT_XL,
                    AppColors.primaryText(colorScheme)
                )
            )
            Spacer(Modifier.height(2.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon is tinted with the theme's icon color and centered vertically beside
                // the location text, with no gap between them.
                LocalImage(
                    itemInfo.locationIcon,
                    Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(AppColors.iconTint(colorScheme))
                )
                Text(
                    itemInfo.locationText,
                    style = TextStyles.textStyle(
                        TextStyleKey.TEXT_SM,
                        AppColors.primaryText(colorScheme)
                    )
                )
            }
            Spacer(Modifier.height(12.dp))
            // The name and icon row is driven entirely by the view model carried on this entry.
            NameIconRow(nameIconViewModel = itemInfo.nameIcon)
        }
    }
}
