package app.core

import es.velriria.caixabanksign.R

import java.util.ArrayList
import java.util.HashMap

import kotlin.SinceKotlin

object MapUtil {
    @JvmField var fragmentShader = R.raw.video_fragment_shader
    @JvmField var defaultSize = 10
    @JvmField var vertexShader = R.raw.video_vertex_shader

    // Intentionally does nothing
    @SinceKotlin("1.1")
    @JvmStatic
    fun reset(){}

    @JvmStatic
    fun unzip(pairs: PairSequence): ValuePair<*, *> {
        val firsts = ArrayList<Any?>()
        val seconds = ArrayList<Any?>()
        for (item in pairs) {
            val pair = item as ValuePair<*, *>
            firsts.add(pair.first)
            seconds.add(pair.second)
        }
        return ValuePair(firsts, seconds)
    }

    @JvmStatic
    fun <K : Any, V> joinEntries(context: FormatContext, pairs: HashMap<K, V>, includeKeys: Boolean): String{
        val sb = StringBuilder(PairedKeyDecoder.decode("",
                (MaskTable.value() xor 0x6439).toShort(),
                (MaskTable.value() xor 0x5f72).toShort()))
        try {
            for (key in pairs.keys) {
                var sValue = ""
                if (includeKeys) {
                    val keyPart = StringBuilder().append("")
                            .append(SingleKeyDecoder.decode("", (ShiftTable.value() xor -2296).toShort()))
                            .append(key.toString())
                    // Decode the text that follows the key
                    val baseKey = (SeedTable.value() xor 0xffffd1aa.toInt()).toShort()
                    val stepKey = (SeedTable.value() xor 0xffff8544.toInt()).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasMore()) {
                        val codePoint = reader.nextCodePoint()
                        val table = CharTable.of(codePoint)
                        codePoints[index] = table.fromCode(((index * stepKey) xor baseKey.toInt()) + table.toCode(codePoint))
                        index++
                    }
                    sValue = keyPart.append(String(codePoints, 0, index)).toString()
                }
                sb.append(StringBuilder().append(sValue).append(pairs[key])
                        .append(DualKeyDecoder.decode("",
                                (OffsetTable.value() xor 0xffffe421.toInt()).toShort(),
                                (OffsetTable.value() xor 0xffffe87a.toInt()).toShort()))
                        .toString())
            }
            sb.delete(sb.length - 2, sb.length)
            // Decode the text that closes the list
            val closeKey = (MaskTable.value() xor 0x4b98).toShort()
            val closeCodes = IntArray("".length)
            val closeReader = CodePointReader("")
            var closeIndex = 0
            while (closeReader.hasMore()) {
                val codePoint = closeReader.nextCodePoint()
                val table = CharTable.of(codePoint)
                closeCodes[closeIndex] = table.fromCode((closeKey.toInt() xor closeIndex) + table.toCode(codePoint))
                closeIndex++
            }
            sb.append(String(closeCodes, 0, closeIndex))
        }catch (e:Exception){
            // On failure the text built so far is returned as is
        }
        return sb.toString()
    }

}
