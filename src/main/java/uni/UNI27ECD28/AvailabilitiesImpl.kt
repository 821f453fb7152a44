/*
 * Implements Availabilities, with both format flags starting as false until they are set.
 */
package uni.UNI27ECD28

open class AvailabilitiesImpl : Availabilities {
    override var dateTimeFormat: Boolean = false
    override var numberFormat: Boolean = false

}
