package uni.UNI27ECD28

import kotlin.jvm.internal.Ref

/**
 * The read receipt GenLocalChatFn1 sends once history has loaded: the LocalChatReadedMsg of the page.
 */
internal class GenLocalChatFn1_1(page: GenPagesChatMessage) : LocalChatReadedMsg(Ref.ObjectRef<GenPagesChatMessage>().also { it.element = page })
