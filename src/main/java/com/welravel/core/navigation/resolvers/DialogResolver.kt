/*
 * Turns a dialog namespace into a shown dialog. showDialog builds a dialog ComponentId from the
 * destination and indices and subscribes to the flattened dialog stream on the default schedulers.
 * On the first emission that has children, it hands a confirmation-dialog child to the Navigator
 * as a DIALOG destination. The subscription is kept in one field and disposed after that emission
 * or on error, so a second call replaces the stored reference.
 */
package com.welravel.core.navigation.resolvers

import com.welravel.androidextensions.onDefaultSchedulers
import com.welravel.androidextensions.safeDispose
import com.welravel.business.TagAndIndices
import com.welravel.business.flattener.FlatUseCase
import com.welravel.business.flattener.model.ConfirmationDialogFlattener
import com.welravel.business.flattener.model.DialogDataFlattener
import com.welravel.business.model.ComponentId
import com.welravel.core.navigation.delegate.Navigator
import com.welravel.core.navigation.model.Destination
import com.welravel.kotlinlogger.SkyLogger
import com.welravel.skynamespace.Tag_sky_ui_dialog
import com.welravel.skynamespace.tag.Tag
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DialogResolver(private val flatUseCase: FlatUseCase) : KoinComponent {

    private var disposable: Disposable? = null
    private val logger: SkyLogger by inject()

    /**
     * Flattens the dialog for the given destination and shows its first child when it is a confirmation dialog.
     *
     * @param destination namespace string for destination of content
     */
    fun showDialog(destination: String, navigator: Navigator, indices: List<Pair<Tag, String>>) {
        // The pairs become a map, so a repeated tag keeps its last value; for example
        // [(A,"1"),(A,"2")] gives A -> "2".
        val outerIndices = HashMap<Tag, String>()
        indices.forEach { outerIndices[it.first] = it.second }
        val componentId = ComponentId(
            tagAndIndices =
            TagAndIndices(Tag_sky_ui_dialog(destination), outerIndices)
        )

        disposable = flatUseCase.getStreamFilter(componentId, DialogDataFlattener.adapter)
                .onDefaultSchedulers()
                .subscribeBy(
                    onNext = {
                        if (it.childrenByPriority.isNotEmpty()) {
                            // Only the highest-priority child is checked; any other flattener type
                            // shows nothing but still ends the subscription.
                            when (val flattener = it.childrenByPriority.first()) {
                                is ConfirmationDialogFlattener -> showDialog(
                                    navigator,
                                    flattener.componentId()
                                )
                            }
                            disposable?.safeDispose()
                        }
                    },
                    onError = {
                        logger.e(
                            LOG_TAG,
                            "there was a problem \uD83E\uDD91 ${it.localizedMessage}",
                            it
                        )
                        disposable?.safeDispose()
                    }
                )
    }

    /**
     * Shows a dialog for the given ComponentId.
     *
     * @param componentId a new ComponentId
     */
    private fun showDialog(navigator: Navigator, componentId: ComponentId) {
        // Presentation is left to the Navigator, always with the DIALOG destination.
        navigator.showDialog(Destination.DIALOG, componentId)
    }

    companion object {
        private val LOG_TAG = DialogResolver::class.java.simpleName
    }
}
