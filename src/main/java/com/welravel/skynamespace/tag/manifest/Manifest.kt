package com.welravel.skynamespace.tag.manifest

import com.welravel.skynamespace.tag.JSON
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
				// The optional dsl group yields an empty string when absent, so dsl is never null.
				val (domain, document, t, ty, d) = result.destructured
				val path = TagInfo.init(domain).path().string
				// Path combines the domain's tag path with document and tag, e.g.
				// "<path>:doc.title".
				return Dynamic(id, domain, document, t, ty, d, "$path:$document.$t")
			}
		}
	}

	companion object {
		/**
		 * A missing grammar resource surfacing as NullPointerException falls back to the empty
		 * manifest instead of failing class initialisation.
		 */
		var grammar: JSONManifest? = try {
			JSONManifest.grammar(ClassManifestLoader)
		} catch (e: NullPointerException) {
			JSONManifest.EMPTY
		}
			internal set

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
			val domains = LinkedHashSet<TagInfo>()

			fun collect(tag: TagInfo) {
				for (name in tag.manifest.own.children) {
					val child = tag.get(name)
					if (child != null && child.isLeaf) {
						// A leaf's id is reduced to the part after the prefix node and registered
						// as a domain; its subtree is not walked further.
						domains.add(TagInfo.init(idRemainder(child, sky.name.space.prefix.domains)))
						continue
					}
					if (child != null) {
						collect(child)
					}
				}
			}

			// An IllegalArgumentException leaves the set empty silently; only
			// IllegalStateException is reported.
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
			// Locks the current root before replacing it, and the memo cache too when present, so
			// lookups through memoized do not interleave with a reload.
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
			// An id already in the memo cache returns the cached manifest and ignores every other
			// argument.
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
						// A dynamic manifest takes its supertype from the type named inside the
						// id's parentheses.
						manifest.supertype = TagInfo.init(this.type).manifest
						manifest.dynamic = dynamic
					}
				}
			return manifest
		}
	}

	private fun add(child: Manifest) {
		children.add(child)
		childrenNames.add(child.name)
		// Keeps own.children in step so children computed later include the added name.
		own.children = own.children.union(listOf(child.name))
	}

	var dynamic: Dynamic? = null
	var parent: Manifest? = null
	var protonym: Manifest? = null
	var supertype: Manifest? = null
	/**
	 * Lazy values are fixed on first read; children added afterwards leave isLeaf unchanged.
	 */
	val isLeaf by lazy { childrenNames.isEmpty() || isOf(this, "sky.db.leaf") }
	val isCollection by lazy { isOf(this, "sky.db.collection") }
	val type by lazy {
		own.type.union(own.type.flatMap { memoized?.manifest?.get(it)?.type.orEmpty() })
	}

	val children by lazy {
		(supertype?.children ?: setOf()).union(own.children.map { find(this, it, memoized) })
			.union(own.mixinChildren.map { find(root, it, memoized) })
			.toMutableSet()
	}

	val childrenNames by lazy {
		children.map { it.name }.toMutableSet()
	}

	val own: JSON = json
	val id = json.id
	val name = json.name
	val mixinId = json.mixinType
	val concreteId = json.concreteId

	/**
	 * Equality and hashCode use only id, so distinct instances with the same id collide in sets
	 * and maps.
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
