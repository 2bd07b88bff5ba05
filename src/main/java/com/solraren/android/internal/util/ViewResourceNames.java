/*
 * Returns a view's resource entry name, falling back to the given default when the view has no
 * usable id or the name lookup fails.
 */
package com.solraren.android.internal.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

public final class ViewResourceNames {
    public static String getResourceName(View view, String str) {
        Context context = view.getContext();

        // Ids 16777215, 0 and -1 skip the resource lookup and return the fallback directly.
        if (view.getId() != 16777215) {
            if (view.getId() == 0 || view.getId() == -1) {
                return str;
            }
        } else {
            return str;
        }

        try {
            return context.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException | NullPointerException e) {
            return str;
        }
    }
}
