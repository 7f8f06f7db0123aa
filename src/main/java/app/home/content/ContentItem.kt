package app.home.content

import com.dralanor.trikot.viewmodels.declarative.content.VMDIdentifiableContent

/** One block of the home screen's list, keyed by its identifier. */
interface ContentItem : VMDIdentifiableContent
