/*
 * Failure listener for the same playback. It destroys the audio context in the shared Ref, so a
 * failed clip releases its player just as a finished one does in PlayChatVoiceEnded.
 */
package uni.UNI27ECD28

import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.ICreateInnerAudioContextFail
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext

internal class PlayChatVoiceFail (private val innerAudioContext: Ref.ObjectRef<InnerAudioContext>): (ICreateInnerAudioContextFail) -> Unit {
    override fun invoke(res: ICreateInnerAudioContextFail) {
        innerAudioContext.element.destroy();
    }
}
