/*
 * Integer-backed enum marking a key as PUB (1) or PRI (2).
 */
package uts.sdk.modules.tqEncrypt

import io.dcloud.uts.UTSEnumInt

enum class KeyType(override val value: Int) : UTSEnumInt {
    PUB(1),
    PRI(2)
}
