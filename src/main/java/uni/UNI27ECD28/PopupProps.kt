/*
 * Declares the mutable settings a popup must expose, from transition, close button and overlay to
 * position, safe-area insets and stacking.
 */
package uni.UNI27ECD28

// 基础属性
interface PopupProps {
    var transitionName: String
    /**
     * Unlike every other member, this one is nullable, so implementations must handle null
     * separately.
     */
    var visible: Boolean?
    var preventScrollThrough: Boolean
    var LStyle: String
    var closeable: Boolean
    var closeIcon: String
    var iconColor: String
    var closeOnOverlayClick: Boolean
    var duration: Number
    var overlay: Boolean
    var position: String
    var safeAreaInsetBottom: Boolean
    var safeAreaInsetTop: Boolean
    var bgColor: String
    var overlayStyle: String
    var zIndex: Number
    var destroyOnClose: Boolean
}
