package app.core

class StringifyFunction(@JvmField val holder: Holder) : FunctionBase(1), KeyExtractor {
    override fun extractKey(elem: Any?): CharSequence {
        return if (elem === holder) "" else elem.toString()
    }
}
