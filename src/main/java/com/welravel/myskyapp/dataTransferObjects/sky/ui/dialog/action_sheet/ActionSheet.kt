package com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.action_sheet

import com.welravel.myskyapp.dataTransferObjects.sky.ui.dialog.Dialog
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.button.Button
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.paragraph.Paragraph

/**
 * a sheet based dialog with an action defined
 */
data class ActionSheet (
    val ok: Button.Primary? = null,
    val cancel: Button.Secondary? = null,
    val paragraphs: List<Paragraph>? = null
): Dialog.Type()
