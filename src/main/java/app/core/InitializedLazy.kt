/*
 * Holds a value that is present from the start, so it always reports itself initialized.
 */
package app.core

import java.io.Serializable

class InitializedLazy<T>(override val value: T) : SeedSource<T>, Serializable {
    override fun isInitialized(): Boolean = true
    override fun toString(): String = value.toString()
}
