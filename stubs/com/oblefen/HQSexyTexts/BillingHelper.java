// Stand-in for the store's billing service. There is no store here: every purchase request
// completes unpaid, so nothing is unlocked. Only a test's own call sets a purchased latestPurchase.
package com.oblefen.HQSexyTexts;

import android.content.Context;
import android.os.Handler;

public class BillingHelper {

	/** The outcome of the last purchase request. */
	public static class Purchase {
		public static final int PURCHASED = 0;
		public static final int UNPAID = 1;

		public final String productId;
		public final int purchaseState;

		public Purchase(String productId, int purchaseState) {
			this.productId = productId;
			this.purchaseState = purchaseState;
		}

		public boolean isPurchased() {
			return purchaseState == PURCHASED;
		}
	}

	public static Purchase latestPurchase;
	private static Handler completedHandler;

	public static void setCompletedHandler(Handler handler) {
		completedHandler = handler;
	}

	public static boolean isBillingSupported() {
		return true;
	}

	/** Completes the request unpaid and tells the completed handler. */
	public static void requestPurchase(Context context, String itemId) {
		latestPurchase = new Purchase(itemId, Purchase.UNPAID);
		completedHandler.sendEmptyMessage(0);
	}
}
