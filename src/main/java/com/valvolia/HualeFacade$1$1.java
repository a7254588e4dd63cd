package com.valvolia;

import android.content.DialogInterface;
import android.util.Log;

class HualeFacade$1$1 implements DialogInterface.OnClickListener {
    final HualeFacade$1 outer;
    private final int val$billingId;

    HualeFacade$1$1(HualeFacade$1 parent, int i) {
        this.outer = parent;
        this.val$billingId = i;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Log.i("tag", "你点击了确定");
        if (HualeFacade.access$1(this.outer.this$0) != null) {
            HualeFacade.access$1(this.outer.this$0).onSuccess(this.val$billingId);
        }
    }
}
