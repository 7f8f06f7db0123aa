package notificationcenter

import app.i18n.I18n

/** The centre's view model, as its actions and tasks name it. */
typealias NotificationCenterViewModel = NotificationsCenterViewModelImpl

/** The centre's translations, as its actions name them. */
val NotificationsCenterViewModelImpl.i18n: I18n get() = i18N

