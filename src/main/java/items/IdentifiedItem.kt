package items

// The item with a string identifier that ConfigLambda's kind 13 reads: the tree's Identifiable.
typealias IdentifiedItem = app.notices.Identifiable
