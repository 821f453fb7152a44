/*
 * Runs the enter step of a transition as a callable object over refs it shares with its creator.
 * When the shared status still reads enter, it emits enter, marks the element shown and
 * initialised, and applies the starting enter classes. It then passes raf a callback that swaps to
 * the enter-to classes. Status and the ended flag are boxed, so writes made elsewhere are seen
 * here.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref as KRef

internal class UseTransitionEnterCallback : () -> Unit {
    private var status: KRef.ObjectRef<String>;
    private var options: UseTransitionOptions;
    private var display: Ref<Boolean>;
    private var inited: Ref<Boolean>;
    private var classes: Ref<String>;
    private var name: Ref<String>;
    private var transitionEnded: KRef.BooleanRef;
    constructor(status: KRef.ObjectRef<String>, options: UseTransitionOptions, display: Ref<Boolean>, inited: Ref<Boolean>, classes: Ref<String>, name: Ref<String>, transitionEnded: KRef.BooleanRef){
        this.status = status;
        this.options = options;
        this.display = display;
        this.inited = inited;
        this.classes = classes;
        this.name = name;
        this.transitionEnded = transitionEnded;
    };
    override fun invoke(){
        val status = this.status;
        val options = this.options;
        val display = this.display;
        val inited = this.inited;
        val classes = this.classes;
        val name = this.name;
        val transitionEnded = this.transitionEnded;

        // Any other status means enter is no longer current, so the call does nothing.
        if(status.element != "enter"){
            return;
        };

        options.emits?.invoke("enter");
        display.value = true;
        inited.value = true;
        classes.value = "l-${name.value}-enter l-${name.value}-enter-active ${options.enterClass} ${options.enterActiveClass}";

        raf({
            // Checked again because status can change before this callback runs, and a newer
            // status must not get its classes overwritten.
            if(status.element !== "enter") return@raf;
            // Marks the transition as not ended before the target classes are applied.
            transitionEnded.element = false;
            classes.value = "l-${name.value}-enter-to l-${name.value}-enter-active ${options.enterToClass} ${options.enterActiveClass}";
        });
    };
};
