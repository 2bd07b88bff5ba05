/*
 * Empty marker interface implemented by component data classes such as DividerData and
 * SkyLinearLayoutData.
 */
package com.welravel.android.toolkitData.interfaces

interface ComponentData
