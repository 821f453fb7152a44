/*
 * Contract exposing two mutable flags, dateTimeFormat and numberFormat, for formatting support.
 */
package uni.UNI27ECD28

interface Availabilities {
        var dateTimeFormat:Boolean
        var numberFormat:Boolean

    }
