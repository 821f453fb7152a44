package uni.chatapp

import io.dcloud.uts.toLocaleLowerCase

internal object LowerCaseFn : (String) -> String {
  override fun invoke(str: String): String = str.toLocaleLowerCase()
}
