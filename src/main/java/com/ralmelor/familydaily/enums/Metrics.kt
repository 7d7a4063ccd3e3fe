/*
 * Holds the US or metric unit choice with its integer code; getMetrics reads 0 as US and any other
 * value as METRIC.
 */
package com.ralmelor.familydaily.enums

enum class Metrics constructor(val value: Int) {
    US(0),
    METRIC(1);

    fun isUS() = this == US

    fun isMetric() = this == METRIC

    companion object {
        fun getMetrics(value: Int) = if (value == 0) US else METRIC
    }
}
