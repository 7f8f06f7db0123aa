package app.alerts

// Parked out of DeepLinkRouter.kt: the links that open a trip's timeline event wait for the trip tiles.
    private fun openTimelineEvent(tripId: String, type: String, eventId: String) {
        when (type) {
            "welcome_session" -> openScreen(tripId, ViewVeltaRen(eventId))
            "gourmet_preorder_meal" -> openScreen(tripId, PreorderGourmetMeal(eventId))
            "hotel_transfer" -> openScreen(tripId, ViewHotelTransferFlight(eventId))
            "upsell" -> openScreen(tripId, ViewUpsell(eventId))
            "hotel_checkout" -> openScreen(tripId, ViewHotelCheckout(eventId))
            "airport_transfer" -> openScreen(tripId, ViewAirportTransferFlight(eventId))
            "delay_certificate" -> openScreen(tripId, PrivoRa(eventId))
        }
    }

    private fun openScreen(tripId: String, tabInfo: TabInfo) {
        val scope = CoroutineScopeProvider.provideMainWithSuperviserJob()
        val data = NavigationData(tripId, null, tabInfo)
        eventChannel.tryEmit(
            TripDetailsRoute(
                data = viewModelFactory.create(
                    data = data,
                    viewModelContext = scope,
                    backNavigationModel = ActionCallback {
                    }
                ),
                backNavigationModel = AssistanceAction {
                    scope.cancel()
                }
            )
        )
    }

