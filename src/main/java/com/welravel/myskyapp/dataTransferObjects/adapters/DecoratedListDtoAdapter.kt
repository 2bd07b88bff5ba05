/*
 * Maps a bulleted list DTO to toolkit decorated list data and offers a display check on the list's
 * style.
 */
package com.welravel.myskyapp.dataTransferObjects.adapters

import com.welravel.android.toolkitData.decoratedList.DecoratedListData
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.style.isDisplayFalse
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.bulleted_list.BulletedList
import com.google.gson.reflect.TypeToken

internal object DecoratedListDtoAdapter : BaseDtoAdapter<BulletedList, DecoratedListData> {
    override val typeToken: TypeToken<BulletedList> = object : TypeToken<BulletedList>() {}

    override fun map(data: BulletedList): DecoratedListData {
        return DecoratedListData()
    }

    /**
     * Accepts null. A null list passes a null style to isDisplayFalse, so the result for null
     * input rests on that check.
     */
    fun isValidData(data: BulletedList?): Boolean = !data?.style.isDisplayFalse()
}
