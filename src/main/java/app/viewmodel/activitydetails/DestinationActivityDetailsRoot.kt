package app.viewmodel.activitydetails

/** What the activity details screen shows at its root: the content (loading or not) or the error. */
interface DestinationActivityDetailsRoot
