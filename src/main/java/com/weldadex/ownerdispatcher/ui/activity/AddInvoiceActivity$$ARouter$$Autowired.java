/*
 * Fills the activity's invoice field from the intent's Parcelable extra under the key "invoiceVo",
 * the same name given in its @Autowired annotation.
 */
package com.weldadex.ownerdispatcher.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldadex.network.vo.InvoiceVo;

public class AddInvoiceActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AddInvoiceActivity substitute = (AddInvoiceActivity) target;
        // invoice stays null when the extra is absent; the activity then starts with an empty form
        // and sends no id on save.
        substitute.invoice = substitute.getIntent().getParcelableExtra("invoiceVo");
    }
}
