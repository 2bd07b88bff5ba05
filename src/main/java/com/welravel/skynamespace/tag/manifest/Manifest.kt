/*
 * Models a tree of tag manifests, where each node keeps its own JSON declaration and lazily
 * derives its types and children from it, its supertype and the memoized cache. The companion
 * holds the shared state: grammar, json, the root manifest, the memoized cache and the prefixed
 * domains. with creates a manifest or returns the cached one for the id, and load swaps in a new
 * root. The extension functions navigate by id: find folds a path's segments through child, and
 * child checks declared children and then the supertype chain.
 */
package com.welravel.skynamespace.tag.manifest

import com.welravel.skynamespace.extensions.breadcrumb
import com.welravel.skynamespace.extensions.dot
import com.welravel.skynamespace.extensions.relative
import com.welravel.skynamespace.tag.JSON
import com.welravel.skynamespace.tag.Tag
import com.welravel.skynamespace.tag.TagInfo
import com.welravel.skynamespace.tag.idRemainder
import com.welravel.skynamespace.tag.invoke
import com.welravel.skynamespace.tag.sky

class Manifest internal constructor(json: JSON = JSON("empty")) {
	class Dynamic(
		val id: String,
		val domain: String,
		val document: String,
		val tag: String,
		val type: String,
		val dsl: String,
		val path: String
	) {
		internal companion object {
			fun init(id: String): Dynamic {
				// Groups: domain, document, tag, type and an optional dsl suffix
				val result = requireNotNull(
					Regex("^(sky\\.db\\.edit\\.[^.]+)\\.([^.]+)\\.(.+)\\((.+)\\)(?:\\.(.+))?$").matchEntire(id)
				) { "Id $id is not a valid dynamic id." }
				// If the optional dsl suffix is absent, its group is destructured as an empty
				// string, so d is "" rather than null.
				val (domain, document, t, ty, d) = result.destructured
				val path = TagInfo.init(domain).path().string
				// For example, "sky.db.edit.x.doc.tg(ty).q" gives domain "sky.db.edit.x", document
				// "doc", tag "tg", type "ty", dsl "q" and a path of the domain's path plus
				// ":doc.tg".
				return Dynamic(id, domain, document, t, ty, d, "$path:$document.$t")
			}
		}
	}

