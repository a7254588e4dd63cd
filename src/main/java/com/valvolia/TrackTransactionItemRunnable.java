/*
 * Queued by TrackTransactionItem. It captures a transaction's totals plus one item's SKU, name,
 * price, quantity and category, and replays all nine values to facade.trackTransactionItem on the
 * UI thread in the order given.
 */
package com.valvolia;

class TrackTransactionItemRunnable implements Runnable{
	
	private final String TransactionId;
	private final long orderTotal;
	private final long tax;
	private final long cost;
	private final String ProductSKU;
	private final String ProductName;
	private final long price;
	private final long num;
	private final String category;
	
	/**
	 * Argument order must match the call in TrackTransactionItem. Five longs are interleaved with
	 * strings, and swapping two of them would still compile.
	 */
	TrackTransactionItemRunnable(String TransactionId,long orderTotal,long tax,long cost,
			String ProductSKU,String ProductName,long price,long num,String category){
		this.TransactionId = TransactionId;
		this.orderTotal = orderTotal;
		this.tax = tax;
		this.cost = cost;
		this.ProductSKU = ProductSKU;
		this.ProductName = ProductName;
		this.price = price;
		this.num = num;
		this.category = category;
	}
	
	public void run() {
		HualeFacade4Unity.facade.trackTransactionItem(TransactionId, orderTotal, tax, cost, ProductSKU, ProductName, price, num, category);
	}
	
}
