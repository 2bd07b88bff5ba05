/*
 * Shows an alert dialog whose content comes from a DialogViewModel that is keyed by the component
 * id. The id is read from the arguments or the saved state, and onSaveInstanceState writes it back
 * so a recreated fragment can recover it. The first AlertDialogData emission builds the dialog,
 * and each later emission repopulates that same dialog and rebinds its actions. Positive and
 * negative clicks notify the view model before the fragment closes.
 */
package com.welravel.myskyapp.hub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.welravel.android.toolkit.dialog.SkyAlertDialog
import com.welravel.android.toolkitData.alertDialog.AlertDialogData
import com.welravel.androidextensions.getViewModelByKey
import com.welravel.business.model.ComponentId

class SkyDialogFragment : DialogFragment(), ComponentIdSerializable by BundleComponentIdSerializable() {
    /**
     * Built on the first emission and then reused, so new data updates the same dialog instead of
     * opening another.
     */
    var dialogView: SkyAlertDialog? = null
    private fun injectViewModelAndLoad(componentId: ComponentId): DialogViewModel {
        return getViewModelByKey(DialogViewModel::class, key = { componentId.key })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_fragment, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        saveComponentId(arguments, outState)
        super.onSaveInstanceState(outState)
    }

    var viewModel: DialogViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If neither source holds an id, no view model is created and nothing is observed.
        getComponentId(arguments, savedInstanceState)?.let { componentId ->
            viewModel = injectViewModelAndLoad(componentId).apply {
                this.loadData(componentId)
                // The observer property below is initialised when the fragment is constructed, so
                // it already exists by the time onViewCreated runs.
                this.data.observe(this@SkyDialogFragment, observer)
            }
        }
    }

    private val observer = Observer<AlertDialogData> {
        if (dialogView != null) {
            SkyAlertDialog.Builder()
                    .withData(it)
                    .populateView(requireContext(), dialogView!!)
        } else {
            dialogView = SkyAlertDialog.Builder()
                    .withData(it)
                    .build(requireContext())
        }
        dialogView?.setOnCancelListener {
            dialogView?.dismiss()
        }
        // The button actions notify the view model and then dismiss the whole fragment, whereas
        // cancelling only dismisses the dialog view.
        dialogView?.setDialogPositiveButtonAction {
            viewModel?.positiveClick()
            dismiss()
        }
        dialogView?.setDialogNegativeButtonAction {
            viewModel?.negativeClick()
            dismiss()
        }

    }
}