	companion object {
		/**
		 * Only a NullPointerException while loading falls back to the empty manifest; any other
		 * exception escapes class initialisation.
		 */
		var grammar: JSONManifest? = try {
			JSONManifest.grammar(ClassManifestLoader)
		} catch (e: NullPointerException) {
			JSONManifest.EMPTY
		}
			internal set

		/**
		 * Takes grammar's value once at initialisation, so later assignments to grammar don't
		 * change json.
		 */
		var json: JSONManifest = grammar!!
			private set

		@get:Synchronized
		var root: Manifest = Manifest()
			internal set

		var prefixedDomains: Set<TagInfo> = setOf()
			internal set

		/**
		 * Collects the domains declared as leaves below `sky.name.space.prefix.domains`.
		 */
		internal fun findPrefixDomains(): Set<TagInfo> {
			// A LinkedHashSet drops duplicate domains and keeps them in discovery order.
			val domains = LinkedHashSet<TagInfo>()

			fun collect(tag: TagInfo) {
				for (name in tag.manifest.own.children) {
					val child = tag.get(name)
					// Leaves become domains named by their id remainder below the prefix node;
					// inner nodes are searched recursively.
					if (child != null && child.isLeaf) {
						domains.add(TagInfo.init(child.idRemainder(sky.name.space.prefix.domains)))
						continue
					}
					if (child != null) {
						collect(child)
					}
				}
			}

			// On either exception the domains collected so far are returned, which may be an empty
			// set.
			try {
				collect(sky.name.space.prefix.domains.sky())
			} catch (e: IllegalArgumentException) {
			} catch (e: IllegalStateException) {
				println("Manifest not loaded ${e.message}")
			}
			return domains
		}

		internal var memoized: Memoized? = null

		@Throws(IllegalStateException::class)
		fun load(newJSONManifest: JSONManifest?): Manifest {
			// Locks the current root, then the memoized cache if there is one, so code
			// synchronising on either waits while the root is replaced.
			synchronized(root) {
				memoized?.apply {
					synchronized(this) {
						root = ManifestRootLoader.loadManifest(newJSONManifest)
					}
				} ?: kotlin.run {
					root = ManifestRootLoader.loadManifest(newJSONManifest)
				}
			}
			return root
		}

		fun with(
			id: String,
			dynamic: Dynamic? = null,
			parent: Manifest? = null,
			synoymOf: String? = null,
			supertype: String? = null,
			mixinType: String? = null,
			type: Set<String>? = null,
			children: Set<String>? = null,
			mixinChildren: Set<String>? = null,
			memoized: Memoized? = this.memoized
		): Manifest {
			// A cached manifest is returned as is, and every other argument, including parent and
			// dynamic, is ignored.
			memoized?.manifest?.get(id)?.apply {
				return this
			}

			val manifest = Manifest(
				JSON(
					id, synoymOf, supertype, mixinType, type,
					children, mixinChildren
				)
			).also { memoized?.manifest?.put(it.id, it) }
				.also { it.parent = parent }
				.also { parent?.add(it) }
				.also { manifest ->
					dynamic?.apply {
						// A dynamic manifest takes the manifest of its dynamic type as supertype;
						// otherwise this field stays null here.
						manifest.supertype = TagInfo.init(this.type).manifest
						manifest.dynamic = dynamic
					}
				}
			return manifest
		}
		/** A manifest of a dynamic tag: [alias] is its supertype, [semanticIDs] its types, [fixedIndexPaths] its children. */
		fun with(tag: String, parent: Manifest?, alias: String?, semanticIDs: Set<String>?, fixedIndexPaths: Set<String>? = null, model: Dynamic? = null) =
			with(id = tag, dynamic = model, parent = parent, supertype = alias, type = semanticIDs, children = fixedIndexPaths)
	}

	/**
	 * Accessing children and childrenNames forces their lazy values first, and own.children is
	 * updated so declaredChild can find the child by name.
	 */
	private fun add(child: Manifest) {
		children.add(child)
		childrenNames.add(child.name)
		own.children = own.children.union(listOf(child.name))
	}

	var dynamic: Dynamic? = null
	var parent: Manifest? = null
	var protonym: Manifest? = null
	var supertype: Manifest? = null
	/**
	 * Cached at first access, so children added later don't change it.
	 */
	val isLeaf by lazy { childrenNames.isEmpty() || isOf("sky.db.leaf") }
	val isCollection by lazy { isOf("sky.db.collection") }
	/**
	 * Each listed type adds the type set of its memoized manifest, which expands the same way, so
	 * inherited types are included transitively.
	 */
	val type: Set<String> by lazy {
		own.type.union(own.type.flatMap { memoized?.manifest?.get(it)?.type.orEmpty() })
	}

	/**
	 * Own children are resolved relative to this manifest and mixin children from the root; find
	 * throws if any of them can't be resolved.
	 */
	val children: MutableSet<Manifest> by lazy {
		(supertype?.children ?: setOf()).union(own.children.map { find(it, memoized) })
			.union(own.mixinChildren.map { root.find(it, memoized) })
			.toMutableSet()
	}

	val childrenNames: MutableSet<String> by lazy {
		children.map { it.name }.toMutableSet()
	}

	val own: JSON = json
	val id = json.id
	val name = json.name
	val mixinId = json.mixinType
	val concreteId = json.concreteId

	/**
	 * Equality uses the id alone, matching hashCode.
	 */
	override fun equals(other: Any?): Boolean {
		val isEqualId = this.id == (other as? Manifest)?.id
		return other is Manifest && isEqualId
	}

	val dynamicName
		get() = "${own.name}${dynamic?.type?.isNullOrEmpty()?.not()?.takeIf { it }?.let { "(${dynamic?.type})" } ?: ""}"

