/*
 * Holds a serializable array of Container ops, which reduce folds left to right with merge,
 * starting from IdentityTransform.
 */
package app.core

import java.io.Serializable

class TransformChain(val ops: Array<Container>) : Serializable {
    private fun reduce(): Any {
        var acc: Container = app.core.IdentityTransform
        for (op in ops) acc = acc.merge(op)
        return acc
    }
    companion object { const val SERIAL_VERSION_ID = 0L
    }
}
