/*
 * Builds UvueI18n from an options object and checks lookup through its global composer. It covers
 * an explicit locale per call, switching the shared locale, falling back to en_US for keys that
 * only English has, named and list interpolation, and pipe-separated plural forms.
 */
package examples

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uni.UNI27ECD28.I18nMessages
import uni.UNI27ECD28.UvueI18n

// README example: both locales, a translated key in each, a fallback, interpolation and plural;
// run with `mvn -q -B test -Dtest=UvueI18nTest`.
@RunWith(RobolectricTestRunner::class)
class UvueI18nTest {
    @Test
    fun translatesFallsBackInterpolatesAndPluralizes() {
        // The options are an anonymous UTSJSONObject whose properties (locale, fallbackLocale,
        // messages) are read as the configuration.
        val i18n = UvueI18n(object : UTSJSONObject() {
            var locale = "zh_CN"
            var fallbackLocale = "en_US"
            var messages = I18nMessages()
        })
        assertEquals(utsArrayOf("en_US", "zh_CN"), i18n.getAvailableLocales())
        val g = i18n.getGlobal()
        // a translated key in each locale
        assertEquals("消息", g.t("nav.message", null, null))
        // A locale passed as the third argument applies to this one call only; the global locale
        // stays zh_CN.
        assertEquals("Message", g.t("nav.message", null, "en_US"))
        // Setting locale.value switches every later lookup. It is put back on the next line so the
        // fallback checks start from zh_CN.
        g.locale.value = "en_US"
        assertEquals("Sign Out", g.t("cell.signOut", null, null))
        g.locale.value = "zh_CN"
        // keys only English has: zh_CN falls back to en_US (with named and list values); an unknown key comes back as it is
        g.mergeLocaleMessage("en_US", object : UTSJSONObject() {
            var greeting = "Hello, {name}!"
            var unread = "{0} new messages"
            var apples = "no apples | one apple | {count} apples"
        })
        assertEquals("Hello, Ann!", g.t("greeting", object : UTSJSONObject() { var name = "Ann" }, null))
        // A list argument fills the positional placeholder {0}.
        assertEquals("3 new messages", g.t("unread", utsArrayOf(3), null))
        // A key found in no locale comes back as the key itself.
        assertEquals("nav.unknown", g.t("nav.unknown", null, null))
        // plural forms by count
        assertEquals("no apples", g.tc("apples", 0, null, null))
        assertEquals("one apple", g.tc("apples", 1, null, null))
        assertEquals("5 apples", g.tc("apples", 5, null, null))
    }
}
