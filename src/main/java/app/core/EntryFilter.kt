package app.core

class EntryFilter(@JvmField val combiner: Combiner<Any?, Any?, Any>) : ArityLambda(1), KeyExtractor<Any, Any> {
    override fun extractKey(o: Any): Any {
        val pair = o as ValuePair<*, *>
        return combiner.combine(pair.first, pair.second)
    }
}
