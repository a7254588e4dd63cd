package com.valvolia;

import android.app.Activity;
import android.util.Log;

import com.valvolia.define.PluginConfig;
import com.valvolia.fee.PaymentAdaptor;
import com.valvolia.service.MyService;

import java.io.InputStream;

import org.json.JSONObject;

class StartupRunnable implements Runnable {
    final HualeFacade val$facade;
    final Activity val$context;

    StartupRunnable(HualeFacade hualeFacade, Activity activity) {
        this.val$facade = hualeFacade;
        this.val$context = activity;
    }

    @Override
    public void run() {
        if (PluginConfig.HAS_PAYMENT) {
            try {
                InputStream in;
                byte[] paymentBuff;
                String payment;
                int byteCount;
                in = this.val$context.getAssets().open("raw/payment");
                byteCount = in.available();
                paymentBuff = new byte[byteCount];
                in.read(paymentBuff);
                in.close();
                this.val$facade.paymentJson = new String(paymentBuff);
                Log.w("HualeFacade",
                        "Peyment Info : " + this.val$facade.paymentJson);
                JSONObject jobj = new JSONObject(
                        "" + this.val$facade.paymentJson);
                this.val$facade.paymentInfo = jobj;
                payment = jobj.getString("payment");
                Class<?> cls = Class.forName(payment + ".HualePaymentAdaptor");
                val$facade.paymentAdaptor = (PaymentAdaptor) cls.newInstance();
                val$facade.paymentAdaptor.onCreate(val$context, val$facade.paymentInfo);
            } catch (Exception e) {
                e.printStackTrace();
                this.val$facade.isrelease = false;
                Log.e("HualeFacade",
                        "Payment config json decode error, please check your payment file.");
            }
        }
        if (PluginConfig.HAS_GOOGLE_SERVICE) {
            try {
                this.val$facade.hualeService = (PlatformService) Class.forName("com.valvolia.c.a").newInstance();
                this.val$facade.hualeService.init(this.val$context);
            } catch (InstantiationException e2) {
                e2.printStackTrace();
            } catch (IllegalAccessException e2) {
                e2.printStackTrace();
            } catch (ClassNotFoundException e2) {
                e2.printStackTrace();
            }
        }
        if (PluginConfig.HAS_PUSH_INFO) {
            if (MyService.hasSetRefusedReceivePush(val$context) || !PluginConfig.HAS_ASK_PUSH) {
                new ReceivePushTimer(this, 2000L, 1000L).start();
            }
        }
        MyService.startIfPossible(val$context);
    }
}
