/*
 * Empty marker interface handed to ViewHolderUpdates.onSuccess; it declares no members.
 */
package com.welravel.android.toolkit.adapter

interface ItemChecker {
}
