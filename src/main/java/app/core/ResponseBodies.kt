/*
 * Builds an OkHttp ResponseBody from a content type, a length and a source, pairs the bytes of two
 * arrays by index, and supplies an empty array. All three go through one private dispatch that
 * branches on the selector's remainder modulo a value mixed from RandomSeeds.nextInt3().
 */
package app.core

import java.util.ArrayList
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource

@JvmName("create")
fun asResponseBody(contentType2: MediaType?, contentLength2: Long, source2: BufferedSource?): ResponseBody {
    return (dispatch(26378, contentType2, contentLength2, source2) as ResponseBody)
}

fun zip(bs: ByteArray, bs1: ByteArray): List<*> {
    return (dispatch(158259, bs, bs1) as List<*>)
}

private fun dispatch(p1: Int, vararg p2: Any?): Any? = when (p1 % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
    2 -> {
        val mediaType = p2[0] as MediaType?
        val longValue = p2[1] as Long
        val bodySource = p2[2] as BufferedSource?
        if (bodySource == null) {
            throw NullPointerException(MessageDecoder.decode("", (RandomSeeds.nextInt3() xor 0x59e6).toShort(), (RandomSeeds.nextInt3() xor 0x5ef8).toShort()))
        }
        // The anonymous body returns the captured source, length and type unchanged on every call;
        // the length is passed through as given, not measured from the source.
        object : ResponseBody() {
            override fun source(): BufferedSource {
                return bodySource
            }

            override fun contentLength(): Long {
                return longValue
            }

            override fun contentType(): MediaType? {
                return mediaType
            }
        }
    }
    1 -> {
        ReduceSingleObserver.decodeText("", (RandomSeeds.nextInt() xor 23031).toShort())
        RuntimeGuard.check()
        // After the text decode and RuntimeGuard.check() calls, this returns a zero-length array;
        // its element type comes only from the caller's unchecked cast.
        arrayOfNulls<Any>(0)
    }
    3 -> {
        val bs = p2[0] as ByteArray
        val bs1 = p2[1] as ByteArray
        MessageTask.checkNotNull(bs, StringComparator.decodeString("", (SeedStore.classSeed() xor 0xffffd966.toInt()).toShort(), (SeedStore.classSeed() xor 0xffffaed3.toInt()).toShort()))
        MessageTask.checkNotNull(bs1, UuidTypeHandler.decodeString("", (SeedGenerator.getSeed() xor 0x192b).toShort(), (SeedGenerator.getSeed() xor 0x16b8).toShort()))
        // pairs up bytes at the same index, up to the shorter array's length
        val min = Math.min(bs.size, bs1.size)
        // Arrays of 3 and 5 bytes give 3 pairs, and an empty array on either side gives an empty
        // list.
        val list = ArrayList<Any>(min)
        var index = 0
        while (index < min) {
            list.add(ValuePair(bs[index], bs1[index]))
            index++
        }
        list
    }
    else -> null
}

@JvmField
var response_bufferSize: Int = 4 * 1024

@JvmName("emptyArray")
fun <T> emptyArray(): Array<T> {
    return (dispatch(164851) as Array<T>)
}
