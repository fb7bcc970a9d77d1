package app.core

interface ElementIterable<T> {
    operator fun iterator(): Iterator<T>
}
