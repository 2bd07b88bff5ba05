/*
 * Null-safe Bundle readers for the "componentId" and "tag_and_indices" keys; a null bundle or a
 * value of another type yields null.
 */
@file:JvmName("ComponentIdSerializableKt")

package com.welravel.myskyapp.hub

import android.os.Bundle

import com.welravel.business.model.ComponentId
import com.welravel.core.webview.NamespaceParams

fun Bundle?.getComponentId() = this?.getSerializable("componentId") as? ComponentId

fun Bundle?.getTagsAndIndices() = this?.getSerializable("tag_and_indices") as? NamespaceParams
