/*
 * Extension helpers pick a unit's label for an amount, match typed labels against a unit, and turn
 * a quantity into text as a vulgar fraction or a plain decimal.
 */
package com.ralmelor.familydaily.model.shopping

import android.text.TextUtils
import com.crazylegend.numbers.format
import com.crazylegend.string.equalsIgnoreCase
import com.ralmelor.familydaily.utils.vulgarFraction
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

fun ShoppingUnit.getLabel(value: String?): String {
  // A blank value gives singular; "3" gives plural, while "1" or "2.5" give singular, since a dot
  // fails the digits-only test.
  return if (value.isNullOrBlank()) singular
  else if (TextUtils.isDigitsOnly(value) && java.lang.Double.parseDouble(value) > 1) plural else singular
}

fun ShoppingUnit.isLabel(label: String?) : Boolean {
  // Null never matches; otherwise any of the four labels matches regardless of case.
  return label != null && (label.equalsIgnoreCase(singular) || label.equalsIgnoreCase(plural)
      || label.equalsIgnoreCase(shortSingular) || label.equalsIgnoreCase(shortPlural))
}

fun ShoppingUnit.getQuantity(quantity: Double) : String {
  return if (fractional) {
    val result = quantity.vulgarFraction().first
    // vulgarFraction puts the whole part first, e.g. "0 1/2": drop a zero whole part
    // otherwise keep the result as it is
    val resSplit = result.split(Regex("\\s+"))
    // For example "0 1/2" becomes "1/2", while "1 1/2" stays whole.
    if (resSplit.size > 1 && resSplit[0] == "0") resSplit[1]
    else result
  } else quantity.formatQuantity()
}

/**
 * Keeps at most two decimals, so 2.0 gives "2" and 1.5 gives "1.5"; a comma in the output becomes
 * a dot.
 */
fun Double.formatQuantity() : String {
  /* Do not want 1.0 but 1 */
  return format("#.##", '.').replace(",", ".")
}

/**
 * Old rational approximation of [x0]
 */
@Deprecated("old calculation")
fun rationalApproximationOf(x0: Double, eps:Double = 1e-6): Rational {
  var x  = x0
  var a = Math.floor(x)
  var num = a.toInt()
  var den = 1
  var numn1 = 1
  var denn1 = 0
  // Continued-fraction expansion: numn1 and denn1 hold the previous convergent, so num =
  // previous·an + older. Stops when the remainder falls within eps·den². For 0.75 it gives 1/1,
  // then 3/4, after which the remainder is zero.
  while(x-a > eps*den*den){
    x = 1/(x-a)
    a = Math.floor(x)
    val an = a.toInt()
    var temp = numn1
    numn1 = num
    num = temp + numn1*an
    temp = denn1
    denn1 = den
    den = an*denn1 + temp
  }
  return Rational(num,den)
}

/**
 * Double format with a given decimal separator
 */
fun Double.format(pattern: String, decimalSeparator: Char = '.'): String {
  // Default symbols with only the decimal separator overridden.
  val symbols = DecimalFormatSymbols()
  symbols.decimalSeparator = decimalSeparator
  val df = DecimalFormat(pattern, symbols)
  return df.format(this)
}
