/*
 * Marks a decorated list as component data; it carries no fields.
 */
package com.welravel.android.toolkitData.decoratedList

import com.welravel.android.toolkitData.interfaces.ComponentData

class DecoratedListData : ComponentData
