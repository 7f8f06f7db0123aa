package app.model

/** The ValidationErrors fragment of a mutation's error union: the payload error that carries validation codes. */
interface ValidationErrors
