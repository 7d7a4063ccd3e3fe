package com.ralmelor.familydaily.mappers

interface Mapper<I, O> {
    fun transform(data: I): O
}
