package ui.state

// Written: the first commit's StateHolder starts its Compose state as StateEntry(index); nothing in the first commit holds it.
class StateEntry(val index: Int)
