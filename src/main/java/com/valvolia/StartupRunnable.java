/*
 * Second stage of HualeFacade.init, run on the UI thread. It builds the payment adaptor from the
 * raw/payment asset and creates the platform service. Depending on push settings it starts a
 * ReceivePushTimer, and it then calls MyService.startIfPossible. Each stage is gated by its own
 * PluginConfig flag and fails on its own, so a payment error does not stop the service or push
 * setup.
 */
package com.valvolia;

import android.app.Activity;
import android.util.Log;

import com.valvolia.define.PluginConfig;
import com.valvolia.fee.PaymentAdaptor;
import com.valvolia.service.MyService;

import java.io.InputStream;

import org.json.JSONObject;

class StartupRunnable implements Runnable {
    final HualeFacade facade;
    final Activity context;

    StartupRunnable(HualeFacade facade, Activity context) {
        this.facade = facade;
        this.context = context;
    }

    @Override
    public void run() {
        if (PluginConfig.HAS_PAYMENT) {
            try {
                InputStream in;
                byte[] paymentBuff;
                String payment;
                int byteCount;
                in = this.context.getAssets().open("raw/payment");
                // The whole asset is read into one buffer sized by available() and decoded with
                // the platform default charset.
                byteCount = in.available();
                paymentBuff = new byte[byteCount];
                in.read(paymentBuff);
                in.close();
                this.facade.paymentJson = new String(paymentBuff);
                Log.w("HualeFacade",
                        "Peyment Info : " + this.facade.paymentJson);
                JSONObject jobj = new JSONObject(this.facade.paymentJson);
                this.facade.paymentInfo = jobj;
                payment = jobj.getString("payment");
                // Example: a "payment" value of "abc.pay" loads abc.pay.HualePaymentAdaptor, which
                // needs a public no-argument constructor for newInstance.
                Class<?> cls = Class.forName(payment + ".HualePaymentAdaptor");
                facade.paymentAdaptor = (PaymentAdaptor) cls.newInstance();
                facade.paymentAdaptor.onCreate(context, facade.paymentInfo);
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure in this block clears isrelease, including onCreate throwing after
                // the adaptor was assigned. The facade then ignores the adaptor, and payment calls
                // return their defaults.
                this.facade.isrelease = false;
                Log.e("HualeFacade",
                        "Payment config json decode error, please check your payment file.");
            }
        }
        if (PluginConfig.HAS_GOOGLE_SERVICE) {
            try {
                // Built by reflection from a fixed class name. A failure to load or create it only
                // prints a trace and leaves hualeService null.
                this.facade.hualeService = (PlatformService) Class.forName("com.valvolia.c.a").newInstance();
                this.facade.hualeService.init(this.context);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (PluginConfig.HAS_PUSH_INFO) {
            // The timer starts only when MyService.hasSetRefusedReceivePush is true or
            // HAS_ASK_PUSH is off, so it does not start while the push question may still be
            // pending.
            if (MyService.hasSetRefusedReceivePush(context) || !PluginConfig.HAS_ASK_PUSH) {
                new ReceivePushTimer(this, 2000L, 1000L).start();
            }
        }
        MyService.startIfPossible(context);
    }
}
