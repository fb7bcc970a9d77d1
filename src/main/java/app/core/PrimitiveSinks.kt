/*
 * Companion functions each take one Int, Float, Long or Double and discard it; since they are
 * inline with empty bodies, a call leaves only the argument's evaluation in the caller.
 */
package app.core

open class PrimitiveSinks : ResourceIds10() {
    companion object {
        inline fun consumeInt(value: Int) {}
        
        inline fun consumeFloat(value: Float) {}
        
        inline fun consumeLong(value: Long) {}
        
        inline fun consumeDouble(value: Double) {}
        
        inline fun sinkInt(value: Int) {}
        
        inline fun sinkFloat(value: Float) {}
        
        inline fun sinkLong(value: Long) {}
        
        inline fun sinkDouble(value: Double) {}
        
        inline fun acceptFloat(value: Float) {}
        
        inline fun acceptDouble(value: Double) {}
        
    }
}
