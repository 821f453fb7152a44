package uni.UNI27ECD28

object GenNewMsgFn2 : (Any?) -> Unit {
    /**
     * Ignores its argument and changes no page state.
     */
    override operator fun invoke(_res: Any?): Unit {}
}
