package com.welravel.skynamespace.session

import com.welravel.skynamespace.tag.Path
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.TaggedKey
import com.welravel.skynamespace.tag.unaryMinus
import io.reactivex.rxjava3.core.Single

/**
 * A state type that can be set to a value.
 */
interface SettableSessionState {

    /**
     * Sets the value for a given key
     */
    operator fun set(key: TaggedKey, to: Any): Single<Boolean>
    /**
     * Sets the value for a given key
     */
    fun set(key: TaggedKey, to: () -> Any): Single<Boolean>

    /**
     * Sets the value for the key of the given path
     */
    operator fun set(path: Path, to: Any) {
        set(-path, to)
    }

    /**
     * Sets the value for the key of the given path
     */
    fun set(path: Path, to: () -> Any) {
        set(-path, to)
    }

    /**
     * Sets the value for the key of the given tag
     */
    operator fun set(tag: Tag, to: Any) {
        set(-tag, to)
    }

    /**
     * Sets the value for the key of the given tag
     */
    fun set(tag: Tag, to: () -> Any) {
        set(-tag, to)
    }

    /**
     * Sets the value for the key of the given tag
     */
    operator fun set(tag: TagInfo, to: Any) {
        set(-tag, to)
    }

    /**
     * Sets the value for the key of the given tag
     */
    fun set(tag: TagInfo, to: () -> Any) {
        set(-tag, to)
    }
}
