/*
 * Forwards the in-chat flag to chat state unchanged.
 */
package uni.UNI27ECD28

val setInChat = fun(inChat: Boolean){
     chatState.setInchat(inChat);
 };
