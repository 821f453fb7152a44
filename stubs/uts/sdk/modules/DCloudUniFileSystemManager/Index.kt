// Stand-in for the uni-app x file system module's result type of readFile.
package uts.sdk.modules.DCloudUniFileSystemManager

import io.dcloud.uts.UTSObject

open class ReadFileSuccessResult(
    open var data: Any? = null
) : UTSObject()
