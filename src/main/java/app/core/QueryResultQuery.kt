package app.core

/** Shared [Query2] instance for [QueryResult]. */
object QueryResultQuery : Query2<Node2>
