/*
 * Resolves marker types through SPHelper and builds name strings from reflective Types; two
 * functions have empty bodies.
 */
package app.core

import java.lang.reflect.Type

object TypeNames {
    // Intentionally does nothing.
    fun process(holder: Holder5) {
    }

    // Intentionally does nothing.
    fun prepareMarker(marker: Marker11) {
    }

    // Bit 1 of mask forces the flag to false.
    @JvmStatic
    fun resolveType(marker: Marker11, flag: Boolean, mask: Int, extra: Any?): Type {
        var resolved = flag
        if ((mask and 1) != 0) {
            resolved = false
        }
        // A non-Type result from SPHelper throws ClassCastException.
        return SPHelper.resolveType(marker, resolved) as Type
    }

    fun toResult(type: Type): String {
        return typeName(type as Type)
    }

    /**
     * Non-Class types fall back to toString().
     */
    private fun typeName(type: Type): String = when (type) {
        is Class<*> -> if (type.isArray) {
            // Walks component types from the array class to its innermost element class, which
            // last() returns.
            val types = generateSequence(type, Class<*>::getComponentType)
            types.last().name + "".repeat(types.count())
        } else {
            type.name
        }

        else -> type.toString()
    }
}
