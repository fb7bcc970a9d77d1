package app.core

/** The empty context: the same thing as [IdentityTransform]. */
typealias EmptyContext = IdentityTransform
