// Stands in for the uni-app x app's Android host Activity: the phone's screen, the Activity the app reaches through UTSAndroid.
package phone

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout
import io.dcloud.uts.UTSAndroid

class PhoneActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this))
        UTSAndroid.uniActivity = this
    }
}
