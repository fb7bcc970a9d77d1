package app.core

object RangeFactory {
    @JvmStatic
    fun defaultRange(): Version = Version(1, 7, 10)

}
