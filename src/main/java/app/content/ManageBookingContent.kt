package app.content

/** A "manage my booking" call to action in a trip's timeline (app.timeline.ManageBookingViewModel). */
interface ManageBookingContent : CommonViewModel
