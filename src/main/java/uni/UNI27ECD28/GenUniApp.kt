/*
 * Exposes the running app's root component through two getters, each reading it from getAppVm and
 * casting it to GenApp.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.getAppVm

open class GenUniApp : UniAppImpl() {
    open val vm: GenApp?
        get() {
            // A null result stays null through the nullable cast, but any other type throws.
            return getAppVm() as GenApp?
        }
    open val `$vm`: GenApp?
        get() {
            return getAppVm() as GenApp?
        }
}
