package app.core

/** The context of a continuation: the same thing as [Container]. */
typealias Context = Container
