package com.google.analytics.tracking.android;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Google Analytics v2's Transaction (the library can't be had here).
 */
public class Transaction {
	private final String transactionId;
	private final long totalCostInMicros;
	private final long totalTaxInMicros;
	private final long shippingCostInMicros;
	private final List<Item> items = new ArrayList<Item>();

	private Transaction(Builder builder) {
		transactionId = builder.transactionId;
		totalCostInMicros = builder.totalCostInMicros;
		totalTaxInMicros = builder.totalTaxInMicros;
		shippingCostInMicros = builder.shippingCostInMicros;
	}

	public void addItem(Item item) {
		items.add(item);
	}

	@Override
	public String toString() {
		return transactionId + " " + totalCostInMicros + " " + totalTaxInMicros + " "
				+ shippingCostInMicros + " " + items;
	}

	public static final class Builder {
		private final String transactionId;
		private final long totalCostInMicros;
		private long totalTaxInMicros;
		private long shippingCostInMicros;

		/**
		 * Keeps a null or empty transaction id as given, whereas the Google Analytics class throws
		 * IllegalArgumentException for it.
		 */
		public Builder(String transactionId, long totalCostInMicros) {
			this.transactionId = transactionId;
			this.totalCostInMicros = totalCostInMicros;
		}

		public Builder setTotalTaxInMicros(long totalTaxInMicros) {
			this.totalTaxInMicros = totalTaxInMicros;
			return this;
		}

		public Builder setShippingCostInMicros(long shippingCostInMicros) {
			this.shippingCostInMicros = shippingCostInMicros;
			return this;
		}

		public Transaction build() {
			return new Transaction(this);
		}
	}
}
