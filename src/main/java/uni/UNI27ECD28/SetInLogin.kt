/*
 * Forwards the inLogin flag to the shared app state as given.
 */
package uni.UNI27ECD28

val setInLogin = fun(inLogin: Boolean){
    appState.setInlogin(inLogin);
};
