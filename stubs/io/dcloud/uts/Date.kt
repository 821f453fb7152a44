// Stands in for the UTS runtime's Date (io.dcloud.uts): a JS Date in the local time zone.
package io.dcloud.uts

import java.util.Calendar

class Date(time: Number) {
    private val millis: Long = time.toLong()

    constructor() : this(System.currentTimeMillis())

    private fun field(f: Int): Number {
        val c = Calendar.getInstance()
        c.timeInMillis = millis
        return c.get(f)
    }

    fun getTime(): Number = millis
    fun getFullYear(): Number = field(Calendar.YEAR)
    fun getMonth(): Number = field(Calendar.MONTH)
    fun getDate(): Number = field(Calendar.DAY_OF_MONTH)
    fun getHours(): Number = field(Calendar.HOUR_OF_DAY)
    fun getMinutes(): Number = field(Calendar.MINUTE)
    fun getSeconds(): Number = field(Calendar.SECOND)

    /**
     * Instant.toString omits zero milliseconds, unlike JS toISOString, which always writes three
     * digits.
     */
    internal fun toISOString(): String = java.time.Instant.ofEpochMilli(millis).toString()

    override fun toString(): String = java.util.Date(millis).toString()

    companion object {
        fun now(): Number = System.currentTimeMillis()
    }
}
