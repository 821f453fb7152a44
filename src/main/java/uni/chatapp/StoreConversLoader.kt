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
import uni.UNI27ECD28.getUserInfo

internal object StoreConversLoader : ((UTSArray<UTSJSONObject>) -> Unit) -> Unit {
  override fun invoke(cp: (UTSArray<UTSJSONObject>) -> Unit) {
    var uid = if (resolveInOperator(getUserInfo(), "uid")) {
      getUserInfo()["uid"]
    } else 0;
    if (numberEquals(uid, 0)) {
      return cp(UTSArray());
    }
    getStorage(GetStorageOptions(
      key = "user_convers_" + uid.toString(10),
      success = fun(res: GetStorageSuccess){
        cp(res.data as UTSArray<UTSJSONObject>);
      },
      fail = fun(result: UniError){
        cp(UTSArray());
      }
    ));
  }
}
