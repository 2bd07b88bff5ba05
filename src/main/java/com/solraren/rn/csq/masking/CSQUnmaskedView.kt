package com.solraren.rn.csq.masking

import android.annotation.SuppressLint
import android.content.Context
import com.facebook.react.views.view.ReactViewGroup

/**
 * A ViewGroup that explicitly unmasks all its children.
 */
@SuppressLint("ViewConstructor")
internal class CSQUnmaskedView(context: Context) : ReactViewGroup(context)
