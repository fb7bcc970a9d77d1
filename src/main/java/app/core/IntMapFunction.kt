package app.core

/**
 * A function which maps an element, read as an int, through [mapping].
 */
class IntMapFunction(@JvmField val mapping: IntMapping) : FunctionBase<Any?>(1), KeyExtractor<Any?, Any?> {

    override fun extractKey(elem: Any?): Any? {
        return mapping.mapInt((elem as Number).toInt())
    }
}
