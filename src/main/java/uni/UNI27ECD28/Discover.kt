/*
 * Holds three Chinese label strings for discovery-page entries as UTSJSONObject properties.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

class Discover : UTSJSONObject() {
    var circleOfFriends: String = "朋友圈"
    var scanCode: String = "扫一扫"
    var helpAuthor: String = "帮助作者"
}
