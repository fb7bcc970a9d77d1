/*
 * Holds twelve mutable Int fields set to distinct constants. @JvmField exposes each one to Java as
 * a plain field, so any caller can reassign them at runtime.
 */
package app.core

object ResourceIds11 {
    @JvmField var resIdSlot1: Int = 2130903048
    @JvmField var resIdSlot2: Int = 2130903046
    @JvmField var resIdSlot3: Int = 2130903040
    @JvmField var resIdSlot4: Int = 2130903047
    @JvmField var resIdSlot5: Int = 2130903042
    @JvmField var resIdSlot6: Int = 2130903049
    @JvmField var resIdSlot7: Int = 2130903051
    @JvmField var resIdSlot8: Int = 2130903043
    @JvmField var resIdSlot9: Int = 2130903050
    @JvmField var resIdSlot10: Int = 2130903041
    @JvmField var resIdSlot11: Int = 2130903045
    @JvmField var resIdSlot12: Int = 2130903044
}
