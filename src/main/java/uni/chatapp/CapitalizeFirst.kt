package uni.chatapp

import io.dcloud.uts.charAt
import io.dcloud.uts.substring
import io.dcloud.uts.toLocaleUpperCase

internal object CapitalizeFirst : (String) -> String {
  // The Number argument selects the UTS substring rather than the Kotlin member
  override fun invoke(str: String): String = str.charAt(0).toLocaleUpperCase() + str.substring(1 as Number)
}
