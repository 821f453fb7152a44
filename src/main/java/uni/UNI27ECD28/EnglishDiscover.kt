/*
 * Stores three English labels as mutable UTSJSONObject string properties; circleOfFriends repeats
 * EnglishNav's text.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

class EnglishDiscover: UTSJSONObject() {
    var circleOfFriends: String = "Circle of Friends"

    var scanCode: String = "Scan Code"

    var helpAuthor: String = "Help Author"
}