	val isSynonym = json.synonymOf != null
	val isDynamic
		get() = dynamic?.let { true } == true

	override fun hashCode(): Int {
		return id.hashCode()
	}

	override fun toString(): String {
		return "Manifest(id: $id)"
	}
}

/**
 * Returns a breadcrumb list from the [fromChild] entry descendent to this
 */
fun Manifest.breadcrumb(fromChild: Manifest): List<Manifest> {
    check(this.isAncestor(fromChild)) { "❗ ${fromChild.id} is not an ancestor of ${this.id}" }

    val list = mutableListOf<Manifest>()
    var child: Manifest = fromChild
    // Walks parent links up from fromChild until it reaches this, which is left out; parent!!
    // throws if the chain ends first.
    while (true) {
        list.add(child)
        child = child.parent!!
        if (this == child) break
    }
    // Reversed, so the list runs from the level just below this down to fromChild.
    return list.reversed()
}

/**
 * Find a child by its [named] id
 */
fun Manifest.child(named: String, memoized: Memoized? = Manifest.memoized): Manifest {
    // Declared children take precedence, then each supertype up the chain is tried in turn.
    val manifest = declaredChild(named = named, memoized = memoized)
    if (manifest != null) {
        return manifest
    }
    var current: Manifest = this
    while (current.supertype != null) {

        val supertype = current.supertype ?: break
        val declaredChild = supertype.declaredChild(named = named, memoized = memoized)
        if (declaredChild != null) {
            return declaredChild
        }

        current = supertype
    }

    throw UnableToFindChildManifestException(id, named)
}

fun Manifest.declaredChild(named: String, memoized: Memoized?): Manifest? =
    if (this.own.children.contains(named)) {
        // A declared child is looked up by its full concrete id and replaced by its protonym when
        // it has one.
        memoized?.manifest?.get(this.concreteId.dot(named)).let {
            it?.protonym ?: it
        }
    } else if (this.own.mixinChildNamed.containsKey(named)) {
        // A mixin child is looked up through the id mapped to its name.
        memoized?.manifest?.get(this.own.mixinChildNamed[named])
    } else {
        null
    }

/**
 * Find a descendant by it's [path]
 */
fun Manifest.find(path: String, memoized: Memoized? = Manifest.memoized): Manifest {
    // Resolves one segment at a time, so a missing segment throws from child.
    val breadcrumb = path.relative(id).breadcrumb()
    return breadcrumb.fold(this) { child, named ->
        child.child(named, memoized)
    }
}

/**
 * Returns the most specific `sky.db.flat_collection` [Manifest] among this manifest's declared types
 * if this manifest **isOf** `sky.db.flat_collection`. Otherwise, returns `null`.
 */
fun Manifest.flatCollection(memoized: Memoized? = Manifest.memoized): Manifest? =
    when {
        // Returns the first declared type, other than the base type itself, that is a flat
        // collection, recursing to its most specific one.
        isOf("sky.db.flat_collection") -> own.type.firstNotNullOfOrNull { type ->
            when (type) {
                "sky.db.flat_collection" -> null
                else -> Manifest.root.find(type, memoized).let {
                    if (!it.isOf("sky.db.flat_collection")) {
                        null
                    } else {
                        it.flatCollection(memoized) ?: it
                    }
                }
            }
        }
        else -> null
    }

/**
 * Whether this manifest is an ancestor of [other]
 */
fun Manifest.isAncestor(other: Manifest) = id != other.id && other.id.startsWith(id)

/**
 * Whether this manifest, either declared or inherited **isOf** a [String] [type]
 */
fun Manifest.isOf(type: String) = this.type.contains(type)

/**
 * Whether this manifest, either declared or inherited **isOf** a type as referenced by a [Tag]
 */
fun Manifest.isOf(type: Tag) = this.type.contains(type._id)

/**
 * Whether this manifest, either declared or inherited **isOf** a [TagInfo.id].
 */
fun Manifest.isOf(type: TagInfo) = this.type.contains(type.id)
