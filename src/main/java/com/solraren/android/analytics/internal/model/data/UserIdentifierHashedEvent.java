/*
 * An analytics action event that carries a hashed user identifier. Callers set it on Builder,
 * build() copies it into the final event field, and printInfoWhenPushed logs the value through the
 * shared ActionEvent logger.
 */
package com.solraren.android.analytics.internal.model.data;

import com.solraren.android.core.communication.analytics.model.ActionEvent;

public final class UserIdentifierHashedEvent extends ActionEvent {

	public final String hashedIdentifier;

	public static final class Builder extends ActionEvent.Builder {
		/**
		 * Starts empty, so a build without setting it yields "".
		 */
		public String hashedIdentifier = "";

		public Builder() {
			super(22);
		}

		@Override
		public final ActionEvent build() {
			return new UserIdentifierHashedEvent(this);
		}

	}

	public UserIdentifierHashedEvent(Builder builder) {
		super(builder);
		this.hashedIdentifier = builder.hashedIdentifier;
	}

	@Override
	public void printInfoWhenPushed() {
		ActionEvent.Companion.getSLogger().i("User identifier hashed sent " + hashedIdentifier);
	}
}
