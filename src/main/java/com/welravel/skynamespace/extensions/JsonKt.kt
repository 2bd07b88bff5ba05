package com.welravel.skynamespace.extensions

import kotlinx.serialization.json.Json

// Lenient Json configuration that ignores unknown keys; a new instance is built on each access
val json get() = Json {
    isLenient = true
    ignoreUnknownKeys = true
}
