package app.core

// Yields the parts of text around matches of pattern; a limit of 0 means no limit.
suspend fun SequenceScope<String>.splitRegex(
    pattern: Descriptor3,
    text: CharSequence,
    limit: Int
) {
    val matcher = pattern.pattern.matcher(text)
    if (limit == 1 || !matcher.find()) { yield(text.toString()); return }
    var lastEnd = 0
    var count = 0
    
    do {
        yield(text.subSequence(lastEnd, matcher.start()).toString())
        lastEnd = matcher.end()
        count++
    } while (count != limit - 1 && matcher.find())
    
    yield(text.subSequence(lastEnd, text.length).toString())
}
