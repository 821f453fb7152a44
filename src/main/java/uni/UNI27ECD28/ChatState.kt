/*
 * Keeps one reactive record of the current chat plus the inchat and inconver flags; each setter
 * overwrites one field on that shared object.
 */
package uni.UNI27ECD28

import io.dcloud.uts.UTSJSONObject

// 会话状态：当前会话、是否在聊天页、是否在会话列表
internal val chatState: chatStateType = chatStateTypeReactiveObject(chatStateType(chat = UTSJSONObject()), false, false, false)

internal fun chatStateType.setChat(chat: UTSJSONObject) { this.chat = chat }
internal fun chatStateType.setInchat(inchat: Boolean) { this.inchat = inchat }
internal fun chatStateType.setInconver(inconver: Boolean) { this.inconver = inconver }
