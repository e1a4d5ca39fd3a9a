package app.core

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The IBAN (sheba) rule that the IBAN entry job checks before it sends a number. */
class IbanValidationTest {
    @Test
    fun acceptsAValidIranianIbanAndRejectsOthers() {
        assertTrue("IR820540102680020817909002".isIbanValid())
        assertFalse("IR820540102680020817909003".isIbanValid()) // check digits do not match
        assertFalse("ir820540102680020817909002".isIbanValid()) // the prefix must be upper case
        assertFalse("IR82054010268002081790900".isIbanValid()) // too short
        assertFalse("".isIbanValid())
    }
}
