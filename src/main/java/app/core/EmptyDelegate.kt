/*
 * An open StringCodec subclass with no added members or overrides.
 */
package app.core

open class EmptyDelegate : StringCodec()
