package app.core

object ThreadStarter3 {

    @JvmStatic
    fun dispatch(i10: Int, vararg objArr: Any?): Any? {
        when (i10 % (0x7c9f1820 xor RandomSeeds.nextInt3())) {
            1 -> {
                var obj = objArr[0] as Boolean
                var obj2 = objArr[1] as Boolean
                var obj3 = objArr[2] as ClassLoader?
                val str = objArr[3] as String?
                var obj5 = objArr[4] as Int
                val obj6 = objArr[5] as ValueSupplier2<Any?>?
                val obj7 = objArr[6] as Int
                val marker = objArr[7]

                // obj7 is a bit mask telling which arguments take their defaults
                if (obj7 + 1 - (1 or obj7) != 0) {
                    obj = true
                }
                if (obj7 + 2 - (2 or obj7) != 0) {
                    obj2 = false
                }
                var obj4: String? = null
                if ((4 and obj7) != 0) {
                    obj3 = null
                }
                if (obj7 + 8 - (8 or obj7) == 0) {
                    obj4 = str
                }
                if (-1 - ((-1 - obj7) or (-1 - 16)) != 0) {
                    obj5 = -1
                }

                val chardata = (MersenneTwisterRandom.randomInt() xor 0xffffa574.toInt()).toShort()
                val randomVal = MersenneTwisterRandom.randomInt()
                val chardata2 = ((-29607).inv() and randomVal or (randomVal.inv() and 0x73a6.inv())).toShort()
                MessageTask.checkNotNull(obj6, IntRangeIterator.decrypt("", chardata, chardata2))
                val thread = ValueThread(obj6)

                if (obj2) {
                    thread.setDaemon(true)
                }

                if (obj5 > 0) {
                    thread.setPriority(obj5)
                }

                if (obj4 != null) {
                    thread.setName(obj4)
                }

                if (obj3 != null) {
                    thread.setContextClassLoader(obj3)
                }

                if (obj) {
                    thread.start()
                }

                return thread
            }
            else -> return null
        }
    }

    @JvmStatic
    fun startThread(z10: Boolean, z11: Boolean, classLoader: ClassLoader?, str: String?, i10: Int, valueSupplier2: ValueSupplier2<Any?>?, i11: Int, obj: Any?): Thread? = dispatch(633025, z10, z11, classLoader, str, i10, valueSupplier2, i11, obj) as Thread?

}
