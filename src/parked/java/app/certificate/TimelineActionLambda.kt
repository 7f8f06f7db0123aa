/*
 * Maps timeline destinations to the composable that renders each screen. Every lambda takes the
 * destination. Three ignore it and build their tile from a fixed model, openSite reads its
 * arguments, and the two flex-option lambdas differ only in the flag passed to flexOption.
 */
package app.certificate

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.documents.DocumentsTile
import app.navigation.NavigationAction
import app.navigation.TimelineDestination
import app.priority.PriorityTimelineTile
import app.timeline.ClassClubTile
import app.timeline.DocumentsTileViewModel
import app.timeline.KidsClubDetailTile
import app.timeline.OpenSiteTile

internal object TimelineActionLambda {
    /**
     * Builds a new OpenSiteTile on each composition without remember. It uses the destination's
     * arguments, a fixed site address, NavigationAction(1) and the scope from
     * TimelineDestination.coroutineScope().
     */
    val openSite: @Composable (TimelineDestination) -> Unit = {
        OpenSiteTileContent(
            OpenSiteTile(it.arguments, "https://www.carrier.example", NavigationAction(1), TimelineDestination.coroutineScope())
        )
    }

    val flexOptions: @Composable (TimelineDestination) -> Unit = {
        showFlexOptionDetails(it.flexOption(false))
    }

    val flexOptionsExpanded: @Composable (TimelineDestination) -> Unit = {
        showFlexOptionDetails(it.flexOption(true))
    }

    val documents: @Composable (TimelineDestination) -> Unit = {
        DocumentsTile(DocumentsTileViewModel())
    }

    val kidsClub: @Composable (TimelineDestination) -> Unit = {
        PriorityTimelineTile(KidsClubDetailTile)
    }

    /**
     * Puts the club tile in a vertically scrolling column, and rememberScrollState keeps the
     * scroll position across recompositions.
     */
    val classClub: @Composable (TimelineDestination) -> Unit = {
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            ClubTimelineTile(ClassClubTile)
        }
    }
}
