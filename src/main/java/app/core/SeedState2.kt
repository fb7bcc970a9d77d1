/*
 * Shared mutable seed fields, plus getSeedIndex, which returns RandomSeeds.nextInt on every call.
 */
package app.core

object SeedState2 {
    @JvmStatic
    fun getSeedIndex(): Int = RandomSeeds.nextInt()

    @JvmField var seed: Long = -7098360935104053232L
    @JvmField var counter : Int = 0
    @JvmField var ratio : Double = 0.0
    @JvmField var initialSeed : Int = 0
}
