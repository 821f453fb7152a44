// Stands in for the UTS runtime's top-level toString_number_nullable(value, radix) (io.dcloud.uts).
package io.dcloud.uts

fun toString_number_nullable(value: Any?, radix: Number? = 10): String = value.toString_number_nullable(radix)
