package uni.UNI27ECD28

/**
 * What this platform offers the formatters (no Intl date-time or number formats).
 */
val availabilities: Availabilities = AvailabilitiesImpl()
