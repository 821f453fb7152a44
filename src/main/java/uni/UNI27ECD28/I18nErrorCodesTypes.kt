/*
 * Groups twelve numeric error codes into one UTSObject, one field per error kind, such as an
 * unexpected return type, a missing install or a type mismatch. There are no defaults: the only
 * constructor takes all twelve values positionally and copies each into the field of the same
 * name, so every instance starts with all codes set.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class I18nErrorCodesTypes : UTSObject {
    @JsonNotNull
    open var UNEXPECTED_RETURN_TYPE: Number

    @JsonNotNull
    open var INVALID_ARGUMENT: Number

    @JsonNotNull
    open var MUST_BE_CALL_SETUP_TOP: Number

    @JsonNotNull
    open var NOT_INSTALLED: Number

    @JsonNotNull
    open var REQUIRED_VALUE: Number

    @JsonNotNull
    open var INVALID_VALUE: Number

    @JsonNotNull
    open var CANNOT_SETUP_VUE_DEVTOOLS_PLUGIN: Number

    @JsonNotNull
    open var NOT_INSTALLED_WITH_PROVIDE: Number

    @JsonNotNull
    open var UNEXPECTED_ERROR: Number

    @JsonNotNull
    open var NOT_COMPATIBLE_LEGACY_VUE_I18N: Number

    @JsonNotNull
    open var NOT_AVAILABLE_COMPOSITION_IN_LEGACY: Number

    @JsonNotNull
    open var TYPE_MISMATCH: Number
    /**
     * Every parameter has the same Number type, so swapping two arguments still compiles but puts
     * codes in the wrong fields. Keep call sites in exactly this order.
     */
    constructor(UNEXPECTED_RETURN_TYPE: Number, INVALID_ARGUMENT: Number, MUST_BE_CALL_SETUP_TOP: Number, NOT_INSTALLED: Number, REQUIRED_VALUE: Number, INVALID_VALUE: Number, CANNOT_SETUP_VUE_DEVTOOLS_PLUGIN: Number, NOT_INSTALLED_WITH_PROVIDE: Number, UNEXPECTED_ERROR: Number, NOT_COMPATIBLE_LEGACY_VUE_I18N: Number, NOT_AVAILABLE_COMPOSITION_IN_LEGACY: Number, TYPE_MISMATCH: Number) {
        this.UNEXPECTED_RETURN_TYPE = UNEXPECTED_RETURN_TYPE
        this.INVALID_ARGUMENT = INVALID_ARGUMENT
        this.MUST_BE_CALL_SETUP_TOP = MUST_BE_CALL_SETUP_TOP
        this.NOT_INSTALLED = NOT_INSTALLED
        this.REQUIRED_VALUE = REQUIRED_VALUE
        this.INVALID_VALUE = INVALID_VALUE
        this.CANNOT_SETUP_VUE_DEVTOOLS_PLUGIN = CANNOT_SETUP_VUE_DEVTOOLS_PLUGIN
        this.NOT_INSTALLED_WITH_PROVIDE = NOT_INSTALLED_WITH_PROVIDE
        this.UNEXPECTED_ERROR = UNEXPECTED_ERROR
        this.NOT_COMPATIBLE_LEGACY_VUE_I18N = NOT_COMPATIBLE_LEGACY_VUE_I18N
        this.NOT_AVAILABLE_COMPOSITION_IN_LEGACY = NOT_AVAILABLE_COMPOSITION_IN_LEGACY
        this.TYPE_MISMATCH = TYPE_MISMATCH
    }
}
