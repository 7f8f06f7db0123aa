package app.util.collections

/** The on-site card's schedule items (ScheduleContent.buildContent's titles, representative lists, on-call sections). */
typealias OfficeCardCollection = List<Any>
