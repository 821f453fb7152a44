/*
 * Exposes checkLogin as a no-argument function that returns its Boolean result.
 */
package uni.UNI27ECD28

internal object LoginChecker: Function0<Boolean> {
    override fun invoke(): Boolean {
        return checkLogin()
    }
}
