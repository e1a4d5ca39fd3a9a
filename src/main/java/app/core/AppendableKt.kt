package app.core

/**
 * Appends all the [value] sequences to `this` appendable and returns it.
 */
fun <T : Appendable> T.append(vararg value: CharSequence) = also {
    // Sequences are appended in argument order, and the receiver is returned for chaining.
    for (cs in value) it.append(cs)
}

// Appends the element, using the transform when one is given.
internal fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> append(transform(element))
        // A null element goes to append(CharSequence), which Appendable defines as appending
        // "null".
        element == null || element is CharSequence -> append(element as CharSequence?)
        // Chars use the append(Char) overload rather than toString.
        element is Char -> append(element)
        else -> append(element.toString())
    }
}

// Appends the given range of the value and returns the appendable the append call returned.
@Suppress("UNCHECKED_CAST")
internal fun <T : Appendable> T.appendRange(value: CharSequence, startIndex: Int, endIndex: Int): T =
    append(value, startIndex, endIndex) as T
