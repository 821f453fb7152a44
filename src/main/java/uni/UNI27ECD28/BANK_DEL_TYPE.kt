/*
 * UTSObject with one id number, marked @JsonNotNull, set from the constructor argument.
 */
package uni.UNI27ECD28

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/* 银行删除结构 */
open class BANK_DEL_TYPE(id:Number) : UTSObject() {
@JsonNotNull
open var id:Number=id
}
