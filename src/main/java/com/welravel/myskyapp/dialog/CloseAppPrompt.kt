/*
 * Each call flips a flag: the first shows a toast, the next closes the app and resets the flag.
 */
package com.welravel.myskyapp.dialog

class CloseAppPrompt(private val appPrompt: AppPrompt) {

    private var backPressedTwiceWithinTime = false

    fun promptToClickAgainOrCloseApp() {
        if (backPressedTwiceWithinTime){
            backPressedTwiceWithinTime = false
            appPrompt.closeApp()
        }else{
            backPressedTwiceWithinTime = true
            appPrompt.showToast()
        }
    }
}
