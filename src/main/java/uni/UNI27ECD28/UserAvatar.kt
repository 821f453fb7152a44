/*
 * Only an empty string is replaced by the default image path.
 */
package uni.UNI27ECD28

// 头像地址；为空时用默认头像
internal val userAvatar: (avatar: String) -> String = fun(avatar: String): String {
    if (avatar == "") {
        return "/static/images/avatar.png"
    }
    return avatar
}
