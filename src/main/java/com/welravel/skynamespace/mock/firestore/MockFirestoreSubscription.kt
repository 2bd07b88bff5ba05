/*
 * Completing the BehaviorSubject passed in is the only effect of removal; RxJava then sends its
 * observers onComplete and ignores later values.
 */
package com.welravel.skynamespace.mock.firestore

import com.welravel.skynamespace.db.StoreSubscription
import com.welravel.skynamespace.db.firestore.SkyFirestore
import io.reactivex.rxjava3.subjects.BehaviorSubject

class MockFirestoreSubscription(private val subject: BehaviorSubject<SkyFirestore.DocumentSnapshot>): StoreSubscription {
    override fun remove() {
        subject.onComplete()
    }
}
