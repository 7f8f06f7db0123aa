package app.trip3

import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.content.mainRoutes
import com.dralanor.trikot.viewmodels.declarative.compose.VMDNavigationView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import viewmodel.EventfulViewModel
import androidx.compose.material.Text
import caltarix.search.ErrorContent
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.certificate.DefaultTimelineTile
import app.certificate.ExcursionsTimelineTile
import app.content.BaseCardViewModel
import app.content.CommonViewModel
import app.content.DetailViewModel
import app.content.ImageCardViewModel
import app.content.InfoCardViewModel
import app.content.LoyaltyViewModel
import app.content.OfferViewModel
import app.content.PromoViewModel
import app.flight2.FlightSummaryContainerViewModel
import app.home.tiles.TripDetails
import app.home.tiles.TripDetailsPageViewModel
import app.timeline.FlightStatusTileViewModel
import app.timeline.ManageBookingViewModel
import app.timeline.MealTileViewModel
import app.timeline.WebsiteLinkViewModel
import app.timeline.WebCheckinTile
import app.timeline.OptionFlexButtonViewModel
import app.timeline.TimelineExploreTileViewModel
import app.timeline.ExploreDestinationTile
import app.typography.AppColors
import app.typography.FontWeight
import app.typography.TextStyleKey
import app.typography.textStyle
import com.dralanor.trikot.viewmodels.declarative.components.VMDButtonViewModel
import com.dralanor.trikot.viewmodels.declarative.compose.extensions.observeAsState
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextContent
import com.dralanor.trikot.viewmodels.declarative.content.VMDTextImagePairContent
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.LocalImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDButton
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDImage
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDLifecycleView
import com.dralanor.trikot.viewmodels.declarative.compose.viewmodel.VMDText

/** The trip's tabs, one a phase of the trip; the selected one is emphasized, a tap selects one. */
@Composable
internal fun TripTabs(viewModel: TripDetailsViewModel2) {
    val tabs by viewModel.observeAsState()
    val textColor = AppColors.textPrimary(MaterialTheme.colors)
    Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
        tabs.tabButtons.forEachIndexed { index, button ->
            val selected = index == tabs.selectedTabPosition
            VMDText(
                button.title,
                Modifier.clickable { button.secondaryResetBlock() }.padding(8.dp),
                style = if (selected) textStyle(TextStyleKey.CAPTION1_EMPHASIZED, textColor, FontWeight.W510)
                else textStyle(TextStyleKey.FOOTNOTE, textColor),
            )
        }
    }
}

