package app.util.collections

/** A list of schedules handed to a screen (java.util.List in ViewModelFactory). */
typealias ObservableList = List<Any?>
