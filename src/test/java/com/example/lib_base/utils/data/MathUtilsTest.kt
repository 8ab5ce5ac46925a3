package com.example.lib_base.utils.data

import org.junit.Assert.assertEquals
import org.junit.Test

/** The money amounts that the balance header and the reward dialogs show. */
class MathUtilsTest {
    @Test
    fun formatsMoneyWithTheGivenDecimals() {
        assertEquals("3.10", MathUtils.getDecimalFormat(3.1, MathUtils.FormatNumType.num_00))
        assertEquals("3.1", MathUtils.getDecimalFormat(3.10, MathUtils.FormatNumType.num_))
        assertEquals("3", MathUtils.getDecimalFormat(3.0, MathUtils.FormatNumType.num_))
        assertEquals("0.12", MathUtils.getDecimalFormat(0.125, MathUtils.FormatNumType.num_00))
    }
}
