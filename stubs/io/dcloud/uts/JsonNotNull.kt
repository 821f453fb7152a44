// Stands in for the UTS runtime's JsonNotNull annotation (io.dcloud.uts).
package io.dcloud.uts

@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonNotNull

interface UTSEnumInt {
    val value: Int
}
