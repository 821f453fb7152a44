/*
 * Always returns false, takes no input and reads no state.
 */
package uni.UNI27ECD28

internal val UseTransitionVisible = fun(): Boolean {
    return false;
};
