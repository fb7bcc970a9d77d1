/*
 * Turns a KeyExtractor into a Callback2 continuation and holds static helpers. isLocationEnabled
 * first decodes an expected string, then runs a chain of probes. The chain gets the
 * PackageManager, invokes a looked-up two-argument method by reflection, obtains a LocationManager
 * and queries a provider. Any failure yields null and falls back to another decoded string. The
 * method returns true only when the final string equals the expected one. collectToList flattens
 * mapper outputs into one list, and decodeText rebuilds each decoded name one code at a time.
 */
package app.core

import android.app.Application
import android.content.pm.PackageManager
import android.location.LocationManager
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.Result

class ProviderStateContinuation(
    @JvmField val container: Container,
    @JvmField val mapper: KeyExtractor<Any?, Any?>
) : Callback2<Any?> {
    override fun resumeWith(result: Result<Any?>) {
        // Passes the whole Result, success or failure, to the mapper and throws away its return
        // value. A failure held in the Result is not rethrown here.
        this.mapper.extractKey(result)
    }

    override val context: Container
        get() = this.container

    companion object {
        @JvmStatic
        fun isLocationEnabled(): Boolean {
            // Every path's final string is compared with this value. Only the enabled-provider
            // branch returns it directly.
            val expected = SingleKeyDecoder.decode("", (BaseSeed.value() xor -10986).toShort())

            // Yields null when a step fails, which selects the fallback value below.
            val state = run probe@{
                val packageManager: PackageManager = try {
                    // A missing application ends the probe with null before any reflection runs.
                    if (ShaderResources.getApplication() == null) {
                        return@probe null
                    }
                    ShaderResources.getApplication()!!.packageManager
                } catch (e: Exception) {
                    return@probe null
                }

                // Each decoded name takes its keys from a seed value XORed with a constant. The
                // result is cut to Short and widened back to Int, so each key stays in the signed
                // 16-bit range.
                val permKey = (PrimarySeed.value() xor -15846).toShort().toInt()
                val permShift = (PrimarySeed.value() xor -29370).toShort().toInt()
                val permName = decodeText("") { value, index -> permKey + index + value - permShift }

                val packageName = try {
                    ResourceLoader.getPackageName2()
                } catch (e: Exception) {
                    return@probe null
                }

                val classKey = PrimarySeed.value()
                val classShift = PrimarySeed.value()
                val className = StringDecoderA.decryptString(
                    "",
                    (classKey xor -16632).toShort(),
                    (classShift xor -7296).toShort()
                )
                val pmClass = try {
                    Class.forName(className)
                } catch (e: Exception) {
                    return@probe null
                }
                // The two Class.forName lookups below fill this in order, and either failure
                // aborts the probe.
                val parameterTypes = arrayOfNulls<Class<*>>(2)

                val firstKey = (AuxSeed.value() xor -21776).toShort().toInt()
                val firstTypeName = decodeText("") { value, index -> value - (index xor firstKey) }
                try {
                    parameterTypes[0] = Class.forName(firstTypeName)
                } catch (e: Exception) {
                    return@probe null
                }

                val secondKey = (AuxSeed.value() xor 0xffffe53b.toInt()).toShort().toInt()
                val secondStep = (AuxSeed.value() xor 0xffff913a.toInt()).toShort().toInt()
                val secondTypeName = decodeText("") { value, index ->
                    val table = ShortKeys.table
                    (table[index % table.size].toInt() xor (secondKey + secondKey + index * secondStep)) + value
                }
                val args: Array<Any?>
                try {
                    parameterTypes[1] = Class.forName(secondTypeName)
                    // args is set only after the second type resolves. It holds the first decoded
                    // name and then the package name, matching the lookup's parameter order.
                    args = arrayOf(permName, packageName)
                } catch (e: Exception) {
                    return@probe null
                }

                val methodKey = (MixSeed.value() xor 0x49a2).toShort().toInt()
                val methodShift = (MixSeed.value() xor 0x56a5).toShort().toInt()
                val methodName = decodeText("") { value, index -> methodKey + index + value + methodShift }

                val context: Application? = try {
                    val checkPermissionMethod: Method = pmClass.getMethod(methodName, *parameterTypes)
                    val permResult = try {
                        checkPermissionMethod.isAccessible = true
                        checkPermissionMethod.invoke(packageManager, *args)
                    } catch (e: InvocationTargetException) {
                        // Unwrapping the InvocationTargetException lets the outer catch see the
                        // underlying cause. A null cause also throws and ends the probe.
                        throw e.cause!!
                    }
                    // The chain continues only when the call returns -1. Any other result, or a
                    // non-Int return that fails the cast, ends the probe with null.
                    if ((permResult as Int) != -1) {
                        return@probe null
                    }
                    ShaderResources.getApplication()
                } catch (e: Exception) {
                    return@probe null
                }

                val serviceKey = (ShiftSeed.value() xor 0xffffc6f5.toInt()).toShort().toInt()
                val serviceStep = (ShiftSeed.value() xor 0xffffece1.toInt()).toShort().toInt()
                val serviceName = decodeText("") { value, index -> value - (index * serviceStep xor serviceKey) }
                val locationManager = try {
                    // context is the Application read after the reflective check. If it is null,
                    // or the service is not a LocationManager, the exception is caught and the
                    // probe returns null.
                    context!!.getSystemService(serviceName) as LocationManager
                } catch (e: Exception) {
                    return@probe null
                }

                val providerKey = (PrimarySeed.value() xor 0xfffff041.toInt()).toShort()
                val providerShift = (PrimarySeed.value() xor -14806).toShort()
                val provider = ObservableWrapper6.decodeString("", providerKey, providerShift)
                val gpsEnabledThroughProvider = try {
                    locationManager.isProviderEnabled(provider)
                } catch (e: Exception) {
                    return@probe null
                }

                if (gpsEnabledThroughProvider) {
                    // When the provider reports true, the probe returns expected, which makes the
                    // method return true.
                    return@probe expected
                }

                val stateKey = (SaltSeed.value() xor 0x37a2).toShort().toInt()
                // Otherwise the probe yields a different decoded string, which is compared with
                // expected at the end.
                decodeText("") { value, index -> stateKey + stateKey + index + value }
            } ?: run {
                // This runs only when some probe step returned null.
                val fallbackKey = (FallbackSeed.value() xor -19935).toShort().toInt()
                val fallbackStep = (FallbackSeed.value() xor 0xffffd2f8.toInt()).toShort().toInt()
                decodeText("") { value, index -> (index * fallbackStep xor fallbackKey) + value }
            }

            // This is a String equality check, so it is true only when the chosen branch produced
            // exactly the expected text.
            return state == expected
        }

        @JvmStatic
        fun collectToList(os: Array<Any>, mapper: KeyExtractor<Any?, Any?>): List<Any> {
            // An empty array gives an empty list.
            val result = ArrayList<Any>()
            for (element in os) {
                // mapper.extractKey(element) → Iterable<Any>
                // addAll(result, ...) → результат в result
                ActivityStarterBuilder8.addAllItems(result, mapper.extractKey(element) as Iterable<Any>)
            }

            return result
        }

        // Rebuilds a string by passing each code point's value through the given shift.
        private fun decodeText(text: String, transform: (value: Int, index: Int) -> Int): String {
            // The array is sized by text.length, but only the first count entries build the
            // String, so unused slots are ignored.
            val codes = IntArray(text.length)
            val cursor = CodePointCursor(text)
            var count = 0
            while (cursor.hasMore()) {
                val code = cursor.nextCode()
                val codec = GlyphCodec.forCode(code)
                // The transform receives the codec's value and the running position, and the codec
                // turns the result back into a code. For example, value - index leaves the first
                // value unchanged and lowers the second by 1.
                codes[count] = codec.toCode(transform(codec.toValue(code), count))
                count++
            }
            return String(codes, 0, count)
        }
    }
}
