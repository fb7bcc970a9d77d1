package app.core

class ContainsPredicate(@JvmField val target: Collection<Any?>) : FunctionBase<Any?>(1), KeyExtractor<Any?, Any?> {

    // Case ids are reduced modulo a runtime key; unknown ones go to the base class.
    private fun dispatchContains(caseId: Int, vararg args: Any?): Any? {
        val reducedId = caseId % (0x7c9f1820 xor DispatchKey.value())
        return when (reducedId) {
            6122 -> {
                val item = args[0]
                target.contains(item)
            }

            else -> super.dispatch(reducedId, *args)
        }
    }

    override fun extractKey(receiver: Any?): Any? = dispatchContains(236912, receiver)

    override fun dispatch(caseId: Int, vararg args: Any?): Any? = dispatchContains(caseId, *args)
}
