// Stands in for the uni-app x runtime's error type (io.dcloud.uniapp.UniError).
package io.dcloud.uniapp

open class UniError(open var errSubject: String = "", open var errCode: Number = 0, open var errMsg: String = "") {
    override fun toString(): String = "UniError($errSubject, $errCode, $errMsg)"
}
