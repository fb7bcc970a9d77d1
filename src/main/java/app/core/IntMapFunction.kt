package app.core

/**
 * A function which maps an element, read as an int, through [mapping].
 */
class IntMapFunction(@JvmField val mapping: IntMapping) : FunctionBase(1), KeyExtractor {

    override fun extractKey(elem: Any?): Any? {
        return mapping.mapInt((elem as Number).toInt())
    }
}
