/*
 * Maps one bulleted-list item DTO into DecoratedListItemData. The bullet type and vertical
 * alignment depend on which bullet variant is set. The line and bullet colours go through
 * ColorDtoAdapter, with a fixed fallback colour when the DTO has none. A media bullet is mapped
 * through MediaDtoAdapter. The bullet text, list position, orientation and bullet colour are
 * constants, not read from the DTO.
 */
package com.welravel.myskyapp.dataTransferObjects.adapters

import com.welravel.android.toolkitData.decoratedList.BulletListPosition
import com.welravel.android.toolkitData.decoratedList.BulletType
import com.welravel.android.toolkitData.decoratedList.DecoratedListItemData
import com.welravel.android.toolkitData.decoratedList.ListOrientation
import com.welravel.android.toolkitData.decoratedList.VerticalBulletAlignment
import com.welravel.android.toolkitData.enums.SkyBrandAndSolidColors
import com.welravel.android.toolkitData.util.SkyColor
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.alignment.vertical.getToolkitVersion
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.color.Color
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.color.hsb.Hsb
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.bulleted_list.BulletedList
import com.google.gson.reflect.TypeToken

object ListItemDtoAdapter: BaseDtoAdapter<BulletedList.Type.Item, DecoratedListItemData> {
    /**
     * This fallback is applied separately to the line colour and the bullet colour whenever the
     * matching background colour is absent.
     */
    private val defaultBulletColour = Color(hsb = Hsb(brightness = 1.0, hue = 0.625, saturation = 0.8, alpha = 0.6))

    override val typeToken: TypeToken<BulletedList.Type.Item> = object : TypeToken<BulletedList.Type.Item>() {}

    fun mapToToolkitData(
        data: BulletedList.Type.Item,
        mediaAdapter: MediaDtoAdapter = MediaDtoAdapter
    ): DecoratedListItemData {
        // decimalOutlineColour and bulletTextColour both come from the bullet's background colour;
        // lineColour comes from the line's background colour.
        return DecoratedListItemData(
            bulletText = " ↓ ",
            bulletType = getBulletType(data.bullet),
            bulletListPosition = BulletListPosition.MIDDLE,
            bulletAlignment = getBulletAlignment(data.bullet),
            listOrientation = ListOrientation.START,
            bulletColour = SkyBrandAndSolidColors.TV,
            lineColour = getLineColour(data.line?.style?.background?.color ?: defaultBulletColour),
            decimalOutlineColour = getBulletColour(data.bullet?.style?.background?.color ?: defaultBulletColour),
            bulletTextColour = getBulletColour(data.bullet?.style?.background?.color ?: defaultBulletColour),
            mediaImage = data.bullet?.media?.let { mediaAdapter.mapToToolkitData(it) }
        )
    }

    override fun map(data: BulletedList.Type.Item): DecoratedListItemData {
        return mapToToolkitData(data)
    }

    /**
     * The order of the checks decides the type: decimal wins over media, and a point-only or null
     * bullet gives POINT.
     */
    private fun getBulletType(bulletType: BulletedList.Type.Bullet?): BulletType {
        return when {
            bulletType?.decimal != null -> BulletType.DECIMAL
            bulletType?.media != null -> BulletType.MEDIA
            else -> BulletType.POINT
        }
    }

    /**
     * The checks run in the order decimal, point, media, and the first variant present decides the
     * alignment.
     */
    private fun getBulletAlignment(bullet: BulletedList.Type.Bullet?): VerticalBulletAlignment {

        return  when {
                bullet?.decimal != null -> {
                    // A decimal or point bullet without an alignment defaults to TOP.
                    bullet.decimal.alignment?.getToolkitVersion()?:VerticalBulletAlignment.TOP
                }
                bullet?.point != null -> {
                    bullet.point.alignment?.getToolkitVersion()?:VerticalBulletAlignment.TOP
                }
                bullet?.media != null -> {
                    // A media bullet is always centred and reads no alignment from the DTO.
                    VerticalBulletAlignment.CENTER
                }
                else -> {
                    // A null bullet, or one with no variant set, gives BOTTOM, unlike the TOP
                    // default used for the variants.
                    VerticalBulletAlignment.BOTTOM
                }
            }

    }


    /**
     * Both helpers call the ColorDtoAdapter object directly rather than an injected adapter,
     * unlike LabelDtoAdapter.
     */
    private fun getLineColour(lineColour: Color): SkyColor = ColorDtoAdapter.mapColorToSkyColor(lineColour)
    private fun getBulletColour(bulletColour: Color): SkyColor = ColorDtoAdapter.mapColorToSkyColor(bulletColour)
}
