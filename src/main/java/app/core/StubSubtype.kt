package app.core

open class StubSubtype : StubBase()
