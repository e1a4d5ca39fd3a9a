package app.core

/**
 * True when every character is an ASCII digit 0-9 (an empty text counts as digits), so amount
 * fields drop Persian/Arabic digits, separators and letters.
 */
fun String.isEnglishDigit(): Boolean = all { it in '0'..'9' }

/**
 * The amount as the field keeps it: digits only, without leading zeros ("0050" -> "50", "000"
 * -> ""), so the value submitted still parses with toLong.
 */
fun String.amountFormat(): String = trimStart('0')
