/*
 * Watches an action's policy data and, when its perform condition holds, posts the action's key to
 * the garden; when its discard condition holds, it drops the action without posting. scheduleIn
 * subscribes to the bound policy path on the io scheduler and keeps that subscription in bag. stop
 * disposes the subscription, marks the action finished and passes it to the remove callback.
 * resetIn resubscribes against the given garden unless the action has already finished.
 */
package com.welravel.skynamespace

import com.welravel.skynamespace.actions.ActionDataDto
import com.welravel.skynamespace.actions.toActionPolicyData
import com.welravel.skynamespace.db.binding.BindResources
import com.welravel.skynamespace.db.binding.Bindings
import com.welravel.skynamespace.db.binding.MainBindingProvider
import com.welravel.skynamespace.rx.NamespaceSchedulerProvider
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.`as`
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.key
import com.welravel.skynamespace.tag.sky
import com.welravel.skynamespace.util.Restartable
import com.welravel.skynamespace.util.Restartable.STATE
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

data class ScheduledAction(val key: TaggedKey, val remove: (ScheduledAction) -> Unit) : Restartable<GardenProtocol> {

    private var bag: Disposable? = null
    /**
     * Moves from START to IN_PROGRESS in scheduleIn and to FINISHED in stop.
     */
    private var _state: STATE = STATE.START
    override val state: STATE
        get() = _state

    fun scheduleIn(garden: GardenProtocol) {
        val bindings = Bindings<ActionDataDto.PolicyDto>(BindResources(garden.logger, garden), bindingProvider = MainBindingProvider)
        _state = STATE.IN_PROGRESS
        bag =
            bindings.subscribeAndBind(
                key.tag.`as`(sky.ui.type.action, ::Tag_sky_ui_type_action).policy().key.nonOptionalPath(key.context),
                object : TypeToken<ActionDataDto.PolicyDto>() {}
            )
                .subscribeOn(NamespaceSchedulerProvider.io)
                .subscribeBy(onNext = { policyDataDto ->
                    val data = policyDataDto.toActionPolicyData()
                    when {
                        // Discard is checked before perform, so when both conditions hold the
                        // action stops without posting.
                        data.discard?.ifCondition == true || data.discard?.whenCondition == true ->
                            stop()
                        data.perform?.ifCondition == true || data.perform?.whenCondition == true -> {
                            // Stopping first disposes the subscription and calls remove before the
                            // key is posted.
                            stop()

                            // When neither condition holds, nothing happens and the subscription
                            // stays open for the next policy update.
                            garden.post(key)
                        }
                        else -> { /* indeterminate - let chips fall */
                        }
                    }
                })
    }

    override fun stop() {
        bag?.dispose()
        _state = STATE.FINISHED
        // Equality for this data class compares key and remove, not state or bag.
        remove(this)
    }

    override fun resetIn(from: GardenProtocol) {
        // Once finished, resetIn does nothing; otherwise the old subscription is disposed before a
        // new one is made.
        if (_state != STATE.FINISHED) {
            bag?.dispose()
            scheduleIn(from)
        }
    }

}
