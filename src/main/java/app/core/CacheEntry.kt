/*
 * Presents one slot of a LinkedMap as a mutable map entry, and also joins byte arrays. Each public
 * member forwards an operation id to a private dispatcher, and the dispatcher picks the case by
 * reducing that id against a value from RandomSeeds. Reads go straight to the map's key and value
 * arrays at the fixed index, so the entry always reflects the map's current contents rather than a
 * copy. Writes go through the map's own arrays as well.
 */
package app.core

import java.util.Arrays

class CacheEntry<K, V>(@JvmField val map: LinkedMap<K, V>, @JvmField val index: Int) : MutableMap.MutableEntry<K, V>, EntryMarker {
    override fun setValue(newValue: V): V { return dispatchInstance(241842, newValue) as V }
    override fun equals(other: Any?): Boolean { return dispatchInstance(244814, other) as Boolean }
    override fun toString(): String { return dispatchInstance(222318) as String }
    override fun hashCode(): Int { return dispatchInstance(246732) as Int }
    override val key: K get() { return dispatchInstance(370875) as K }
    override val value: V get() { return dispatchInstance(167342) as V }

    /** Routes an operation id to the matching entry operation. */
    private fun dispatchInstance(id: Int, vararg args: Any?): Any? {
        var o: Any?
        when (id % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
            // Equality follows the Map.Entry contract: any entry, from any map type, whose key and
            // value are both equal matches.
            836 -> {
                val other: Any? = args[0]
                o = other is Map.Entry<*, *> && other.key == key && other.value == value
            }
            1611 -> {
                o = map.keysArray[index]
            }
            2492 -> {
                o = map.valuesArray!![index]
            }
            // Key hash xor value hash, with null counting as 0, as Map.Entry requires so that
            // equal entries hash alike.
            2754 -> {
                val entryKey = key
                val entryValue = value
                o = (entryKey?.hashCode() ?: 0) xor (entryValue?.hashCode() ?: 0)
            }
            // Bumps the map's modification count before writing, then stores newValue in the slot
            // of the array returned by extractArray and returns the value it replaced.
            4458 -> {
                val newValue: Any? = args[0]
                map.bumpModCount()
                val values: Array<Any?> = map.extractArray()
                val oldValue: Any? = values[index]
                values[index] = newValue
                o = oldValue
            }
            4716 -> {
                o = StringBuilder().append(key).append("").append(value).toString()
            }
            else -> return null
        }
        return o
    }

    /**
     * Lets other code run an entry operation by id; an id that matches no case yields null.
     */
    fun invokeDispatch(id: Int, vararg args: Any?): Any? { return dispatchInstance(id, *args) }

    companion object {
        @JvmStatic
        fun concat(first: ByteArray, second: ByteArray): ByteArray { return dispatchStatic(461582, first, second) as ByteArray }

        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            when (id % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
                2 -> {
                    val first: ByteArray = args[0]!! as ByteArray
                    val second: ByteArray = args[1]!! as ByteArray
                    val length = first.size
                    val length1 = second.size
                    // copyOf pads first to the combined length, then second is copied in after it;
                    // sizes 3 and 2 give a 5-byte array with second at offsets 3 and 4.
                    val result: ByteArray = Arrays.copyOf(first, length + length1)
                    System.arraycopy(second, 0, result, length, length1)
                    return result
                }
                else -> return null
            }
        }
    }
}
