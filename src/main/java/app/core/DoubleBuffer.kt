package app.core

class DoubleBuffer(size: Int) : FixedList<DoubleArray>(size){
    @JvmField val values: DoubleArray = DoubleArray(size)

    fun add(value: Double) {
        values[count++] = value
    }

    val doubleArray: DoubleArray get() = merge(values, DoubleArray(size()))

    public override fun measure(array: DoubleArray): Int = array.size

}
