/*
 * Sample user credentials whose emails use the STARTUPSOFT domain.
 */
package com.ralmelor.familydaily.dummy

import kotlin.random.Random

class UserDummy {
    val name = "Alex Tester"
    private val domain = DomainDummy.STARTUPSOFT.domain
    val staticEmail = "alex.tester@$domain"
    /**
     * Recomputed on each read with a plus-suffix from 1 to 999, so repeated reads may differ.
     */
    val randomEmail get() = "alex.tester+${Random.nextInt(1, 1000)}@$domain"
    val password = "<PASSWORD_PLACEHOLDER>"
}
