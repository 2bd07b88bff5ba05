/*
 * Pairs the carousel's display data with the ids of the components it shows.
 */
package com.welravel.core.carousel

import com.welravel.android.toolkitData.interfaces.ComponentData
import com.welravel.android.toolkitData.tile.CarouselData
import com.welravel.business.model.ComponentId

data class CarouselResult(
    val data: CarouselData,
    val componentIds: List<ComponentId>
) : ComponentData
