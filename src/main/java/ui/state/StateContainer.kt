package ui.state

// Written: the first commit's StateHolder implements it; no first-commit line calls a member of it.
interface StateContainer
