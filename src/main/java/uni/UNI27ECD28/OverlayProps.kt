/*
 * Declares the mutable properties an overlay must expose: timing, styling, stacking, accessibility
 * text and visibility.
 */
package uni.UNI27ECD28

interface OverlayProps {
    var duration: Number
    var LClass: String
    var LStyle: String
    var zIndex: Number
    var ariaRole: String
    var ariaLabel: String
    var visible: Boolean
    var bgColor: String
    var preventScrollThrough: Boolean
}
