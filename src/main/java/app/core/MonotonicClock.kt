package app.core

import kotlin.SinceKotlin
import kotlin.time.ExperimentalTime

@SinceKotlin("1.3")
@ExperimentalTime
object MonotonicClock : TimeSourceOwner {

    @JvmField
    val startNanos = System.nanoTime()

    // Case ids are reduced modulo a runtime key before dispatch.
    private fun dispatchClock(caseId: Int, vararg args: Any?): Any? = when (caseId % (0x7c9f1820 xor DispatchKey.value())) {

        1 -> System.nanoTime() - startNanos

        4716 -> {
            val kw = SeedStore.getStr()
            val n = StringDecoderB.decodeString("",
                (kw xor 0x4687).toShort())
            n
        }

        5885 -> {
            val elapsed = elapsedNanos()
            ElapsedTime2(elapsed)
        }

        else -> null
    }

    override fun toString(): String = dispatchClock(354198) as String
    fun elapsedNanos(): Long = dispatchClock(59347) as Long
    override fun markNow(): ResourceRef<Any?> = dispatchClock(322397) as ResourceRef<Any?>
    override fun dispatch(caseId: Int, vararg args: Any?): Any? = dispatchClock(caseId, *args)
}