/** A trip's details: the trip's picture, destination, dates and booking number, how fresh they are, the selected tab's boarding-pass button, its tabs, and the close and share buttons. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TripDetailsScreen(viewModel: TripDetails) {
    val tripDetails by viewModel.observeAsState()
    // The header image reaches under the status bar, whose icons turn light over it (app/consent/DismissCoroutine).
    androidx.compose.runtime.LaunchedEffect(Unit, app.consent.DismissCoroutine(app.ui.statusbar.rememberSystemBarsController()))
    VMDLifecycleView(viewModel as com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDLifecycleViewModel) {
        // Routes that the trip's tiles open (boarding passes, baggage dimensions, ...) are set on this view model's own
        // navigation and drawn over the trip, as the boarding-pass list draws its own.
        val navController = rememberNavController()
        VMDNavigationView(viewModel as TripDetailsViewModel, navController) {
            NavHost(navController, "TripDetailsContent") {
                composable("TripDetailsContent") {
                    val header = tripDetails.header
                    val textColor = AppColors.textPrimary(MaterialTheme.colors)
                    // Pulling the trip down refreshes it (handleEvent); the indicator shows until its callback, or while the trip reloads.
                    val pulling = remember { mutableStateOf(false) }
                    val refreshing = pulling.value || tripDetails.pullIndicator
                    val pullState = rememberPullRefreshState(refreshing, { app.passport.ActionHandler(pulling, 13, viewModel)() })
                    Box(Modifier.fillMaxSize().background(AppColors.surface(MaterialTheme.colors)).pullRefresh(pullState)) {
                        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.CenterHorizontally) {
                            VMDImage(header.header.icon, Modifier.fillMaxWidth().height(220.dp), contentScale = ContentScale.Crop)
                            VMDText(header.header.title, Modifier.padding(top = 16.dp), style = textStyle(TextStyleKey.TITLE2, textColor, FontWeight.W510))
                            VMDText(header.header.subtitle, Modifier.padding(top = 4.dp), style = textStyle(TextStyleKey.BODY, textColor))
                            VMDText(header.header.description, Modifier.padding(top = 4.dp), style = textStyle(TextStyleKey.FOOTNOTE, textColor))
                            VMDText(header.titleText, Modifier.padding(top = 16.dp), style = textStyle(TextStyleKey.CAPTION1_EMPHASIZED, textColor))
                            VMDText(header.refreshInfoText, style = textStyle(TextStyleKey.FOOTNOTE, textColor))
                            // While the trip loads, a progress indicator; when it can't be had, the error's message and its retry.
                            tripDetails.loading?.let { CircularProgressIndicator(Modifier.padding(top = 16.dp)) }
                            tripDetails.error?.let { ErrorContent(it) }
                            // The selected tab's boarding-pass button, when its timeline has boarding passes.
                            tripDetails.boardingPassButton?.let { button -> VMDButton(Modifier.padding(top = 16.dp), button) { Text(it.text) } }
                            TripTabs((viewModel as TripDetailsViewModel).tabs)
                            val tabs by viewModel.tabs.observeAsState()
                            tabs.shownViewModel?.let { TripDetailsPage(it) }
                        }
                        VMDButton(Modifier.align(Alignment.TopEnd).padding(16.dp).size(32.dp), tripDetails.closeButton) { content ->
                            LocalImage(content.image)
                        }
                        // The share button (opens S1 CyneTia over the trip).
                        VMDButton(Modifier.align(Alignment.TopStart).padding(16.dp).size(32.dp), (viewModel as TripDetailsViewModel).shareButton) { LocalImage(it.image) }
                        PullRefreshIndicator(refreshing, pullState, Modifier.align(Alignment.TopCenter))
                        // The snackbar card (the notification warning), over the top of the trip.
                        app.ui.button.BannerContainer((tripDetails as TripDetailsViewModel).cardState, Modifier.align(Alignment.TopCenter).padding(16.dp))
                    }
                }
                mainRoutes(viewModel as TripDetailsViewModel)
            }
        }
    }
}

/** The selected tab's page: its timeline tiles, one under the other. */
@Composable
internal fun TripDetailsPage(page: TripDetailsPageViewModel) {
    val state by page.observeAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        state.tiles.forEach { TimelineTileContent(it) }
    }
}

/**
 * A tile by its kind: the first commit's tile composables where the build has them (excursions, image cards), else
 * (no readable first-commit composable: theirs are decompiled in the parked app/certificate/DispatchingContent.java)
 * its texts and buttons.
 */
