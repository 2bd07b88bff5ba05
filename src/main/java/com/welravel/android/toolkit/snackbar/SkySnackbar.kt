/*
 * Wraps a Material Snackbar. The Builder needs data and a target view from withView before build,
 * which creates the Snackbar with the data's text and a short duration and shows it at once.
 */
package com.welravel.android.toolkit.snackbar

import android.content.Context
import android.view.View
import com.welravel.android.toolkit.interfaces.ComponentBuilder
import com.welravel.android.toolkitData.snackbar.SnackbarData
import com.google.android.material.snackbar.Snackbar

class SkySnackbar(val context: Context) {

    private lateinit var snackBar: Snackbar

    internal fun show() = snackBar.show()

    class Builder : ComponentBuilder<SkySnackbar, SnackbarData>() {

        lateinit var view: View

        fun withView(view: View): ComponentBuilder<SkySnackbar, SnackbarData> {
            this.view = view
            return this
        }

        override fun build(context: Context): SkySnackbar {
            return SkySnackbar(context).apply {
                populateView(context, this)
                show()
            }
        }

        // Data must be non-null here, otherwise snackBar is still uninitialised when build calls
        // show.
        override fun populateView(context: Context, snackbarView: SkySnackbar) {
            data?.let {
                snackbarView.snackBar =
                    Snackbar.make(view, it.snackbarText, Snackbar.LENGTH_SHORT)
            }
        }
    }
}
