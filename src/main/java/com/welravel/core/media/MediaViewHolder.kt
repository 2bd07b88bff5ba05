/*
 * Binds a SkyMediaArea to data from a MediaViewModel. buildView creates the view once, and the
 * observer refills that same view on each data update.
 */
package com.welravel.core.media

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.welravel.android.toolkit.media.SkyMediaArea
import com.welravel.android.toolkitData.media.SkyMediaAreaData
import com.welravel.core.ViewHolderWithViewModel
import com.welravel.core.ViewModelDetails
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

class MediaViewHolder : ViewHolderWithViewModel<SkyMediaAreaData, SkyMediaArea>(
    ViewModelDetails(
        MediaViewModel::class
    )
) {

    override val buildView: (ViewGroup) -> View = {
        SkyMediaArea.Builder()
            .build(it.context).apply {
                // The view takes the parent's full width, and its height follows its content.
                layoutParams = ViewGroup.LayoutParams(
                    matchParent, wrapContent
                )
            }
    }

    /**
     * Each update makes a new Builder but populates the existing view, using the holder's
     * lifecycle owner.
     */
    override val observer: Observer<SkyMediaAreaData> =
        Observer { it ->
            SkyMediaArea.Builder()
                .withLifecycleOwner(this.lifecycleOwner)
                .withData(it)
                .populateView(view.context, view)
        }
}
