/*
 * Represents a carousel as a dynamic list whose items are tiles. The Carousel DTO handed over by
 * the companion adapter decides whether the flattener is recyclable and tagged. Validation is
 * delegated to CarouselDtoAdapter, and item streams are requested from flatUseCase using the tile
 * adapter.
 */
package com.welravel.business.flattener.model

import com.welravel.business.TagAndIndices
import com.welravel.business.lastOfTheNames
import com.welravel.business.flattener.base.BaseDataFlattener
import com.welravel.business.flattener.base.BaseDynamicListFlatUseCase
import com.welravel.business.model.ComponentId
import com.welravel.business.model.ComponentType
import com.welravel.business.model.EventValueParameters
import com.welravel.myskyapp.dataTransferObjects.adapters.CarouselDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.BaseDtoAdapter
import com.welravel.myskyapp.dataTransferObjects.base.createAdapter
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.list.List
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.section.carousel.Carousel
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.sky
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Flowable

class CarouselDataFlattener(
    val tile: Tag? = null,
    val carouselDto: Carousel? = null,
    override var parentTag: TagAndIndices = TagAndIndices(Tag("")),
    override var componentId: ComponentId = ComponentId(),
    override var jsonPath: String = "",
    override var eventValueParameters: EventValueParameters? = null
) : BaseDynamicListFlatUseCase() {
    /**
     * Needs both a non-empty id collection and a tile. For example, ids present with a null tile
     * gives false. It is an initialised val, so it is evaluated once at construction.
     */
    override val isTagged: Boolean = isNotNullOrEmptyList() && tile != null

    /**
     * Starts from the same id check but, being a var, it can be overwritten later.
     */
    override var isRecyclable: Boolean = isNotNullOrEmptyList()

    private fun isNotNullOrEmptyList(): Boolean {
        // If any link in the safe-call chain is null (no DTO, item, data or ids), values is null
        // and isNullOrEmpty is true. An empty values collection also yields false.
        return !carouselDto?.item?.data?.ids?.values.isNullOrEmpty()
    }

    override val manifestName: String
        get() = staticManifestName

    override val dynamicList: List get() {
        return carouselDto as List
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : BaseDataFlattener> getItemStream(componentId: ComponentId): Flowable<T> {
        // Items are built with TileDataFlattener.adapter, while the cast to Flowable<T> is
        // unchecked because of erasure. A caller asking for any T other than the tile flattener
        // type is not caught here.
        return flatUseCase.getStream(componentId, TileDataFlattener.adapter) as Flowable<T>
    }

    override val taggedInfo: kotlin.collections.List<Tag> get() {
        return createSeedListOfTiles(tile)
    }

    override val uiType: ComponentType
        get() = ComponentType.CAROUSEL

    override fun isDataValid(): Boolean {
        return CarouselDtoAdapter.isValidData(carouselDto)
    }

    override fun needChildrenValidation(): Boolean {
        return true
    }

    companion object {
        private val staticManifestName: String = sky.ui.type.task.section.carousel.lastOfTheNames()

        val adapter: BaseDtoAdapter<Carousel, CarouselDataFlattener> = createAdapter(object : TypeToken<Carousel>() {}) {
            // The DTO's tile string is wrapped in a Tag only when present. A missing tile stays
            // null, which keeps isTagged false.
            CarouselDataFlattener(
                tile = it.tile?.let(::Tag),
                carouselDto = it,
                jsonPath = it.jsonPath
            )
        }
    }
}
