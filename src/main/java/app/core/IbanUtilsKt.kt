package app.core

fun String.isIbanValid(): Boolean {
    val iban = this
    // Uppercase "IR" prefix and at least 26 characters required; lowercase fails.
    if (iban.isEmpty() || iban.length < 26 || !iban.startsWith("IR")) {
        return false
    }
    val withoutCountry = iban.substring(2, iban.length)
    val checkDigits = withoutCountry.substring(0, 2)
    // Country code and check digits move to the end; "1827" is "IR" written as IBAN letter values
    val temp = withoutCountry.substring(2, withoutCountry.length) + "1827" + checkDigits
    val left = temp.length
    var parts = 0
    var tempRemains = ""
    // Mod-97 computed piecewise so each chunk fits in an Int
    while (parts < left) {
        // A non-digit character makes the validator return false.
        var new =
            if (9 - tempRemains.length + parts > temp.length) temp.length else 9 - tempRemains.length + parts
        tempRemains = (("${tempRemains}${temp.substring(parts, new)}".toIntOrNull() ?: return false) % 97).toString()
        parts = new
    }

    return tempRemains.toInt() == 1
}
