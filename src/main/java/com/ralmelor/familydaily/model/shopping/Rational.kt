/*
 * Holds a fraction as an integer numerator and denominator, the result type of
 * rationalApproximationOf.
 */
package com.ralmelor.familydaily.model.shopping

data class Rational(val num: Int, val den: Int)
