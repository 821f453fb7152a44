package uni.UNI27ECD28

import kotlin.jvm.internal.Ref

/**
 * The read receipt ChatHistoryResponseHandler sends once history has loaded: the LocalChatReadedMsg of the page.
 */
internal class HistoryReadedMsg(page: GenPagesChatMessage) : LocalChatReadedMsg(Ref.ObjectRef<GenPagesChatMessage>().also { it.element = page })
