/*
 * Checks Double.vulgarFraction, which gives a text and the value it stands for: 2.3 becomes 2 1/3,
 * 2.95 carries up to 3, 2.01 drops to 2, and for -1.5 the sign applies to the whole value.
 */
package com.ralmelor.familydaily.utils

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class VulgarFractionTest {
    @Test
    fun `residues snap to the nearest listed fraction, carry into the whole part or drop`() {
        assertEquals("2 1/3", 2.3.vulgarFraction().first)
        assertEquals(2 + 1 / 3.0, 2.3.vulgarFraction().second, 1e-9)
        assertEquals(Pair("3", 3.0), 2.95.vulgarFraction())
        assertEquals(Pair("2", 2.0), 2.01.vulgarFraction())
        assertEquals(-1 - 0.5, (-1.5).vulgarFraction().second, 1e-9)
    }
}
