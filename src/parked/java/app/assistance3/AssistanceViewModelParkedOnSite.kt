// The first commit's on-site branch of AssistanceViewModel's init, parked: RepresentativesOnSiteViewModel waits for
// app/trip2/ScheduleContent (parked; its buildContent takes other arguments), OfficeCardCollection (nowhere),
// app/content/ButtonBinding and CloseScheduleAction (parked), app.passport.ActionHandler kind 26 (parked), and the
// trip's representatives (BookingQuery's Representative) are no app.model.Document.
        // The emptiness check short-circuits, so hasFutureSchedule never runs on an empty list.
        val hasSchedule =
            assistance.items.isNotEmpty() && assistance.items.hasFutureSchedule(dateTimeProvider.now().timestamp)
        // Null means no on-site section, and consumers must handle that case.
        onSiteViewModel = if (hasSchedule) {
            RepresentativesOnSiteViewModel(
                assistance.items, i18n, formatter, dateTimeProvider, mainNavigationDelegate,
                coroutineScope,
                CloseScheduleAction(
                    trip, 1
                ),
                ActionHandler(
                    scrollToIdentifier,
                    26, this
                )
            )
        } else {
            null
        }
