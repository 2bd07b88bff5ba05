package com.welravel.android.toolkit.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that shows the given views one under another; tapping a view that has an entry in
 * [actions] runs it. The views can't be saved, so a sheet the system recreates closes itself.
 */
class SkyBottomSheet(
    private val views: List<View> = emptyList(),
    private val actions: Map<View, () -> Any?> = emptyMap()
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            views.forEach { view ->
                (view.parent as? ViewGroup)?.removeView(view)
                actions[view]?.let { action -> view.setOnClickListener { action() } }
                addView(view)
            }
        }
}
