package app.core

import java.util.ArrayList
import okhttp3.Request
import okhttp3.Response

/**
 * KeyedComparator — Compares elements by a key extracted via KeyExtractor,
 * in the reverse order of the wrapped comparator.
 */
class KeyedComparator<T>(
    @JvmField val comparator: Comparator<*>,
    @JvmField val keyExtractor: KeyExtractor<T, *>
) : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        val keyB = keyExtractor.extractKey(b)
        val keyA = keyExtractor.extractKey(a)
        @Suppress("UNCHECKED_CAST")
        return (comparator as Comparator<Any?>).compare(keyB, keyA)
    }

    companion object {

        @JvmStatic
        fun isCacheable(
            response: Response,
            request: Request
        ): Boolean {

            when (response.code()) {

                200,        // 200 OK
                203,        // 203 Non-Authoritative Information
                204,        // 204 No Content
                300,        // 300 Multiple Choices
                301,        // 301 Moved Permanently
                308,        // 308 Permanent Redirect
                404,        // 404 Not Found
                405,        // 405 Method Not Allowed
                410,        // 410 Gone
                414,        // 414 URI Too Long
                501 -> {    // 501 Not Implemented
                    // Decided by the no-store check below
                }

                302,        // 302 Found (redirect)
                307 -> {    // 307 Temporary Redirect

                    // Temporary redirects need an explicit header or freshness / visibility directive
                    if (
                        response.header("") == null &&
                        response.cacheControl().maxAgeSeconds() == -1 &&
                        !response.cacheControl().isPublic() &&
                        !response.cacheControl().isPrivate()
                    ) {
                        return false
                    }
                }

                else -> return false
            }

            return !response.cacheControl().noStore() &&
                    !request.cacheControl().noStore()
        }

        /**
         * Pairs the characters of both arrays up to the shorter length and maps each pair.
         */
        @JvmStatic
        fun <V> zip(first: CharArray, second: CharArray, transform: (Char, Char) -> V): List<V> {
            val size = Math.min(first.size, second.size)
            val list = ArrayList<V>(size)
            for (index in 0 until size) {
                list.add(transform(first[index], second[index]))
            }
            return list
        }
    }
}
