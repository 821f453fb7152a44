/*
 * Accepts a file-read success result and does nothing with it.
 */
package uni.UNI27ECD28

import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileSuccessResult

val ReadFileCallback = fun(res: ReadFileSuccessResult) {
};
