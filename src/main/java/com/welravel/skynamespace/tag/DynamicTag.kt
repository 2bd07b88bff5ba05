package com.welravel.skynamespace.tag

/**
 * A dynamic tag encapsulates an existing tag (representing some domain) and an additional breadcrumb
 * which can be used to build dynamic paths under that domain.
 *
 * Use [DynamicTag.domain] to initiate a DynamicTag from an existing Tag.
 */
class DynamicTag(
    val domain: TagInfo,
    val scope: String,
    val breadcrumb: List<String>,
) {

    /**
     * An empty scope still adds its own segment, so the id holds two consecutive dots.
     */
    val id = (listOf(domain.id, scope) + breadcrumb).joinToString(separator = ".")

    /**
     * Set this DynamicTag under the specified [Tag] path. Returns a Tag if successful, else throws.
     */
    inline fun <reified T : Tag> asType(type: T): T {
        // Uses the first constructor with exactly one parameter, assuming it takes a String; the
        // argument is the id followed by the target tag in parentheses.
        for (constructor in T::class.constructors) {
            if (constructor.parameters.size == 1) {
                return constructor.call("$id($type)")
            }
        }
        throw IllegalStateException("No constructor that takes a String found for $type")
    }

    /**
     * Equality and hashing rely only on the joined id, so differing domain/scope/breadcrumb splits
     * with the same id are equal.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is DynamicTag -> id == other.id
        else -> false
    }

    /**
     * Add a breadcrumb below this DynamicTag using an array-like accessor.
     */
    operator fun get(crumb: String) = DynamicTag(domain, scope, breadcrumb + crumb)

    override fun hashCode(): Int = id.hashCode()

    /**
     * Add a dot [.] delimited breadcrumb below this DynamicTag using an invocable
     * function-like accessor.
     */
    operator fun invoke(path: String): DynamicTag {
        var temp = this
        // Each dot-separated segment becomes its own crumb, so "a.b" equals get("a")["b"]; an
        // empty path adds one empty crumb.
        for (crumb in path.split(".")) {
            temp = DynamicTag(temp.domain, temp.scope, temp.breadcrumb + crumb)
        }
        return temp
    }

    /**
     * Set this DynamicTag under the specified [Tag] path. Returns a Tag if successful, else throws.
     */
    inline fun <reified T : Tag> pipe(type: T): T = asType(type)

    override fun toString() = id

    companion object {

        /**
         * Initiate a DynamicTag from a [sky.db.edit] tag and optional scope.
         */
        fun domain(domain: Tag, scope: String = "") =
            domain().let { info ->
                require(info.parent?.isOf(sky.db.edit) == true) {
                    "The tag ${domain} is not a valid sky.db.edit domain"

                }
                DynamicTag(
                    domain = info,
                    scope = scope,
                    breadcrumb = emptyList(),
                )
            }
    }
}
