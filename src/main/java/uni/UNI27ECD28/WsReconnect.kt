/*
 * Timer callback scheduled by onWsClose that restarts the connection through wsInit.
 */
package uni.UNI27ECD28

internal val wsReconnect = object : () -> Unit {
    override fun invoke() {
        wsInit();
    }
}
