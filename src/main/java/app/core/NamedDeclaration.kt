/*
 * Describes a named declaration with an enabled flag, its types, a mode and dispatch by id.
 */
package app.core

import kotlin.SinceKotlin

@SinceKotlin("1.1")
interface NamedDeclaration : Options2 {
    val name: String

    fun isEnabled(): Boolean

    fun types(): List<DeclarationType>

    fun dispatch(id: Int, vararg args: Any?): Any?

    fun mode(): DeclarationMode
}
