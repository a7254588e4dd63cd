/*
 * Calls MyService.ask4RefuseReceivePush with whatever HualeHelper.activity holds at the moment the
 * task runs.
 */
package com.valvolia;

import com.valvolia.service.MyService;

final class AskRefusePushRunnable implements Runnable {
    AskRefusePushRunnable() {
    }

    @Override
    public void run() {
        MyService.ask4RefuseReceivePush(HualeHelper.activity);
    }
}
