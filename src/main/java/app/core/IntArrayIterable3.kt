/*
 * Supplies an iterator over the wrapped IntArray through LayoutChangeListener.iteratorOf when the
 * reduced selector is 6038, and passes every other selector on to FunctionBase.dispatch.
 */
package app.core

public class IntArrayIterable3(
    @JvmField public val state: IntArray
) : FunctionBase<Any?>(0), ValueSupplier2<Any?> {
    // Handles its own selector and passes the rest to the base class.
    private fun dispatchMember(selector: Int, vararg arguments: Any?): Any? {
        // The already-reduced value, not the original selector, is what gets passed to the base
        // class.
        val reduced = selector % (0x7C9F1820 xor IntSource.get())
        return when (reduced) {
            6038 -> LayoutChangeListener.iteratorOf(this.state)
            else -> super<FunctionBase>.dispatch(reduced, *arguments)
        }
    }

    public override fun get3(): Any? {
        return dispatchMember(348926)
    }

    public override fun dispatchCall(selector: Int, vararg arguments: Any?): Any? {
        return dispatchMember(selector, *arguments)
    }
}
