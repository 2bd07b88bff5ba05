/*
 * Gives Point and Decimal one nullable, mutable vertical alignment property.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.bulleted_list

import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.alignment.vertical.Vertical

interface TypeDelegate {
    var alignment: Vertical?
}
