/*
 * DeadlineTimeout is a PlayerState4 whose timeout and deadline calls store nothing and return the
 * same object. Every member passes a number to handle, where the remainder chooses the case, and
 * unmatched remainders go to the superclass.
 */
package app.core

import java.util.concurrent.TimeUnit

class DeadlineTimeout : PlayerState4() {
    private fun handle(id: Int, vararg args: Any?): Any? {
        var timeout: PlayerState4? = null
        val caseId = id % (0x7c9f1820 xor DispatchKey.get())
        when (caseId) {
            5 -> {
                (args[0] as Long).toLong()
                timeout = this
            }
            7 -> { }
            8 -> {
                (args[0] as Long).toLong()
                args[1] as TimeUnit
                timeout = this
            }
            else -> return super.dispatch(caseId, *args)
        }
        // The two cases that take arguments return this, and the case with no arguments returns
        // null.
        return timeout
    }

    override fun withTimeout(timeout: Long, unit: TimeUnit): PlayerState4 = handle(626438, timeout, unit) as PlayerState4

    override fun withDeadline(duration: Long): PlayerState4 = handle(224201, duration) as PlayerState4

    override fun throwIfReached() {
        handle(613249)
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)
}
