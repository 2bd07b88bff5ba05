package com.welravel.skynamespace.tag

/**
 * Options for resolving several declared-descendant candidates: AnyChild, Throws, or Priority,
 * whose function takes a tag and a candidate set and returns one TagInfo or null.
 */
sealed class DeclaredDescendantMultipleOptionsPolicy {

    object AnyChild : DeclaredDescendantMultipleOptionsPolicy()

    object Throws : DeclaredDescendantMultipleOptionsPolicy()

    class Priority(val policy: (TagInfo, Set<TagInfo>) -> TagInfo?) :
        DeclaredDescendantMultipleOptionsPolicy()
}
