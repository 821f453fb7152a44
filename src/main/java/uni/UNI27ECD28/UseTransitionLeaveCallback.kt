/*
 * Applies the leave target classes to a transition when invoked, but only while the shared status
 * reads leave. Unlike the enter step, it sets leave-to and leave-active at once, with no emit and
 * no deferred second step.
 */
package uni.UNI27ECD28

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref as KRef

internal class UseTransitionLeaveCallback : () -> Unit {
    private var status: KRef.ObjectRef<String>;
    private var transitionEnded: KRef.BooleanRef;
    private var classes: Ref<String>;
    private var options: UseTransitionOptions;
    private var name: Ref<String>;

    constructor(status: KRef.ObjectRef<String>, transitionEnded: KRef.BooleanRef, classes: Ref<String>, name: Ref<String>, options: UseTransitionOptions){
        this.status = status;
        this.transitionEnded = transitionEnded;
        this.classes = classes;
        this.name = name;
        this.options = options;
    };
    override fun invoke(){
        val status = this.status;
        val transitionEnded = this.transitionEnded;
        val classes = this.classes;
        val options = this.options;
        val name = this.name;

        // Any other status means leave is no longer current, so the call does nothing.
        if(status.element != "leave"){
            return;
        };
        // Reset before the class change so the coming transition counts as unfinished.
        transitionEnded.element = false;
        classes.value = "l-${name.value}-leave-to l-${name.value}-leave-active ${options.leaveToClass} ${options.leaveActiveClass}";
    };
};
