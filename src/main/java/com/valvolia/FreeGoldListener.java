/*
 * Forwards each free-gold result to Unity as a GetFreeGoldSuccess message, with the number sent as
 * text, e.g. 50 as "50".
 */
package com.valvolia;

import com.valvolia.free.IFreeResultListener;
import com.valvolia.utils.UnityMassager;

class FreeGoldListener implements IFreeResultListener{
	@Override
	public void onResult(int result) {
		UnityMassager.Send("GetFreeGoldSuccess",""+result);
	}
	
}
