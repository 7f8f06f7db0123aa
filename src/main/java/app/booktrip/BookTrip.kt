package app.booktrip

import app.notices.LinkItem
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDLifecycleViewModel
import com.dralanor.trikot.viewmodels.declarative.viewmodel.VMDViewModel

/** The links the book-a-trip sheet lists. */
data class BookTripNavigationData(val items: List<LinkItem>)

/** The book-a-trip sheet. */
interface BookTripViewModel : VMDViewModel

/** The More tab's screen. */
interface ComposeOwner : VMDLifecycleViewModel
