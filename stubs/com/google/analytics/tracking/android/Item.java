package com.google.analytics.tracking.android;

/**
 * Stand-in for Google Analytics v2's transaction Item (the library can't be had here).
 */
public class Item {
	private final String productSKU;
	private final String productName;
	private final long productPriceInMicros;
	private final long productQuantity;
	private final String productCategory;

	private Item(Builder builder) {
		productSKU = builder.productSKU;
		productName = builder.productName;
		productPriceInMicros = builder.productPriceInMicros;
		productQuantity = builder.productQuantity;
		productCategory = builder.productCategory;
	}

	@Override
	public String toString() {
		return productSKU + " " + productName + " " + productPriceInMicros + " " + productQuantity
				+ " " + productCategory;
	}

	public static final class Builder {
		private final String productSKU;
		private final String productName;
		private final long productPriceInMicros;
		private final long productQuantity;
		private String productCategory;

		/**
		 * Keeps the SKU and name as given, even when null or empty, whereas the Google Analytics
		 * class throws IllegalArgumentException for either.
		 */
		public Builder(String productSKU, String productName, long productPriceInMicros,
				long productQuantity) {
			this.productSKU = productSKU;
			this.productName = productName;
			this.productPriceInMicros = productPriceInMicros;
			this.productQuantity = productQuantity;
		}

		public Builder setProductCategory(String productCategory) {
			this.productCategory = productCategory;
			return this;
		}

		public Item build() {
			return new Item(this);
		}
	}
}
