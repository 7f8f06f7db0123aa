package notificationcenter

import app.i18n.I18n

/** The centre's view model, as its actions and tasks name it. */
typealias NotificationCenterViewModel = NotificationsCenterViewModel2

/** The centre's translations, as its actions name them. */
val NotificationsCenterViewModel2.i18n: I18n get() = i18N

