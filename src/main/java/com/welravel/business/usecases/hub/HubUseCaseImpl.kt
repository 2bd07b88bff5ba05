/*
 * Turns a component's flattened story data into HubConfiguration lists, one entry per tab bar
 * item. Each item's entry tag is loaded as a Task stream. These streams are joined with
 * combineLatestList and matched back to the items by position. switchMap drops the previous joined
 * stream whenever new flattened data arrives. Empty lists are filtered out, so subscribers never
 * receive one.
 */
package com.welravel.business.usecases.hub

import com.welravel.business.ComponentDataUseCase
import com.welravel.business.TagAndIndices
import com.welravel.business.combineLatestList
import com.welravel.business.flattener.FlatUseCase
import com.welravel.business.flattener.model.StoryDataFlattener
import com.welravel.business.flattener.model.TabBarItemDataFlattener
import com.welravel.business.model.ComponentId
import com.welravel.myskyapp.dataTransferObjects.sky.ui.type.task.Task
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Flowable

class HubUseCaseImpl(
        val componentDataUseCase: ComponentDataUseCase,
        val flatUseCase: FlatUseCase
) : HubUseCase {

	override fun fetchHubConfiguration(componentId: ComponentId): Flowable<List<HubConfiguration>> {
		return flatUseCase.getStream(
				componentId = componentId,
				adapter = StoryDataFlattener.adapter,
		)
				.distinctUntilChanged()
				.switchMap { flattener ->
					flattener.tabBarDataFlattener?.let {
						val items = it.items
						if (items == null) {
							// An empty list here is removed by the filter at the end, so that
							// flattener version emits nothing.
							Flowable.just(emptyList())
						} else {

							returnFlowableListOfTasks(items).combineLatestList()
									.map {
										returnListOfBottomNavMenuItemFromHubTag(it, items)
									}
									.filter {
										// A list passes only if every item produced a
										// configuration. For example, with 3 items where one Task
										// lacks tab.bar.item, 2 configurations result and the list
										// is dropped.
										it.size == items.size
									}
						}

					} ?: Flowable.just(emptyList())
				}
				.filter { !it.isEmpty() }
				.distinctUntilChanged()
	}

	/**
	 * The streams keep item order, because the results are paired with items by index.
	 */
	private fun returnFlowableListOfTasks(items: List<TabBarItemDataFlattener>): List<Flowable<Task>> {
		return items.map { item: TabBarItemDataFlattener ->
			componentDataUseCase.getFlowable(itemIdPromises = ComponentId(tagAndIndices = TagAndIndices(item.entry)),
					typeToken =
					object : TypeToken<Task>() {
					}).distinctUntilChanged()
		}
	}

	private fun returnListOfBottomNavMenuItemFromHubTag(
			listOfTask: List<Task>,
			listOfStoryItemTags: List<TabBarItemDataFlattener>
	): List<HubConfiguration> {
		val menuItems = mutableListOf<HubConfiguration>()
		if (listOfTask.size > 0) {
			for (index in listOfTask.indices) {
				// Task index i is paired with tab bar item i, so this relies on the item list
				// being at least as long as the task list.
				val storyItemTag = listOfStoryItemTags[index]
				// A configuration is built only when the Task has tab.bar.item and the item has
				// both a story and an entry tag; otherwise that position is skipped.
				val item: HubConfiguration? = (listOfTask[index].tab?.bar?.item)?.let {
					val storyId = storyItemTag.story
					val entryId = storyItemTag.entry
					if (storyId != null && entryId != null) {
						HubConfiguration(it, storyId, entryId)
					} else {
						null
					}
				}
				if (item != null) {
					menuItems.add(item)
				}
			}
		}
		return menuItems
	}
}
