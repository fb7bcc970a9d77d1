package app.core

class EmptyHolder20
