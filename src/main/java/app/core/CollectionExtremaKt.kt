/*
 * Deprecated min and max extension functions on ElementOf, each of which forwards its receiver and
 * any comparator or key selector to one private dispatch function together with a fixed selector
 * number. Dispatch reduces that selector modulo a value computed at runtime from IntSource and
 * runs the matching branch. Each branch first checks its arguments with MessageTask.checkNotNull,
 * using a message built from a literal by shifting code points. Most branches then hand the
 * receiver to a finder object. The by-key branches instead walk the iterator themselves and
 * compare the extracted keys.
 */
package app.core

/** @deprecated Use minOrNull instead. */
@kotlin.Deprecated(
    message = "Use minOrNull instead.",
    replaceWith = kotlin.ReplaceWith(
        expression = "this.minOrNull()",
        imports = []
    )
)
/**
 * Returns whatever the dispatch branch picked by the reduced selector produces, cast to Double?,
 * so that branch must yield a Double or null.
 */
@SinceKotlin("1.1")
fun ElementOf<Double>.minOrNullDouble(): kotlin.Double? {
    return dispatch(270365, this) as Double?
}

/** @deprecated Use maxWithOrNull instead. */
@kotlin.Deprecated(
    message = "Use maxWithOrNull instead.",
    replaceWith = kotlin.ReplaceWith(
        expression = "this.maxWithOrNull(comparator)",
        imports = []
    )
)
/**
 * Passes the comparator as the second vararg element, which is where the comparator branches read
 * it.
 */
fun <T> ElementOf<T>.maxWithOrNull(comparator: kotlin.Comparator<T>): T? {
    return dispatch(316521, this, comparator) as T?
}

/** @deprecated Use minWithOrNull instead. */
@kotlin.Deprecated(
    message = "Use minWithOrNull instead.",
    replaceWith = kotlin.ReplaceWith(
        expression = "this.minWithOrNull(comparator)",
        imports = []
    )
)
fun <T> ElementOf<T>.minWithOrNull(comparator: kotlin.Comparator<T>): T? {
    return dispatch(92330, this, comparator) as T?
}

