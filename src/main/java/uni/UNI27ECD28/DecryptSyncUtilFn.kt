/*
 * Forwards a string to the page's gen_decryptSyncUtil_fn and returns its result.
 */
package uni.UNI27ECD28

open class DecryptSyncUtilFn (private val target: GenPagesChatMessage): Function1<String, String> {
    override fun invoke(value: String): String {
        return target.gen_decryptSyncUtil_fn(value)
    }
}
