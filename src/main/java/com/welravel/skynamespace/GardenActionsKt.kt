/*
 * Runs actions attached to tagged keys in a Garden. handleAction fetches the key's policy data,
 * and shouldPerform decides whether to run the action now, drop it, or defer it as a
 * ScheduledAction in the garden's scheduledActions. perform then fetches the action's then data
 * and posts the chosen option plus any emit key. Deferred actions remove themselves through
 * removeScheduledAction, and resetScheduledActions drops finished ones and re-arms the rest.
 */
@file:JvmName("GardenActionsKt")

package com.welravel.skynamespace

import com.welravel.skynamespace.actions.Action
import com.welravel.skynamespace.actions.ActionData
import com.welravel.skynamespace.actions.ActionDataDto
import com.welravel.skynamespace.actions.toActionPolicyData
import com.welravel.skynamespace.compute.computeLogger
import com.welravel.skynamespace.db.Store
import com.welravel.skynamespace.db.emptyRawObject
import com.welravel.skynamespace.db.firestore.SkyFirestore
import com.welravel.skynamespace.extensions.getValueForPath
import com.welravel.skynamespace.notifications.model.Notification
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.`as`
import com.welravel.skynamespace.tag.descendantAtPathOrThrow
import com.welravel.skynamespace.tag.idRemainder
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.key
import com.welravel.skynamespace.tag.lastDeclaredDescendant
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.tag.unaryMinus
import com.welravel.skynamespace.util.Restartable

/**
 * Returns the Action that perform puts into a posted context under the negated action tag, or null
 * if the entry is missing or is not an Action.
 */
val Notification.action: Action?
        get() = context[-sky.ui.type.action] as? Action

fun <S : Store, T : SkyFirestore.Functions> Garden<S, T>.handleAction(key: TaggedKey) {
    // The policy is read from the key's descendant at the action policy tag path, not from the key
    // itself.
    val pathFromKey = key.descendantAtPathOrThrow(sky.ui.type.action.policy().name)
    fetch<ActionDataDto.PolicyDto>(pathFromKey) {
        // A failed fetch gives a null policy, and shouldPerform treats a null policy as perform
        // now.
        shouldPerform(this@handleAction, key, it.result.getOrNull()?.toActionPolicyData())
                .takeIf { it }
                ?.let {
                    perform(key)
                }
    }
}

private fun <S : Store, T : SkyFirestore.Functions> Garden<S, T>.perform(key: TaggedKey) {
    key.tag.`as`(sky.ui.type.action, ::Tag_sky_ui_type_action).let { sky_ui_type_action ->
        fetch<ActionDataDto>(key) {
            (it.result.getOrThrow().then?.toMutableMap()
                    ?: throw IllegalStateException("for $key then == null")).let { mutableMap ->
                var emit: ActionData.Emit? = null
                // The emit entry is removed from the map before an option is selected, so it is
                // never counted as an option. Its post sits in finally, so once parsed it is still
                // sent if selecting or posting the chosen option throws.
                try {
                    emit = mutableMap[GardenActions.EMIT_KEY]?.let {
                        ActionData.Emit(
                                sky_ui_type_action.then.emit(),
                                sky.invoke(it as String)
                        ).also {
                            mutableMap.remove(GardenActions.EMIT_KEY)
                        }
                    }
                    // Picks one option among the then descendants present in the map.
                    // GardenActions.policy prefers a request function option and throws if several
                    // options exist without one.
                    sky_ui_type_action.then().lastDeclaredDescendant(mutableMap, GardenActions.policy)
                            .let { descendant ->
                                val thenTag = sky_ui_type_action.then()
                                // The remainder relative to then is a dotted path: for example,
                                // "a.b" reads mutableMap["a"]["b"].
                                val path = descendant.idRemainder(thenTag)
                                val value = mutableMap.getValueForPath(path.split("."))
                                        ?: throw IllegalStateException("No value found at $path in $thenTag data: $mutableMap")
                                val data = value as? Any
                                        ?: throw IllegalArgumentException("$value is not of ${Any::class.java}")
                                // The incoming key's context is carried onto the posted key, so
                                // the action runs in the same context path.
                                val actionKey = descendant.key.optionallyWithPath(key.context)
                                post(
                                        actionKey,
                                        null,
                                        mapOf(-sky.ui.type.action to Action(sky_ui_type_action, actionKey, data))
                                )
                            }
                } finally {
                    emit?.let { nestedEmit: ActionData.Emit ->
                        val emitKey = nestedEmit.value.key.optionallyWithPath(key.context)
                        post(
                                emitKey,
                                null,
                                mapOf(-sky.ui.type.action to Action(sky_ui_type_action, emitKey, emptyRawObject()))
                        )
                    }
                }
            }
        }
    }
}

private fun <S : Store, T : SkyFirestore.Functions> Garden<S, T>
        .removeScheduledAction(action: ScheduledAction) {
    scheduledActions.remove(action)
}

/**
 * Runs under the list's lock. Entries are checked for FINISHED both before and after resetIn,
 * because a reset can finish an action at once.
 */
fun <S : Store, T : SkyFirestore.Functions> Garden<S, T>.resetScheduledActions() = synchronized(scheduledActions) {
    val iterator = scheduledActions.iterator()
    while (iterator.hasNext()) iterator.next().also {
        if (it.state == Restartable.STATE.FINISHED) iterator.remove()
        else {
            it.resetIn(this)
            if (it.state == Restartable.STATE.FINISHED) iterator.remove()
        }
    }
}

private fun <S : Store, T : SkyFirestore.Functions> Garden<S, T>
        .shouldPerform(garden: GardenProtocol, key: TaggedKey, policy: ActionData.Policy?): Boolean {
    return when {
        // Discard is checked first, so any true discard condition skips the action whatever the
        // perform conditions say.
        policy?.discard?.ifCondition == true
                || policy?.discard?.whenCondition == true -> {
            false
        }
        policy?.perform?.ifCondition == false -> false
        // A false when-condition defers the action instead of dropping it. The ScheduledAction is
        // kept in scheduledActions until it removes itself through removeScheduledAction.
        policy?.perform?.whenCondition == false -> {
            ScheduledAction(key, this::removeScheduledAction).also {
                garden.scheduledActions.add(it)
            }.scheduleIn(garden)
            false
        }
        else -> true
    }
}

@SuppressWarnings("UNCHECKED_CAST")
fun Any.toListOfKeyValues(): List<KeyValue<Any, Any>>? = asUncheckedCast<List<Map<*, *>>>()?.let {
    val list = mutableListOf<KeyValue<Any, Any>>()
    it.forEach {
        try {
            // An entry without a "key" or "value" throws on !! and is logged and skipped. For
            // example, [{key:1,value:2},{key:3}] yields one KeyValue.
            list.add(KeyValue(it["key"]!!, it["value"]!!))
        } catch (e: Exception) {
            computeLogger.i("Compute", "Exception thrown in try fail with null [${e.message}]")
        }
    }
    list
}

@Suppress("UNCHECKED_CAST")
fun <T> Any.asUncheckedCast(): T? = this as T
