/*
 * Carries a single nullable ComponentId argument for a navigation destination between a Bundle and
 * typed code. fromBundle and the nested Builder each fill a private raw map under "componentId".
 * toBundle turns that map back into a Bundle. equals, hashCode and toString read only that entry.
 */
package com.welravel.myskyapp.hub;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.welravel.business.model.ComponentId;

import java.io.Serializable;
import java.util.HashMap;

public class ArticleHeroFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ArticleHeroFragmentArgs() {
  }

  /**
   * Copies the entries with putAll, so changing the Builder after build() does not alter the
   * instance it produced.
   */
  private ArticleHeroFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ArticleHeroFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ArticleHeroFragmentArgs __result = new ArticleHeroFragmentArgs();
    // The loader must be set before bundle.get below, so that unparcelling can find the app's
    // ComponentId class.
    bundle.setClassLoader(ArticleHeroFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("componentId")) {
      if (Parcelable.class.isAssignableFrom(ComponentId.class) || Serializable.class.isAssignableFrom(ComponentId.class)) {
        ComponentId componentId = (ComponentId) bundle.get("componentId");
        __result.arguments.put("componentId", componentId);
      } else {
        throw new UnsupportedOperationException(ComponentId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("componentId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ComponentId getComponentId() {
    return (ComponentId) arguments.get("componentId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("componentId")) {
      ComponentId componentId = (ComponentId) arguments.get("componentId");
      // A null value takes this branch whatever ComponentId's type, because casting null succeeds
      // for any class. The key is then stored with null.
      if (Parcelable.class.isAssignableFrom(ComponentId.class) || componentId == null) {
        __result.putParcelable("componentId", Parcelable.class.cast(componentId));
      } else if (Serializable.class.isAssignableFrom(ComponentId.class)) {
        __result.putSerializable("componentId", Serializable.class.cast(componentId));
      } else {
        throw new UnsupportedOperationException(ComponentId.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("componentId", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    ArticleHeroFragmentArgs that = (ArticleHeroFragmentArgs) object;

    // A Builder that never set the id has no key, while fromBundle always adds one. This makes
    // those two unequal even though both ids are null.
    if (arguments.containsKey("componentId") != that.arguments.containsKey("componentId")) {
      return false;
    }
    if (getComponentId() != null ? !getComponentId().equals(that.getComponentId()) : that.getComponentId() != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the id feeds the hash: a null id gives 31*1+0 = 31. Instances that differ only in key
    // presence share that hash.
    result = 31 * result + (getComponentId() != null ? getComponentId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ArticleHeroFragmentArgs{"
        + "componentId=" + getComponentId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, including whether the key is present, so later setters here
     * leave original untouched.
     */
    public Builder(ArticleHeroFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public ArticleHeroFragmentArgs build() {
      ArticleHeroFragmentArgs result = new ArticleHeroFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setComponentId(@Nullable ComponentId componentId) {
      this.arguments.put("componentId", componentId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ComponentId getComponentId() {
      return (ComponentId) arguments.get("componentId");
    }
  }
}
