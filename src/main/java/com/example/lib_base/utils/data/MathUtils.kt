/*
 * Formats a double with a DecimalFormat pattern taken from the enum, which either fixes or trims
 * the decimal places.
 */
package com.example.lib_base.utils.data

import java.text.DecimalFormat

object MathUtils {

    /**
     * 回傳依指定格式保留小數位數的數字串。
     */
    fun getDecimalFormat(number: Double, type: FormatNumType): String {
        // DecimalFormat rounds half-even and uses the default locale's decimal separator.
        return DecimalFormat(type.formatString).format(number)
    }

    /**
     * num_：最後面小數位數若是0，會被消除。
     * num_00：固定小數位數00
     * num_0：固定小數位數0
     */
    enum class FormatNumType(var formatString: String) {
        /**
         * For example, 3.10 prints as 3.1 and 3.0 prints as 3.
         */
        num_("0.##"),
        num_00("0.00"),
        num_0("0.0");
    }

}
