package app.core

interface KeyExtractor<in T, out K> : FunctionBase<K> {
    fun extractKey(item: T): K
}