// Routes each public function to its body; the modulus is computed at runtime.
private fun dispatch(selector: Int, vararg arrayContents: Any?): Any? {
    // The divisor is the constant xor the current IntSource value, so the branch taken depends on
    // runtime state. A reduced value outside 5..14 gives null, and a divisor of zero makes
    // Kotlin's % throw ArithmeticException.
    return when (selector % (0x7C9F1820 xor IntSource.get())) {
        5 -> {
            val receiver = arrayContents[0] as ElementOf<*>
            val key = (IntSource.get() xor 0x646b).toShort()
            val step = (IntSource.get() xor 0x2fe5).toShort()
            // Builds the null-check message.
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasMore()) {
                val c = cursor.nextCodePoint()
                val codec = CodePointCodec.of(c)
                val code = codec.codeOf(c)
                val keys = DecodeKeys.table
                // The table index cycles with count, so a table of four entries uses entries
                // 0,1,2,3,0,... for successive code points.
                val k = keys[count % keys.size]
                // Each code point is shifted down by the table entry xor (count*step + key), so
                // the same character decodes differently at each position.
                codePoints[count] = codec.charOf(code - (k.toInt() xor (count * step + key)))
                count++
            }
            // The decoded message is used only if the receiver is null. The search runs only after
            // this check passes.
            MessageTask.checkNotNull(receiver, String(codePoints, 0, count))
            ExtremumFinder.find(receiver)
        }

        6 -> {
            val receiver = arrayContents[0] as ElementOf<*>
            val i1 = KeySeed.get()
            // The message key comes from one KeySeed read xor a constant, so the result depends on
            // KeySeed's state at the time of the call.
            MessageTask.checkNotNull(receiver, TextDecoder.decode("", (i1 xor 0xe8fa).toShort()))
            BoundFinder.find(receiver)
        }

        7 -> {
            val receiver = arrayContents[0] as ElementOf<*>
            val key = (KeySeed.get() xor 0x84ca).toShort()
            val i1 = KeySeed.get()
            // KeySeed is read twice, once for each decoder argument, and the order of the reads
            // decides which value becomes which argument.
            MessageTask.checkNotNull(receiver, NameDecoder.decode("", key, (i1 xor 0xa515).toShort()))
            ArrayUtils2.minOf(receiver)
        }

        8 -> {
            val receiver = arrayContents[0] as ElementOf<*>
            val keySelector = arrayContents[1] as KeyExtractor<Any?, Any?>
            val i1 = MaskSeed.get()
            val i2 = MaskSeed.get()
            MessageTask.checkNotNull(
                receiver,
                StringDecoder2.decodeString("", (i1 xor 0xbf9e).toShort(), (i2 xor 0x95ec).toShort())
            )
            // The key selector is checked only after the receiver check, so a null receiver is
            // reported before a null selector.
            val key = (MaskSeed.get() xor 0xb6b8).toShort()
            val i3 = MaskSeed.get()
            MessageTask.checkNotNull(keySelector, StringDecoder3.decodeString("", key, (i3 xor 0xad71).toShort()))
            val iterator = receiver.iterator()
            // An empty receiver yields null without calling the key selector.
            if (!iterator.hasNext()) return null
            var maxElem = iterator.next()
            // A single element is returned without calling the key selector at all.
            if (!iterator.hasNext()) return maxElem
            var maxValue = keySelector.extractKey(maxElem) as Comparable<Any?>
            do {
                val e = iterator.next()
                val v = keySelector.extractKey(e) as Comparable<Any?>
                // The comparison is strict, so on ties the first maximum wins. For keys 3, 5, 5
                // the second element is returned.
                if (maxValue < v) {
                    maxElem = e
                    maxValue = v
                }
            } while (iterator.hasNext())
            maxElem
        }

        9 -> {
            val receiver = arrayContents[0] as ElementOf<*>
            val comparator = arrayContents[1] as Comparator<*>
            // The two SaltSeed reads feed the two decoder arguments in order, so each read moves
            // to the next argument.
            val i1 = SaltSeed.get()
            val i2 = SaltSeed.get()
            MessageTask.checkNotNull(
                receiver,
                TokenDecoder.decode("", (i1 xor 0x58b4).toShort(), (i2 xor 0x5357).toShort())
            )
            val i3 = OffsetSeed.get()
            MessageTask.checkNotNull(comparator, LabelDecoder.decode("", (i3 xor 0xf83b).toShort()))
            // The comparator's ordering is applied entirely inside ComparatorFinder, and this
            // branch only validates its inputs.
            ComparatorFinder.find(receiver, comparator)
        }

        10 -> {
            val receiver = arrayContents[0] as ElementOf<*>
            MessageTask.checkNotNull(
                receiver,
                SymbolDecoder.decode("", (MaskSeed.get() xor 0xfbcb).toShort(), (MaskSeed.get() xor 0x923f).toShort())
            )
            PeakFinder.find(receiver)
        }

        11 -> {
            val receiver = arrayContents[0] as ElementOf<*>
            val key = (OffsetSeed.get() xor 0xa71c).toShort()
            val offset = (OffsetSeed.get() xor 0xcde3).toShort()
            // Builds the null-check message.
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasMore()) {
                val c = cursor.nextCodePoint()
                val codec = CodePointCodec.of(c)
                // The shift grows by one per position on top of key and offset: position 0
                // subtracts key+offset, and position 2 subtracts key+2+offset.
                codePoints[count] = codec.charOf(codec.codeOf(c) - (key + count) - offset)
                count++
            }
            MessageTask.checkNotNull(receiver, String(codePoints, 0, count))
            LimitFinder.find(receiver)
        }

        12 -> {
            val receiver = arrayContents[0] as ElementOf<*>
            val key = (MaskSeed.get() xor 0xdbac).toShort()
            // Builds the null-check message.
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasMore()) {
                val c = cursor.nextCodePoint()
                val codec = CodePointCodec.of(c)
                val code = codec.codeOf(c)
                // The shift is key xor position, added to the code. With key 8, positions 0 and 1
                // add 8 and 9.
                codePoints[count] = codec.charOf((key.toInt() xor count) + code)
                count++
            }
            MessageTask.checkNotNull(receiver, String(codePoints, 0, count))
            EdgeFinder.find(receiver)
        }

        13 -> {
            val receiver = arrayContents[0] as ElementOf<*>
            val keySelector = arrayContents[1] as KeyExtractor<Any?, Any?>
            val i1 = MaskSeed.get()
            MessageTask.checkNotNull(receiver, WordDecoder.decode("", (i1 xor 0xf2de).toShort()))
            val i2 = SaltSeed.get()
            MessageTask.checkNotNull(keySelector, PhraseDecoder.decode("", (i2 xor 0x7962).toShort()))
            val iterator = receiver.iterator()
            // An empty receiver yields null before any key is extracted.
            if (!iterator.hasNext()) return null
            var minElem = iterator.next()
            if (!iterator.hasNext()) return minElem
            var minValue = keySelector.extractKey(minElem) as Comparable<Any?>
            do {
                val e = iterator.next()
                val v = keySelector.extractKey(e) as Comparable<Any?>
                // The strict greater-than keeps the first minimum on ties. For keys 4, 2, 2 the
                // second element is returned.
                if (minValue > v) {
                    minElem = e
                    minValue = v
                }
            } while (iterator.hasNext())
            minElem
        }

        14 -> {
            val receiver = arrayContents[0] as ElementOf<*>
            val comparator = arrayContents[1] as Comparator<*>
            val key = (BaseSeed.get() xor 0x5cfd).toShort()
            // Builds the null-check message.
            val codePoints = IntArray("".length)
            val cursor = StringCursor("")
            var count = 0
            while (cursor.hasMore()) {
                val c = cursor.nextCodePoint()
                val codec = CodePointCodec.of(c)
                val code = codec.codeOf(c)
                // The Short key is promoted to Int, so the shift is key*3 plus the position, added
                // to each code.
                codePoints[count] = codec.charOf(key * 3 + count + code)
                count++
            }
            MessageTask.checkNotNull(receiver, String(codePoints, 0, count))
            // The comparator is checked only after the receiver, so a null receiver is reported
            // first.
            MessageTask.checkNotNull(comparator, MessageDecoder.decode("", (MaskSeed.get() xor 0xe63f).toShort()))
            OrderFinder.find(receiver, comparator)
        }

        else -> null
    }
}

