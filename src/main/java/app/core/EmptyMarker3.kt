package app.core

open class EmptyMarker3
