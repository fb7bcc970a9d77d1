/*
 * Holds a byte array and returns a new iterator over it on each get3 call.
 */
package app.core

public class ByteArrayWrapper(@JvmField public val bytes: ByteArray) : Cell2(0), ValueSupplier2<Any?> {

    override fun get3(): Any? {
        return bytes.iterator()
    }
}
