/*
 * Checks that StyleAnimation.parseStyle turns a transform origin, a chain of transform functions
 * and an opacity into per-property target values and one animator holder for each.
 */
package examples

import android.animation.PropertyValuesHolder
import android.view.View
import io.dcloud.animation.AnimationConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// README example: an origin, a transform and an opacity into holders; run with `mvn -q -B test -Dtest=AnimationConfigTest`.
@RunWith(RobolectricTestRunner::class)
class AnimationConfigTest {
    @Test
    fun transformOfSeveralFunctionsAndDefaults() {
        val style = AnimationConfig.StyleAnimation()
        style.opacity = "0.5"
        // The two sizes are what percentages resolve against: the asserted 20% origin becomes 20
        // and translate's 50% becomes 50, both matching 100.
        style.parseStyle("10px 20%", "translate(10px, 50%) rotate(45deg) scaleX(2)", 200, 100)
        assertEquals(10f, style.origin!!.first)
        assertEquals(20f, style.origin!!.second)
        val given = mapOf(View.TRANSLATION_X to 10f, View.TRANSLATION_Y to 50f, View.ROTATION to 45f, View.SCALE_X to 2f)
        val defaults = mapOf(View.SCALE_Y to 1f, View.ROTATION_X to 0f, View.ROTATION_Y to 0f)
        // Properties that no transform function names still get entries, at their identity values,
        // so the map always covers all seven properties.
        assertEquals(given + defaults, style.values)
        // one holder per property, then the opacity
        val names = style.holders.map(PropertyValuesHolder::getPropertyName)
        // Holders follow the key order of values, and the opacity holder always comes last.
        assertEquals(style.values.keys.map { it.name } + "alpha", names)
    }
}
