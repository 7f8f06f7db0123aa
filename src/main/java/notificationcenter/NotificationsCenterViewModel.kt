package notificationcenter

import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The notifications centre. */
interface NotificationsCenterViewModel : VMDViewModel
