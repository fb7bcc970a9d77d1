package app.core

/** The context in which entries are formatted. */
interface FormatContext