@Suppress("UNCHECKED_CAST") // the base and loyalty tiles' buttons are text buttons
@Composable
private fun TimelineTileContent(tile: CommonViewModel) {
    val textColor = AppColors.textPrimary(MaterialTheme.colors)
    when (tile) {
        is DetailViewModel -> ExcursionsTimelineTile(tile)
        is ImageCardViewModel -> DefaultTimelineTile(tile)
        // The check-in tile (status, start/modify button) and the delay certificate (airports, download/open button).
        is WebCheckinTile -> app.certificate.WebCheckinTimelineTile(tile)
        is app.timeline.PrivoRaTile -> app.certificate.PrivoRaTimelineTile(tile)
        // The e-documents tile: its text and its download/open button.
        is app.timeline.EdocTileViewModel -> Column(Modifier.fillMaxWidth().background(AppColors.surface(MaterialTheme.colors)).padding(16.dp)) {
            VMDText(tile.getText(), style = textStyle(TextStyleKey.BODY, textColor))
            app.ui.button.VMDButtonsComponent(tile.getButton(), Modifier.padding(top = 8.dp).fillMaxWidth().height(48.dp))
        }
        // The hotel checkout: the first commit's header (icon, title, check-out time, its details).
        is app.timeline.CheckoutTileViewModel -> app.compose.util.HotelCheckoutHeader(tile)
        is BaseCardViewModel -> Column(Modifier.fillMaxWidth().background(AppColors.surface(MaterialTheme.colors)).padding(16.dp)) {
            tile.title?.let { VMDText(it, style = textStyle(TextStyleKey.CAPTION1_EMPHASIZED, textColor, FontWeight.W510)) }
            tile.subtitle?.let { VMDText(it, style = textStyle(TextStyleKey.BODY, textColor)) }
            tile.description?.let { VMDText(it, style = textStyle(TextStyleKey.FOOTNOTE, textColor)) }
            (tile as? InfoCardViewModel)?.detailText?.let { VMDText(it, style = textStyle(TextStyleKey.FOOTNOTE, textColor)) }
            (tile.primaryAction as VMDButtonViewModel<VMDTextContent>?)?.let { button -> VMDButton(Modifier.padding(top = 8.dp), button) { Text(it.text) } }
            // The kids club tile's link button.
            (tile as? app.timeline.ButtonTileViewModel)?.linkButton?.let { button -> VMDButton(Modifier.padding(top = 8.dp), button) { Text(it.text) } }
        }
        is PromoViewModel -> Column(Modifier.fillMaxWidth().padding(16.dp)) {
            VMDText(tile.title, style = textStyle(TextStyleKey.CAPTION1_EMPHASIZED, textColor, FontWeight.W510))
            VMDText(tile.description, style = textStyle(TextStyleKey.FOOTNOTE, textColor))
            // The welcome sessions tile's show-sessions button (opens their schedule).
            (tile.actionButton as VMDButtonViewModel<VMDTextImagePairContent>?)?.let { button -> VMDButton(Modifier.padding(top = 8.dp), button) { Text(it.text) } }
        }
        // A flight's status: the reason of each delayed, cancelled or proposed leg.
        is FlightStatusTileViewModel -> Column(Modifier.fillMaxWidth().padding(16.dp)) {
            tile.flightStatus.list.elements.filterIsInstance<FlightSummaryContainerViewModel>().forEach { container ->
                container.summary.summaryList.elements.forEach { reason ->
                    Text(reason.title, style = textStyle(TextStyleKey.CAPTION1_EMPHASIZED, textColor, FontWeight.W510))
                    Text(reason.reason, style = textStyle(TextStyleKey.FOOTNOTE, textColor))
                }
            }
        }
        // An icon row (the transfer): the first commit's transfer tile (its alert, title, date, subtitle, schedule hint and know-more button).
        is app.content.IconRowViewModel -> app.alerts.OtTemplateUtils.renderTransferTile(tile)
        // The tiles whose content is one button: manage booking, the flight's meal, baggage information and dimensions.
        is ManageBookingViewModel -> VMDButton(Modifier.fillMaxWidth().padding(16.dp), tile.manageButton) { Text(it.text) }
        is MealTileViewModel -> VMDButton(Modifier.fillMaxWidth().padding(16.dp), tile.button, content = app.certificate.SecondOptionButtonContent(tile))
        is LoyaltyViewModel -> VMDButton(Modifier.fillMaxWidth().padding(16.dp), tile.button as VMDButtonViewModel<VMDTextContent>) { Text(it.text) }
        is OfferViewModel -> VMDButton(Modifier.fillMaxWidth().padding(16.dp), tile.button as VMDButtonViewModel<VMDTextImagePairContent>) { Text(it.text) }
        is ExploreDestinationTile -> app.certificate.ImageAndTextContent(tile.observeAsState())
        is TimelineExploreTileViewModel -> Column(Modifier.fillMaxWidth().padding(16.dp)) {
            VMDText(tile.titleText, style = textStyle(TextStyleKey.CAPTION1_EMPHASIZED, textColor, FontWeight.W510))
            VMDText(tile.subtitleText, style = textStyle(TextStyleKey.FOOTNOTE, textColor))
            VMDButton(Modifier.padding(top = 8.dp), tile.exploreButton) { Text(it.text) }
        }
        // The flex option's button: the first commit's call-to-action button (OtTemplateUtils.renderCtaButton).
        is OptionFlexButtonViewModel -> app.alerts.OtTemplateUtils.renderCtaButton(tile)
        is app.content.ListSectionViewModel -> TravelersTile(tile)
        is WebsiteLinkViewModel -> Text(tile.title, Modifier.clickable { tile.actionLambda() }.padding(16.dp), style = textStyle(TextStyleKey.BODY, textColor))
        is app.content.ProductTileViewModel -> app.timeline.HotelTimelineTile(tile)
        is app.content.OptionPlusViewModel -> OptionPlusTile(tile)
        // The page's top row (its countdown and top tiles) and the rest's group (its first two tiles).
        is app.assistance.TripDetailsTabs -> Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(12.dp)) {
            tile.observeAsState().value.tiles.forEach { Box(Modifier.weight(1f)) { TimelineTileContent(it) } }
        }
        is app.timeline.CountdownTile -> app.certificate.CountdownTile(tile)
        is app.timeline.TileGroupViewModel -> tile.previewTiles.forEach { TimelineTileContent(it) }
        else -> Unit
    }
}
