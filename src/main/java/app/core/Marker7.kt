package app.core

/** Marks the Marker5 values that are kept as they are. */
interface Marker7
