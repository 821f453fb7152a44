package uni.chatapp

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import uts.sdk.modules.tqEncrypt.aesCBCDecryptSync
import uni.UNI27ECD28.gethttp

internal object HttpsFetcher : () -> Unit {
  // Fetches an encrypted list of endpoints and stores the first url as "apiurl"
  override fun invoke() {
    val key = "1234567890123456"
    val iv = "0123456789ABCDEF"
    gethttp.get("/sample-owner/chain/raw/master/README.md").then(fun(result: Any) {
      if (result != "") {
        val apidata = aesCBCDecryptSync(result as String, key, iv)
        if (apidata != "") {
          var apilist = JSON.parse(apidata) as UTSArray<*>
          if (apilist.length > 0) {
            val apires = apilist[0] as UTSJSONObject
            val apiurl = apires["url"] as String
            if (apiurl != "") {
              setStorageSync("apiurl", apiurl)
            }
          }
        }
      }
    })
  }
}
