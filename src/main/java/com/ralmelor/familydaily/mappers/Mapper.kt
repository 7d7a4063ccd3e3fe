package com.ralmelor.familydaily.mappers

interface Mapper<I, O> {
    fun transform(data: I): O

    fun transform(data: List<I>): List<O> = data.map { transform(it) }
}
