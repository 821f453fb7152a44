/*
 * End-of-playback listener that destroys the audio context, read from the shared Ref holder at
 * call time.
 */
package uni.UNI27ECD28

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext

internal class PlayChatVoiceEnded (private val innerAudioContext: Ref.ObjectRef<InnerAudioContext>): (Any) -> Unit {
    override fun invoke(_result: Any) {
        innerAudioContext.element.destroy();
    }
}
