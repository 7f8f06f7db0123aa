package caltarix.ui

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent

/** An item of the flight search result list. */
interface ListItem : VMDIdentifiableContent