/** @deprecated Use minOrNull instead. */
@kotlin.Deprecated(
    message = "Use minOrNull instead.",
    replaceWith = kotlin.ReplaceWith(
        expression = "this.minOrNull()",
        imports = []
    )
)
/**
 * Passes selector 12, which reaches branch 12 unchanged whenever the runtime divisor is greater
 * than 12.
 */
@SinceKotlin("1.1")
fun ElementOf<Float>.minOrNullFloat(): kotlin.Float? {
    return dispatch(12, this) as Float?
}

/** @deprecated Use maxOrNull instead. */
@kotlin.Deprecated(
    message = "Use maxOrNull instead.",
    replaceWith = kotlin.ReplaceWith(
        expression = "this.maxOrNull()",
        imports = []
    )
)
/**
 * The bound T : Comparable<T> is only a compile-time constraint. At runtime the receiver goes to
 * dispatch as an untyped value.
 */
fun <T : Comparable<T>> ElementOf<T>.maxOrNullComparable(): T? {
    return dispatch(514337, this) as T?
}

/** @deprecated Use maxOrNull instead. */
@kotlin.Deprecated(
    message = "Use maxOrNull instead.",
    replaceWith = kotlin.ReplaceWith(
        expression = "this.maxOrNull()",
        imports = []
    )
)
@SinceKotlin("1.1")
fun ElementOf<Double>.maxOrNullDouble(): kotlin.Double? {
    return dispatch(257172, this) as Double?
}

/** @deprecated Use maxByOrNull instead. */
@kotlin.Deprecated(
    message = "Use maxByOrNull instead.",
    replaceWith = kotlin.ReplaceWith(
        expression = "this.maxByOrNull(selector)",
        imports = []
    )
)
/**
 * The selector's result is cast to Comparable<Any?> inside dispatch, so keys must be comparable
 * with each other at runtime.
 */
fun <T, R : Comparable<R>> ElementOf<out T>.maxByOrNull(selector: KeyExtractor<in T, out R>): T? {
    return dispatch(217610, this, selector) as T?
}

/** @deprecated Use minOrNull instead. */
@kotlin.Deprecated(
    message = "Use minOrNull instead.",
    replaceWith = kotlin.ReplaceWith(
        expression = "this.minOrNull()",
        imports = []
    )
)
fun <T : Comparable<T>> ElementOf<T>.minOrNullComparable(): T? {
    return dispatch(329710, this) as T?
}

/** @deprecated Use minByOrNull instead. */
@kotlin.Deprecated(
    message = "Use minByOrNull instead.",
    replaceWith = kotlin.ReplaceWith(
        expression = "this.minByOrNull(selector)",
        imports = []
    )
)
fun <T, R : Comparable<R>> ElementOf<out T>.minByOrNull(selector: KeyExtractor<in T, out R>): T? {
    // Shares the dispatch path of maxByOrNull. Only the selector number, and therefore the branch
    // reached, differs.
    return dispatch(151675, this, selector) as T?
}

/** @deprecated Use maxOrNull instead. */
@kotlin.Deprecated(
    message = "Use maxOrNull instead.",
    replaceWith = kotlin.ReplaceWith(
        expression = "this.maxOrNull()",
        imports = []
    )
)
@SinceKotlin("1.1")
fun ElementOf<Float>.maxOrNullFloat(): kotlin.Float? {
    // Result is cast to Float?, so the reached branch must return a Float or null.
    return dispatch(435211, this) as Float?
}
