/*
 * Creates one global Composer inside its own effect scope and exposes it along with a sorted list
 * of its locale keys. It also supplies a Vue plugin that writes flag entries into the app's global
 * properties. The constructor builds the composer inside __scope, so reactive effects made during
 * createComposer belong to that scope. Calling dispose stops them, while getGlobal still returns
 * the same composer object.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.EffectScope
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.VuePlugin
import io.dcloud.uniapp.vue.definePlugin
import io.dcloud.uniapp.vue.effectScope
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class UvueI18n {

    private var __scope: EffectScope;
    private var __global: Composer;

    constructor(options: UTSJSONObject = UTSJSONObject(), root: Composer? = null) {
        __scope = effectScope();
        // If run yields null, the !! throws, so __global is always set once the constructor
        // returns.
        __global = __scope.run<Composer>(fun(): Composer {
            return createComposer(options, root);
        })!!;
    }

    /**
     * Fixed value; no other mode is ever returned.
     */
    open fun getMode(): String {
        return "composition";
    }

    open fun getGlobal(): Composer {
        return __global;
    }

    @Suppress("UNCHECKED_CAST")
    open fun getAvailableLocales(): UTSArray<String> {
        // Lists the keys that getAllKeys finds in the current messages value, then sorts them.
        return getAllKeys(getGlobal().messages.value as Map<String, Any>).sort();
    }

    open fun dispose() {
        this.__scope.stop();
    }

    @Suppress("UNCHECKED_CAST")
    open fun getInstall(): VuePlugin {
        // Marks the i18n helpers as available on every component instance.
        val plugin = definePlugin(VuePlugin(fun(app: VueApp) {
            // The cast makes globalProperties writable; each of the six keys is then set to the
            // same true value.
            val globalProperties = app.config.globalProperties as MutableMap<String, Any?>;
            val enabled: Boolean = true;
            globalProperties["\$i18n"] = enabled;
            (app.config.globalProperties as MutableMap<String, Any?>)["\$t"] = enabled;
            (app.config.globalProperties as MutableMap<String, Any?>)["\$tc"] = enabled;
            (app.config.globalProperties as MutableMap<String, Any?>)["\$d"] = enabled;
            (app.config.globalProperties as MutableMap<String, Any?>)["\$n"] = enabled;
            (app.config.globalProperties as MutableMap<String, Any?>)["\$locale"] = enabled;
        }));
        return plugin;
    }
}
