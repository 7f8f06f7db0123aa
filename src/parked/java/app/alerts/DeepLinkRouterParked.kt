package app.alerts

// Parked out of DeepLinkRouter.kt: the links that open a trip's timeline event and a shared trip wait for the trip
// tiles and the shared-trip loader.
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


    private fun cyneTia(deepLink: URLBuilder) {
        val tripId = deepLink.parameters.get("trip_id")
        if (tripId != null) {
            coroutineFactory.viewModelContext().launch {
                loadSharedTrip(
                    tripId = tripId
                )
            }
        }
    }
