package app.core

/**
 * Formateador de entradas de Map con la forma clave=valor
 */
class MapEntryFormatter(
    @JvmField val formatter: ValueFormatter
) : LambdaBase(1), KeyExtractor<Any, Any> {
    
    override fun extractKey(objects: Any): Any {
        val entry = objects as Map.Entry<*, *>
        return "${ValueFormatter.format(formatter, entry.key)}=${ValueFormatter.format(formatter, entry.value)}"
    }
}
