package uni.chatapp

import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.getStorage
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.resolveInOperator
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniStorage.GetStorageOptions
import uts.sdk.modules.DCloudUniStorage.GetStorageSuccess
import uni.UNI27ECD28.userState

internal object StoreChatsLoader : (String, (UTSArray<UTSJSONObject>) -> Unit) -> Unit {
  override fun invoke(conver_id: String, cp: (UTSArray<UTSJSONObject>) -> Unit) {
    val userinfo = userState.userinfo
    var uid = if (resolveInOperator(userinfo, "uid")) {
      userinfo["uid"]
    } else 0;
    if (numberEquals(uid, 0)) {
      return cp(UTSArray());
    }
    getStorage(GetStorageOptions(
      key = "chat_" + uid.toString(10) + "_" + conver_id,
      success = fun(res: GetStorageSuccess){
        cp(res.data as UTSArray<UTSJSONObject>);
      },
      fail = fun(result: UniError){
        cp(UTSArray());
      }
    ));
  }
}
