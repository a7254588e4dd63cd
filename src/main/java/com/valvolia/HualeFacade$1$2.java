package com.valvolia;

import android.content.DialogInterface;
import android.view.KeyEvent;

class HualeFacade$1$2 implements DialogInterface.OnKeyListener {
    final HualeFacade$1 outer;

    HualeFacade$1$2(HualeFacade$1 parent) {
        this.outer = parent;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
            return true;
        }
        return false;
    }
}
