/*
 * Nested data classes model a bulleted list element: the outer class holds an optional list and
 * styled line, Type pairs an Item with a Bullet, and Item holds a task, bullet and a reassignable
 * line. Every property defaults to null, so any part may be absent.
 */
package com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.bulleted_list

import com.welravel.myskyapp.dataTransferObjects.base.BaseDto
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.alignment.vertical.Vertical
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.element.Element
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.media.Media
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.styled.Styled
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.Task
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.bulleted_list.list.ListDto

data class BulletedList(
        val list: ListDto? = null,
        val line: Styled? = null
) : Element(), BaseDto {

    /**
     * Starts empty; the BaseDto contract makes it a var that callers can set.
     */
    override var jsonPath: String = ""

    data class Type(

            val item: Item? = null,
            val bullet: Bullet? = null

    ) {

        data class Item(

                val task: Task? = null,
                val bullet: Bullet? = null,
                var line: Styled? = null

        ) : BaseDto {

            /**
             * Each Item carries its own jsonPath, separate from the outer list's.
             */
            override var jsonPath: String = ""
        }

        data class Bullet(

                val point: Point? = null,
                val decimal: Decimal? = null,
                val media: Media? = null

        ) : Styled() {

            // Point and Decimal keep their alignment in an AlignedType instance
            class Point : TypeDelegate by AlignedType()

            /**
             * Each Point or Decimal creates its own AlignedType, so alignment starts null and is
             * never shared between instances.
             */
            class Decimal : TypeDelegate by AlignedType()

            /**
             * This class implements TypeDelegate directly and stores the alignment that Point and
             * Decimal read and write.
             */
            class AlignedType(
                    override var alignment: Vertical? = null
            ) : TypeDelegate
        }

    }
}
