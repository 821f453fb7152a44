/*
 * Forwards the inConver flag to chat state without checking it.
 */
package uni.UNI27ECD28

val setInConver = fun(inConver: Boolean){
     chatState.setInconver(inConver);
};
