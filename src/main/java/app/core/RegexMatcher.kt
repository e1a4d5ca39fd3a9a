package app.core

/**
 * Input check of the text fields: a text passes when it matches [regex] as a whole.
 */
class RegexMatcher(private val regex: Regex) {

    constructor(pattern: String) : this(Regex(pattern))

    fun matches(text: String): Boolean = regex.matches(text)

    operator fun invoke(text: String): Boolean = matches(text)
}
