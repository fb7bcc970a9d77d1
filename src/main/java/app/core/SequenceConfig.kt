/*
 * Exposes three mutable companion values as static JVM fields with preset starting values.
 */
package app.core

open class SequenceConfig : ConfigBase() {

    companion object {

        @JvmField
        var initiasizeReceiver: Int = 1

        @JvmField
        var seed: Long = -8938804753851907758L

        @JvmField
        var counter: Int = 0
    }
}
