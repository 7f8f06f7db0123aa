package app.navigation2

// The block a HandlerContext posts on its handler (DispatchingLambda kind 0 removes it).
typealias ExcursionAdapter2 = Runnable
